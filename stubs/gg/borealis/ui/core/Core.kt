// Stand-in for the gg.borealis.ui toolkit's core package: plain replacement so the mod builds and runs.
package gg.borealis.ui.core

import gg.borealis.ui.theme.Theme
import gg.borealis.ui.widgets.TextField
import net.minecraft.client.gui.GuiScreen
import net.minecraft.client.renderer.GlStateManager
import org.lwjgl.input.Mouse

class UiContext(val theme: Theme = Theme(), val scale: Float = 1f) {
    fun css(v: Float): Float = v * scale
}

enum class Easing {
    EASE_IN_OUT;

    fun apply(t: Float): Float = if (t < 0.5f) 2f * t * t else 1f - (2f - 2f * t) * (2f - 2f * t) / 2f
}

/** A value that moves from where it is toward its target over the given time. */
class Animated(initial: Float) {
    private var from = initial
    private var target = initial
    private var start = 0L
    private var durationMs = 0
    private var easing = Easing.EASE_IN_OUT

    val value: Float
        get() {
            val elapsed = System.currentTimeMillis() - start
            if (durationMs <= 0 || elapsed >= durationMs) return target
            return from + (target - from) * easing.apply(elapsed.toFloat() / durationMs)
        }

    fun animateTo(target: Float, durationMs: Int, easing: Easing = Easing.EASE_IN_OUT) {
        if (target == this.target) return
        from = value
        this.target = target
        this.durationMs = durationMs
        this.easing = easing
        start = System.currentTimeMillis()
    }
}

/**
 * A box placed at x, y inside its parent. Every method takes mouse coordinates in the component's
 * own space (its top left corner is 0, 0); drawing is translated the same way.
 */
open class Component {
    var x = 0f
    var y = 0f
    var width = 0f
    var height = 0f
    val children = ArrayList<Component>()
    var visible = true
    var hovered = false
    open var tooltip: List<String>? = null
    var onClick: (() -> Unit)? = null

    /** How far the children are scrolled up. */
    protected open val scrollY: Float get() = 0f

    /** Whether children are only shown and reached inside this box. */
    protected open val clips: Boolean get() = false

    fun add(child: Component) { children.add(child) }

    open fun clear() { children.clear() }

    fun contains(mouseX: Float, mouseY: Float): Boolean =
        mouseX >= 0f && mouseY >= 0f && mouseX < width && mouseY < height

    open fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {}

    /** What the component shows as text, for [UiScreen.describe]. */
    open fun info(): String? = null

    private fun childY(c: Component) = c.y - scrollY

    private fun shown(c: Component) = c.visible && (!clips || childY(c) + c.height > 0f && childY(c) < height)

    /** Draws this component and its children; returns the tooltip of the topmost hovered one. */
    fun render(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float): List<String>? {
        hovered = contains(mouseX, mouseY)
        draw(ctx, mouseX, mouseY, partialTicks)
        var tip = if (hovered) tooltip else null
        val reach = !clips || hovered
        for (c in children.toList()) {
            if (!shown(c)) continue
            GlStateManager.func_179094_E()
            GlStateManager.func_179109_b(c.x, childY(c), 0f)
            val t = if (reach) c.render(ctx, mouseX - c.x, mouseY - childY(c), partialTicks)
                    else c.render(ctx, OUTSIDE, OUTSIDE, partialTicks)
            GlStateManager.func_179121_F()
            if (t != null) tip = t
        }
        return tip
    }

    /** Offers the event to the visible children, topmost first, until one takes it. */
    protected fun toChildren(mouseX: Float, mouseY: Float, f: (Component, Float, Float) -> Boolean): Boolean {
        if (clips && !contains(mouseX, mouseY)) return false
        return children.asReversed().toList().any { shown(it) && f(it, mouseX - it.x, mouseY - childY(it)) }
    }

    open fun mouseClicked(mouseX: Float, mouseY: Float, button: Int): Boolean {
        if (toChildren(mouseX, mouseY) { c, mx, my -> c.mouseClicked(mx, my, button) }) return true
        val click = onClick ?: return false
        if (button != 0 || !contains(mouseX, mouseY)) return false
        click()
        return true
    }

    open fun mouseScrolled(mouseX: Float, mouseY: Float, amount: Float): Boolean =
        toChildren(mouseX, mouseY) { c, mx, my -> c.mouseScrolled(mx, my, amount) }

