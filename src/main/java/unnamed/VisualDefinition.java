package unnamed;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Immutable once built. Every resource location is placed under the "decoratives" namespace.
 */
public final class VisualDefinition
{
    public static final String DEFAULT_STATE = "idle";

    public final ResourceLocation location;
    public final String label;
    public final ResourceLocation normalTexture;
    public final ResourceLocation hoverTexture;
    public final ResourceLocation pressedTexture;
    @Nullable
    public final ResourceLocation disabledTexture;
    public final String category;
    public final int durationTicks;
    public final String soundName;
    public final int soundDelayTicks;
    public final float speed;
    public final float startX;
    public final float startY;
    public final float startZ;
    public final float endX;
    public final float endY;
    public final float endZ;

    private VisualDefinition(Builder builder)
    {
        this.location = new ResourceLocation("decoratives", builder.name);
        this.label = builder.label;
        this.normalTexture = new ResourceLocation("decoratives", builder.normalTexturePath);
        this.hoverTexture = new ResourceLocation("decoratives", builder.hoverTexturePath);
        this.pressedTexture = new ResourceLocation("decoratives", builder.pressedTexturePath);
        // The disabled texture is the only optional one and stays null when no path was given.
        this.disabledTexture = builder.disabledTexturePath == null ? null : new ResourceLocation("decoratives", builder.disabledTexturePath);
        this.category = builder.category;
        this.durationTicks = toTicks(builder.durationSeconds);
        this.soundName = builder.soundName;
        this.soundDelayTicks = toTicks(builder.soundDelaySeconds);
        this.speed = builder.speed;
        // setOffsets must be called before build(), otherwise these arrays are null and this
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
     * result when setCategory or setSound was never called.
     */
    private static int toTicks(float seconds)
    {
        return (int) Math.ceil(seconds * 20.0F);
    }

    /**
     * Midpoint of start and end: start 0 and end 3 gives 1.5.
     */
    public float centerX()
    {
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

    /**
     * Largest signed per-axis distance from start to end. It can be negative when end lies below
     * start on every axis. Start (0,0,0) and end (1,-3,2) gives 2.
     */
    public float maxTravel()
    {
        return Math.max(endX - startX, Math.max(endY - startY, endZ - startZ));
    }

    static Builder builder(String name, String label)
    {
        return new Builder(name, label);
    }

    static final class Builder
    {
        private final String name;
        private final String label;
        private String normalTexturePath;
        private String hoverTexturePath;
        private String pressedTexturePath;
        private String disabledTexturePath;
        private String category;
        private float durationSeconds;
        private String soundName;
        private float soundDelaySeconds;
        /**
         * Defaults to 1.0 when setSpeed is never called.
         */
        private float speed = 1.0F;
        private float[] startOffsets;
        private float[] endOffsets;

        private Builder(String name, String label)
        {
            this.name = name;
            this.label = label;
        }

        Builder setTextures(String normalPath, String hoverPath, String pressedPath, @Nullable String disabledPath)
        {
            this.normalTexturePath = normalPath;
            this.hoverTexturePath = hoverPath;
            this.pressedTexturePath = pressedPath;
            this.disabledTexturePath = disabledPath;
            return this;
        }

        Builder setCategory(String category, float durationSeconds)
        {
            this.category = category;
            this.durationSeconds = durationSeconds;
            return this;
        }

        Builder setSound(String soundName, float soundDelaySeconds)
        {
            this.soundName = soundName;
            this.soundDelaySeconds = soundDelaySeconds;
            return this;
        }

        Builder setSpeed(float speed)
        {
            this.speed = speed;
            return this;
        }

        Builder setOffsets(float startX, float startY, float startZ, float endX, float endY, float endZ)
        {
            this.startOffsets = new float[] { startX, startY, startZ };
            this.endOffsets = new float[] { endX, endY, endZ };
            return this;
        }

        VisualDefinition build()
        {
            return new VisualDefinition(this);
        }
    }
}
