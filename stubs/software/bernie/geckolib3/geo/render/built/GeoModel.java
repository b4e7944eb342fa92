// Stand-in for GeckoLib 3's software.bernie.geckolib3.geo.render.built.GeoModel: plain replacement so the mod builds and runs.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

public class GeoModel {
    public List<GeoBone> topLevelBones = new ArrayList<>();
}
