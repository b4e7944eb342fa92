/*
 * Describes one visual as fixed values: its id, label, model, animation and texture locations, its
 * animation names with their lengths in ticks, a scale and a box of start and end offsets.
 * Instances are made only through the nested Builder, which collects raw paths, seconds and offset
 * arrays. build passes the builder to the private constructor, which turns each path into a
 * location in the decoratives namespace, seconds into ticks and the two arrays into six floats.
 * The center and travel methods are computed from those floats on each call.
 */
package unnamed;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public final class VisualDefinition
{
    public static final String DEFAULT_STATE = "idle";

    public final ResourceLocation location;
    public final String label;
    public final ResourceLocation modelFile;
    public final ResourceLocation animationFile;
    public final ResourceLocation texture;
    @Nullable
    public final ResourceLocation glowTexture;
    public final String skillAnimation;
    public final int skillTicks;
    public final String interactAnimation;
    public final int interactTicks;
    public final float scale;
    public final float startX;
    public final float startY;
    public final float startZ;
    public final float endX;
    public final float endY;
    public final float endZ;

    private VisualDefinition(Builder builder)
    {
        // The name becomes the path of the id, so the name "x" gives decoratives:x.
        this.location = new ResourceLocation("decoratives", builder.name);
        this.label = builder.label;
        this.modelFile = new ResourceLocation("decoratives", builder.modelPath);
        this.animationFile = new ResourceLocation("decoratives", builder.animationPath);
        this.texture = new ResourceLocation("decoratives", builder.texturePath);
        // The glow texture is the only optional one and stays null when no path was given.
        this.glowTexture = builder.glowTexturePath == null ? null : new ResourceLocation("decoratives", builder.glowTexturePath);
        // Stays null when skillAnimation() was never called on the builder, and interactAnimation
        // stays null in the same way.
        this.skillAnimation = builder.skillAnimation;
        this.skillTicks = toTicks(builder.skillSeconds);
        this.interactAnimation = builder.interactAnimation;
        this.interactTicks = toTicks(builder.interactSeconds);
        this.scale = builder.scale;
        // bounds must be called before build(), otherwise these arrays are null and this
        // throws NullPointerException.
        this.startX = builder.startOffsets[0];
        this.startY = builder.startOffsets[1];
        this.startZ = builder.startOffsets[2];
        this.endX = builder.endOffsets[0];
        this.endY = builder.endOffsets[1];
        this.endZ = builder.endOffsets[2];
    }

    /**
     * Converts at 20 ticks per second, rounding up so a short delay never becomes zero ticks. For
     * example, 0.52 s gives 10.4, which becomes 11 ticks. 0 s stays 0 ticks, which is also the
     * result when skillAnimation or interactAnimation was never called.
     */
    private static int toTicks(float seconds)
    {
        return (int) Math.ceil(seconds * 20.0F);
    }

    public float centerX()
    {
        // Midpoint of the box along X, so start -1 and end 3 give 1; the Y and Z methods below
        // work the same way.
        return (startX + endX) / 2.0F;
    }

    public float centerY()
    {
        return (startY + endY) / 2.0F;
    }

    public float centerZ()
    {
        return (startZ + endZ) / 2.0F;
    }

    public float maxTravel()
    {
        // Largest end minus start over the three axes, so bounds from (0,0,0) to (2,5,1) give 5.
        // The result is negative when every end is below its start.
        return Math.max(endX - startX, Math.max(endY - startY, endZ - startZ));
    }

    /**
     * Package-private entry point and the only way to reach the private Builder constructor.
     */
    static Builder builder(String name, String label)
    {
        return new Builder(name, label);
    }

    static final class Builder
    {
        private final String name;
        private final String label;
        private String modelPath;
        private String animationPath;
        private String texturePath;
        private String glowTexturePath;
        /**
         * Holds null and zero seconds until skillAnimation() is called; the interact pair below
         * behaves the same way.
         */
        private String skillAnimation;
        private float skillSeconds;
        private String interactAnimation;
        private float interactSeconds;
        /**
         * Defaults to 1.0 when scale is never called.
         */
        private float scale = 1.0F;
        private float[] startOffsets;
        private float[] endOffsets;

        private Builder(String name, String label)
        {
            this.name = name;
            this.label = label;
        }

        /**
         * A null glowTexturePath leaves the built glowTexture null.
         */
        Builder resources(String modelPath, String animationPath, String texturePath, @Nullable String glowTexturePath)
        {
            this.modelPath = modelPath;
            this.animationPath = animationPath;
            this.texturePath = texturePath;
            this.glowTexturePath = glowTexturePath;
            return this;
        }

        /**
         * A second call replaces the earlier name and length rather than adding one.
         */
        Builder skillAnimation(String skillAnimation, float skillSeconds)
        {
            this.skillAnimation = skillAnimation;
            this.skillSeconds = skillSeconds;
            return this;
        }

        Builder interactAnimation(String interactAnimation, float interactSeconds)
        {
            this.interactAnimation = interactAnimation;
            this.interactSeconds = interactSeconds;
            return this;
        }

        Builder scale(float scale)
        {
            this.scale = scale;
            return this;
        }

        Builder bounds(float startX, float startY, float startZ, float endX, float endY, float endZ)
        {
            // Each call stores new arrays, so calling bounds again replaces both corners.
            this.startOffsets = new float[] { startX, startY, startZ };
            this.endOffsets = new float[] { endX, endY, endZ };
            return this;
        }

        VisualDefinition build()
        {
            // The builder keeps its values after this call, so calling build again gives another
            // equal definition.
            return new VisualDefinition(this);
        }
    }
}
