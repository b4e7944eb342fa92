// Stand-in for the gg.borealis.ui toolkit's widgets package: plain replacement so the mod builds and runs.
package gg.borealis.ui.widgets

import gg.borealis.ui.core.Component
import gg.borealis.ui.core.UiContext
import gg.borealis.ui.render.Border
import gg.borealis.ui.render.BoxStyle
import gg.borealis.ui.render.Fill
import gg.borealis.ui.render.Glow
import gg.borealis.ui.render.UiRenderer
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.entity.EntityLivingBase
import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation

/** Line height of Minecraft's font, which text sizes are scaled against. */
private const val FONT_SIZE = 9f

private fun textWidth(text: String, size: Float): Float =
    Minecraft.func_71410_x().field_71466_p.func_78256_a(text) * size / FONT_SIZE

private fun drawText(text: String, x: Float, y: Float, size: Float, color: Int) {
    GlStateManager.func_179094_E()
    GlStateManager.func_179109_b(x, y, 0f)
    GlStateManager.func_179152_a(size / FONT_SIZE, size / FONT_SIZE, 1f)
    Minecraft.func_71410_x().field_71466_p.func_175065_a(text, 0f, 0f, color, false)
    GlStateManager.func_179121_F()
}

class Box(val style: BoxStyle? = null) : Component() {
    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        style?.let { UiRenderer.roundedRect(0f, 0f, width, height, it) }
    }
}

class Label(var text: String, val size: Float, var color: Int, val align: Align = Align.START) : Component() {
    enum class Align { START, CENTER, END }

    /** While set, the label's height is its text size and its width its text's width. */
    var autoSizing = true

    init { height = size }

    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        val w = textWidth(text, size)
        if (autoSizing) { width = w; height = size }
        val left = when (align) {
            Align.START -> 0f
            Align.CENTER -> (width - w) / 2
            Align.END -> width - w
        }
        drawText(text, left, 0f, size, color)
    }

    override fun info() = text
}

class Button(val text: String, val size: Float, onClick: () -> Unit) : Component() {
    var fill: Fill = Fill.Solid(0x33FFFFFF)
    var glowColor = 0
    var textColor = -1

    init { this.onClick = onClick }

    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        UiRenderer.roundedRect(0f, 0f, width, height, BoxStyle(fill, height / 2,
            glow = if (hovered) Glow(glowColor, ctx.css(8f)) else null))
        drawText(text, (width - textWidth(text, size)) / 2, (height - size) / 2, size, textColor)
    }

    override fun info() = text
}

/** Shows an entity turned by yaw; dragging across it turns it and reports the new yaw. */
class EntityPreview(val entity: EntityLivingBase) : Component() {
    /** The part of the preview's height the entity fills. */
    var fitFactor = 1f
    var yaw = 0f
    private var baseZoom = 1f
    private var onYawChanged: ((Float) -> Unit)? = null
    private var dragX: Float? = null

    fun setBaseZoom(zoom: Float) { baseZoom = zoom }

    fun setOnYawChanged(callback: (Float) -> Unit) { onYawChanged = callback }

    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        val scale = height * fitFactor * baseZoom / entity.field_70131_O
        val e = entity
        val bodyYaw = e.field_70761_aq; val prevBodyYaw = e.field_70760_ar
        val headYaw = e.field_70759_as; val prevHeadYaw = e.field_70758_at
        e.field_70761_aq = yaw; e.field_70760_ar = yaw
        e.field_70759_as = yaw; e.field_70758_at = yaw
        GlStateManager.func_179094_E()
        GlStateManager.func_179109_b(width / 2, height * (1f + fitFactor * baseZoom) / 2, 50f)
        GlStateManager.func_179152_a(-scale, scale, scale)
        GlStateManager.func_179114_b(180f, 0f, 0f, 1f)
        val rm = Minecraft.func_71410_x().func_175598_ae()
        rm.func_178631_a(180f)
        rm.func_178633_a(false)
        rm.func_188391_a(e, 0.0, 0.0, 0.0, 0f, partialTicks, false)
        rm.func_178633_a(true)
        GlStateManager.func_179121_F()
        e.field_70761_aq = bodyYaw; e.field_70760_ar = prevBodyYaw
        e.field_70759_as = headYaw; e.field_70758_at = prevHeadYaw
    }

    override fun mouseClicked(mouseX: Float, mouseY: Float, button: Int): Boolean {
        if (button != 0 || !contains(mouseX, mouseY)) return false
        dragX = mouseX
        return true
    }

    override fun mouseDragged(mouseX: Float, mouseY: Float, button: Int) {
        val from = dragX ?: return
        if (width > 0f) yaw += (mouseX - from) / width * 360f
        dragX = mouseX
        onYawChanged?.invoke(yaw)
    }

    override fun mouseReleased(mouseX: Float, mouseY: Float, button: Int) { dragX = null }

    override fun info() = "yaw $yaw"
}

/** An item stack drawn as its GUI icon, scaled to the component's size. */
class ItemIcon(val stack: ItemStack) : Component() {
    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        GlStateManager.func_179094_E()
        GlStateManager.func_179152_a(width / 16f, height / 16f, 1f)
        Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, 0, 0)
        GlStateManager.func_179121_F()
    }

    override fun info() = stack.toString()
}

