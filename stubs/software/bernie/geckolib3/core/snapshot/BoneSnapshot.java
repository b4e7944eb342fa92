// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.snapshot.BoneSnapshot: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.core.snapshot;

import software.bernie.geckolib3.geo.render.built.GeoBone;

/** A bone's rotation, position and scale at one moment. */
public class BoneSnapshot {
    public float rotationValueX, rotationValueY, rotationValueZ;
    public float positionOffsetX, positionOffsetY, positionOffsetZ;
    public float scaleValueX, scaleValueY, scaleValueZ;

    public BoneSnapshot(GeoBone bone) {
        rotationValueX = bone.getRotationX();
        rotationValueY = bone.getRotationY();
        rotationValueZ = bone.getRotationZ();
        positionOffsetX = bone.getPositionX();
        positionOffsetY = bone.getPositionY();
        positionOffsetZ = bone.getPositionZ();
        scaleValueX = bone.getScaleX();
        scaleValueY = bone.getScaleY();
        scaleValueZ = bone.getScaleZ();
    }
}
