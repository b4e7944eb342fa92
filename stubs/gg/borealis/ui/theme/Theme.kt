// Stand-in for the gg.borealis.ui toolkit's theme package: plain replacement so the mod builds and runs.
package gg.borealis.ui.theme

/** Colours are ARGB, sizes in css units, durations in milliseconds. */
class Theme(
    val nightDeep: Int = 0xFF0B1020.toInt(),
    val surfaceModal: Int = 0xF0141A2E.toInt(),
    val surfaceGlass: Int = 0x1AFFFFFF,
    val border: Int = 0x33FFFFFF,
    val textPrimary: Int = 0xFFF2F5FF.toInt(),
    val textBody: Int = 0xFFD0D6E8.toInt(),
    val textMuted: Int = 0xFF8A93AD.toInt(),
    val auroraBlue: Int = 0xFF5AB4FF.toInt(),
    val auroraGreen: Int = 0xFF4FE3A1.toInt(),
    val error: Int = 0xFFFF5C6C.toInt(),
    val radiusCard: Float = 10f,
    val radiusModal: Float = 16f,
    val durationMicro: Int = 120
)

/** The colour with its alpha replaced by alpha (0..1). */
fun withAlpha(color: Int, alpha: Float): Int =
    (color and 0xFFFFFF) or ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl 24)