    /** Drags and releases reach every child: whichever was pressed acts on them. */
    open fun mouseDragged(mouseX: Float, mouseY: Float, button: Int) {
        for (c in children.toList()) c.mouseDragged(mouseX - c.x, mouseY - childY(c), button)
    }

    open fun mouseReleased(mouseX: Float, mouseY: Float, button: Int) {
        for (c in children.toList()) c.mouseReleased(mouseX - c.x, mouseY - childY(c), button)
    }

    open fun keyTyped(typedChar: Char, keyCode: Int): Boolean =
        children.asReversed().toList().any { it.visible && it.keyTyped(typedChar, keyCode) }

    fun walk(f: (Component) -> Unit) {
        f(this)
        for (c in children.toList()) c.walk(f)
    }

    fun describe(absX: Float, absY: Float, indent: String, out: MutableList<String>) {
        var k: Class<*> = javaClass
        while (k.simpleName.isEmpty()) k = k.superclass
        val s = StringBuilder("$indent${k.simpleName} ${absX.toInt()},${absY.toInt()} ${width.toInt()}x${height.toInt()}")
        info()?.let { s.append(" \"").append(it).append('"') }
        tooltip?.let { s.append(" tip=").append(it) }
        out.add(s.toString())
        for (c in children.toList()) if (shown(c)) c.describe(absX + c.x, absY + childY(c), "$indent  ", out)
    }

    companion object {
        /** Mouse coordinates given to children that the mouse cannot reach. */
        const val OUTSIDE = -1.0e9f
    }
}

/** A screen whose content is a component tree built by [build]. */
abstract class UiScreen : GuiScreen() {
    /** Css units are display pixels: the context scales them to this screen's scaled size. */
    protected var context = UiContext()
        private set
    var root: Component? = null
        private set
    /** The tooltip the last draw showed, if any. */
    var shownTooltip: List<String>? = null
        private set

    abstract fun build(ctx: UiContext): Component

    override fun func_73866_w_() {
        super.func_73866_w_()
        context = UiContext(Theme(), field_146294_l.toFloat() / field_146297_k.field_71443_c)
        root = build(context)
    }

    override fun func_73863_a(mouseX: Int, mouseY: Int, partialTicks: Float) {
        val tip = root?.render(context, mouseX.toFloat(), mouseY.toFloat(), partialTicks)?.takeIf { it.isNotEmpty() }
        super.func_73863_a(mouseX, mouseY, partialTicks)
        if (tip != null) func_146283_a(tip, mouseX, mouseY)
        shownTooltip = tip
    }

    override fun func_73864_a(mouseX: Int, mouseY: Int, mouseButton: Int) {
        super.func_73864_a(mouseX, mouseY, mouseButton)
        val r = root ?: return
        r.walk { if (it is TextField) it.focused = false }
        r.mouseClicked(mouseX.toFloat(), mouseY.toFloat(), mouseButton)
    }

    override fun func_146273_a(mouseX: Int, mouseY: Int, clickedMouseButton: Int, timeSinceLastClick: Long) {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick)
        root?.mouseDragged(mouseX.toFloat(), mouseY.toFloat(), clickedMouseButton)
    }

    override fun func_146286_b(mouseX: Int, mouseY: Int, state: Int) {
        super.func_146286_b(mouseX, mouseY, state)
        root?.mouseReleased(mouseX.toFloat(), mouseY.toFloat(), state)
    }

    override fun func_73869_a(typedChar: Char, keyCode: Int) {
        if (root?.keyTyped(typedChar, keyCode) != true) super.func_73869_a(typedChar, keyCode)
    }

    override fun func_146274_d() {
        super.func_146274_d()
        val wheel = Mouse.getEventDWheel()
        if (wheel == 0) return
        val mx = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c
        val my = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1
        mouseScrolled(mx, my, if (wheel > 0) 1 else -1)
    }

    /** One wheel step up (positive) or down (negative) at the given place. */
    fun mouseScrolled(mouseX: Int, mouseY: Int, amount: Int) {
        root?.mouseScrolled(mouseX.toFloat(), mouseY.toFloat(), amount.toFloat())
    }

    /** The screen as text: one line per shown component with its class, absolute place, size, text and tooltip. */
    fun describe(): List<String> {
        val out = ArrayList<String>()
        root?.describe(0f, 0f, "", out)
        shownTooltip?.let { out.add("tooltip $it") }
        return out
    }
}
