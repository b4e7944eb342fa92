/*
 * Holds four fixed pet appearance definitions and turns them into follower-slot appearances. Each
 * definition is built once at class load. It sets model, animation, texture and an optional fourth
 * texture resource, two named animations with lengths, a scale and a bounding box. ALL_PETS fixes
 * the order, and getAppearances walks that list to build one appearance per pet in the same order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

@SuppressWarnings({"unused"})
public final class Pets{

    private Pets() {
    }

    // The fourth resource is null here, as it is for NETHER_SPIRIT, while the other two pets pass
    // a separate glow texture.
    public static final VisualDefinition EMPEROR_PENGUIN = VisualDefinition.builder("emperor_penguin", "EmperorPenguin")
            .resources("geo/pet/emperor_penguin.geo.json", "animations/pet/emperor_penguin.animation.json", "textures/pet/emperor_penguin.png", null)
            .skillAnimation("skill", 2.25f)
            .interactAnimation("interact", 2.25f)
            .scale(0.6f)
            .bounds(-10.3f, 0, -6.45f, 10.28f, 15.5f, 5f)
            .build();

    public static final VisualDefinition ARCHANGEL_SLIME = VisualDefinition.builder("archangel_slime", "ArchangelSlime")
            .resources("geo/pet/archangel_slime.geo.json", "animations/pet/archangel_slime.animation.json", "textures/pet/archangel_slime.png", "textures/pet/archangel_slime_glow.png")
            .skillAnimation("skill", 2.0833f)
            .interactAnimation("interact", 1.5833f)
            .scale(0.5f)
            .bounds(-13.35f, 9.47f, -15.2f, 13.1f, 25.17f, 7.8f)
            .build();

    public static final VisualDefinition ELDER_ENT = VisualDefinition.builder("elder_ent", "ElderEnt")
            .resources("geo/pet/elder_ent.geo.json", "animations/pet/elder_ent.animation.json", "textures/pet/elder_ent.png", "textures/pet/elder_ent_glow.png")
            .skillAnimation("skill", 2.0f)
            .interactAnimation("interact", 1.9167f)
            .scale(0.55f)
            .bounds(-10.12f, 0.0f, -5.09f, 10.12f, 19.86f, 4.64f)
            .build();

    public static final VisualDefinition NETHER_SPIRIT = VisualDefinition.builder("nether_spirit", "NetherSpirit")
            .resources("geo/pet/nether_spirit.geo.json", "animations/pet/nether_spirit.animation.json", "textures/pet/nether_spirit.png", null)
            .skillAnimation("skill_left", 1.5833f)
            .interactAnimation("interact", 2.0f)
            .scale(0.6f)
            .bounds(-6.22f, 4.5f, -5.28f, 6.22f, 21.6f, 3.72f)
            .build();

    // Read-only list. A new pet needs both a constant and an entry here, because getAppearances
    // only reads this list.
    public static final List<VisualDefinition> ALL_PETS = Collections.unmodifiableList(
            Arrays.asList(
                    EMPEROR_PENGUIN, ARCHANGEL_SLIME, ELDER_ENT, NETHER_SPIRIT
            )
    );

    public static VisualAppearance[] getAppearances() {
        // The array length equals the list size, four here, and index i matches list index i.
        VisualAppearance[] appearances = new VisualAppearance[ALL_PETS.size()];
        for (int i = 0; i < appearances.length; i++) {
            VisualDefinition petConfig = ALL_PETS.get(i);
            // Each appearance gets its own renderer adapter and a second location under a hats/
            // folder in the same namespace, so ns:elder_ent becomes ns:hats/elder_ent.
            appearances[i] = new VisualAppearance(
                    petConfig.location,
                    VisualSlot.FOLLOWERS,
                    petConfig.label,
                    new HatLayerRendererAdapter(petConfig),
                    new ResourceLocation(petConfig.location.func_110624_b() + ":hats/" + petConfig.location.func_110623_a())
            );
        }
        return appearances;
    }

}