/** Children scroll inside the box and are shown and reached only within it. */
class ScrollView : Component() {
    /** Space kept below the lowest child. */
    var contentPadding = 0f
    var scroll = 0f
        private set

    override val scrollY get() = scroll.coerceIn(0f, maxScroll())
    override val clips get() = true

    fun maxScroll(): Float =
        maxOf(0f, (children.maxOfOrNull { it.y + it.height } ?: 0f) + contentPadding - height)

    fun scrollToTop() { scroll = 0f }

    override fun mouseScrolled(mouseX: Float, mouseY: Float, amount: Float): Boolean {
        if (!contains(mouseX, mouseY)) return false
        if (super.mouseScrolled(mouseX, mouseY, amount)) return true
        scroll = (scrollY - amount * 24f).coerceIn(0f, maxScroll())
        return true
    }

    override fun info() = "scroll ${scrollY.toInt()}/${maxScroll().toInt()}"
}

/** A value 0..1 set by pressing or dragging along the track; bidirectional fills from the middle. */
class Slider : Component() {
    var bidirectional = false
    var onChange: ((Float) -> Unit)? = null
    val value get() = current
    private var current = 0f
    private var dragging = false

    fun setValue(v: Float) { current = v.coerceIn(0f, 1f) }

    private fun moveTo(mouseX: Float) {
        if (width > 0f) setValue(mouseX / width)
        onChange?.invoke(current)
    }

    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        val t = ctx.theme
        UiRenderer.roundedRect(0f, 0f, width, height, BoxStyle(Fill.Solid(t.surfaceGlass), height / 2, Border(t.border, ctx.css(1f))))
        val from = if (bidirectional) 0.5f else 0f
        UiRenderer.roundedRect(width * minOf(from, current), 0f, width * kotlin.math.abs(current - from), height,
            BoxStyle(Fill.Solid(t.auroraBlue), height / 2))
    }

    override fun mouseClicked(mouseX: Float, mouseY: Float, button: Int): Boolean {
        if (button != 0 || !contains(mouseX, mouseY)) return false
        dragging = true
        moveTo(mouseX)
        return true
    }

    override fun mouseDragged(mouseX: Float, mouseY: Float, button: Int) { if (dragging) moveTo(mouseX) }

    override fun mouseReleased(mouseX: Float, mouseY: Float, button: Int) { dragging = false }

    override fun info() = "value $current"
}

/** A star that toggles on click; its tooltip follows its state. */
class StarToggle(private val isOn: () -> Boolean, private val toggle: () -> Unit,
                 private val tooltipOn: List<String>, private val tooltipOff: List<String>) : Component() {
    override var tooltip: List<String>?
        get() = if (isOn()) tooltipOn else tooltipOff
        set(_) {}

    override fun mouseClicked(mouseX: Float, mouseY: Float, button: Int): Boolean {
        if (button != 0 || !contains(mouseX, mouseY)) return false
        toggle()
        return true
    }

    override fun info() = if (isOn()) "on" else "off"
}

/** A texture icon: full strength when selected or when its hover source is hovered, idleStrength otherwise. */
open class TexIcon(val texture: ResourceLocation) : Component() {
    var idleStrength = 0.6f
    /** Part of the texture cut from each edge. */
    var uvInset = 0f
    var flipX = false
    /** The component whose hover lights the icon; the icon itself when null. */
    var hoverSource: Component? = null
    var selected = false

    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        val s = if (selected || (hoverSource ?: this).hovered) 1f else idleStrength
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture)
        GlStateManager.func_179131_c(s, s, s, 1f)
    }

    override fun info() = if (selected) "$texture selected" else texture.toString()
}

/** A one-line text input: a click focuses it, typed characters and backspace edit the text. */
class TextField(val size: Float, val placeholder: String, private val onChange: (String) -> Unit) : Component() {
    var text = ""
    var focused = false

    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
        val t = ctx.theme
        UiRenderer.roundedRect(0f, 0f, width, height, BoxStyle(Fill.Solid(t.surfaceGlass), ctx.css(t.radiusCard),
            Border(if (focused) t.auroraBlue else t.border, ctx.css(1f))))
        val shown = if (text.isEmpty()) placeholder else text
        drawText(shown, ctx.css(8f), (height - size) / 2, size, if (text.isEmpty()) t.textMuted else t.textPrimary)
    }

    override fun mouseClicked(mouseX: Float, mouseY: Float, button: Int): Boolean {
        focused = contains(mouseX, mouseY)
        return focused
    }

    override fun keyTyped(typedChar: Char, keyCode: Int): Boolean {
        if (!focused) return false
        when {
            keyCode == 14 || typedChar == '\b' -> if (text.isNotEmpty()) text = text.dropLast(1) else return true
            typedChar >= ' ' && typedChar != '\u007f' -> text += typedChar
            else -> return false
        }
        onChange(text)
        return true
    }

    override fun info() = if (text.isEmpty()) "($placeholder)" else text
}
