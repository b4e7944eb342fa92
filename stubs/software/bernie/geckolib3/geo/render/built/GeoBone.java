// Stand-in for GeckoLib 3's software.bernie.geckolib3.geo.render.built.GeoBone: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.snapshot.BoneSnapshot;

/** A model bone: its pose, its children and the pose it started in. */
public class GeoBone {
    public GeoBone parent;
    public List<GeoBone> childBones = new ArrayList<>();
    public String name;
    private float rotationX, rotationY, rotationZ;
    private float positionX, positionY, positionZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;
    private BoneSnapshot initialSnapshot;

    public void saveInitialSnapshot() {
        if (initialSnapshot == null) initialSnapshot = new BoneSnapshot(this);
    }

    /**
     * Unlike GeckoLib 3, which throws a NullPointerException when no initial snapshot was saved,
     * this stub saves one from the bone's current pose on first call.
     */
    public BoneSnapshot getInitialSnapshot() {
        saveInitialSnapshot();
        return initialSnapshot;
    }

    public float getRotationX() { return rotationX; }
    public float getRotationY() { return rotationY; }
    public float getRotationZ() { return rotationZ; }
    public float getPositionX() { return positionX; }
    public float getPositionY() { return positionY; }
    public float getPositionZ() { return positionZ; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public float getScaleZ() { return scaleZ; }

    public void setRotationX(float value) { rotationX = value; }
    public void setRotationY(float value) { rotationY = value; }
    public void setRotationZ(float value) { rotationZ = value; }
    public void setPositionX(float value) { positionX = value; }
    public void setPositionY(float value) { positionY = value; }
    public void setPositionZ(float value) { positionZ = value; }
    public void setScaleX(float value) { scaleX = value; }
    public void setScaleY(float value) { scaleY = value; }
    public void setScaleZ(float value) { scaleZ = value; }
}
