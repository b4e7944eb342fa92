// Stand-in for the gg.borealis.ui toolkit's render package: plain replacement so the mod builds and runs.
package gg.borealis.ui.render

sealed class Fill {
    data class Solid(val color: Int) : Fill()
}

data class Border(val color: Int, val width: Float)

data class Glow(val color: Int, val radius: Float)

data class BoxStyle(val fill: Fill, val radius: Float, val border: Border? = null, val glow: Glow? = null)

/** Shape drawing: no renderer can be had here, so these draw nothing. */
object UiRenderer {
    fun roundedRect(x: Float, y: Float, w: Float, h: Float, style: BoxStyle) {}
}

object UiVector {
    fun arrowLeft(cx: Float, cy: Float, w: Float, h: Float, thickness: Float, color: Int) {}

    fun cross(cx: Float, cy: Float, size: Float, thickness: Float, color: Int) {}

    fun stroke(x1: Float, y1: Float, x2: Float, y2: Float, thickness: Float, color: Int) {}
}
