/*
 * Builds a two-stage wardrobe screen: a picker that lists the entries of slots beside a rotatable
 * player preview, and an editor for one slot with slot tiles, a search field and a scrollable grid
 * of matching appearances. Picking a row or pressing back goes through setSelectedSlot, which
 * clears the search and rebuilds the layout. Slot tiles in the editor switch slots in place and
 * only rebuild the grid through refreshList. Equipping edits the screen's own AppearanceSet, sends
 * a /myhat command and refreshes the grid. Each draw hands the working set to HatLayerRenderer and
 * rebuilds the grid once the appearance cache count or the favorites revision has changed.
 */
package unnamed

import gg.borealis.ui.core.Animated
import gg.borealis.ui.core.Component
import gg.borealis.ui.core.Easing
import gg.borealis.ui.core.UiContext
import gg.borealis.ui.core.UiScreen
import gg.borealis.ui.render.Border
import gg.borealis.ui.render.BoxStyle
import gg.borealis.ui.render.Fill
import gg.borealis.ui.render.Glow
import gg.borealis.ui.render.UiRenderer
import gg.borealis.ui.render.UiVector
import gg.borealis.ui.theme.withAlpha
import gg.borealis.ui.widgets.Box
import gg.borealis.ui.widgets.Button
import gg.borealis.ui.widgets.EntityPreview
import gg.borealis.ui.widgets.ItemIcon
import gg.borealis.ui.widgets.Label
import gg.borealis.ui.widgets.ScrollView
import gg.borealis.ui.widgets.Slider
import gg.borealis.ui.widgets.StarToggle
import gg.borealis.ui.widgets.TexIcon
import gg.borealis.ui.widgets.TextField

import kotlin.math.abs
import kotlin.math.floor

import net.minecraft.init.Blocks
import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation

import su.selleria.decoratives.api.visuals.VisualAppearance
import su.selleria.decoratives.api.visuals.VisualSlot

/**
 * initial only seeds the screen's working set. A null value leaves that set as a fresh
 * AppearanceSet. Building the screen also sends a sync request to the server.
 */
class VisualsScreen(initial: AppearanceSet?) : UiScreen() {

    /**
     * One tab per slot: tex names the tab texture under textures/gui/visuals/tabs, tip is both the
     * row label and the tile tooltip, and flip mirrors the texture horizontally.
     */
    data class SlotTab(val slot: VisualSlot, val tex: String, val tip: String,
                       val flip: Boolean = false)
    companion object {
        /**
         * List order sets both the row order in the picker and the left-to-right tile order in the
         * editor. Index i here drives the y of row i and the x of tile i.
         */
        val slots = listOf(
            SlotTab(VisualSlot.HEADWEAR, "headwear", "Головной убор"),
            SlotTab(VisualSlot.HEAD_ATTACHMENT, "head_attachment", "Аксессуар"),
            SlotTab(VisualSlot.BACK, "back", "Спина"),
            SlotTab(VisualSlot.FOLLOWER_LEFT, "follower_left", "Питомец (слева)"),
            SlotTab(VisualSlot.FOLLOWER_RIGHT, "follower_right", "Питомец (справа)"),
        )

        @Deprecated("Не используется")
        const val legacyScale = 0f
    }

    /**
     * Holds the working appearance set that the screen edits and renders. If initial is null,
     * copyFrom is skipped.
     */
    private val appearanceSet: AppearanceSet = AppearanceSet().also {
        if (initial != null) it.copyFrom(initial)
    }

    /**
     * null means the picker is shown. Any other value means the editor for that slot is shown, and
     * the grid is filtered to it.
     */
    private var selectedSlot: VisualSlot? = null
    /**
     * Lower-cased on each refresh and matched as a substring of either an appearance's displayName
     * or its name.
     */
    private var searchText = ""
    /**
     * Assigned only by buildSlotEditor, so the draw check tests isInitialized before any refresh
     * can reach it.
     */
    private lateinit var listView: ScrollView

    /**
     * Kept from the last build so that refreshList, which is called from click and text callbacks,
     * can reach the theme and css scaling.
     */
    private lateinit var uiContext: UiContext

    /**
     * Emptied on every build and filled by the editor tiles, so that a tile click can move the
     * selected highlight without a rebuild.
     */
    private val slotIcons = HashMap<VisualSlot, TexIcon>()

    /**
     * Runs once per screen instance, before any build.
     */
    init {
        NetworkHandler.channel.sendToServer(SyncAppearancesMessage())
    }

    /**
     * Runs every frame before the inherited draw.
     */
    override fun func_73863_a(mouseX: Int, mouseY: Int, partialTicks: Float) {
        // The grid is rebuilt only in the editor, and only once both snapshot counters taken at
        // the end of the last refreshList differ from the live values. Since both counters start
        // at -1, the first draw after a build refreshes only if the build itself has not already
        // stored fresh values.
        if (selectedSlot != null && this::listView.isInitialized
            && (lastUpdateCount != VisualAppearanceCache.getUpdateCount()
                || lastFavoritesVersion != ClientVisuals.getRevision())) {
            refreshList(false)
        }
        // The override covers just the inherited draw. The finally block clears it even if drawing
        // throws, so it never outlives this frame.
        HatLayerRenderer.setOverride(appearanceSet)
        try {
            super.func_73863_a(mouseX, mouseY, partialTicks)
        } finally {
            HatLayerRenderer.setOverride(null)
        }
    }

    /**
     * Snapshots of VisualAppearanceCache.getUpdateCount and ClientVisuals.getRevision, written by
     * refreshList just before it builds cells.
     */
    private var lastUpdateCount = -1
    private var lastFavoritesVersion = -1

    /**
     * The search is cleared because the rebuilt editor creates a new, empty TextField, and a stale
     * searchText would filter the grid with no visible text.
     */
    private fun setSelectedSlot(slot: VisualSlot?) {
        selectedSlot = slot
        searchText = ""
        func_73866_w_()
    }

    /**
     * Drops the old slot tiles, then builds either the picker or the editor into a fresh root,
     * based on selectedSlot at call time.
     */
    override fun build(ctx: UiContext): Component {
        uiContext = ctx
        slotIcons.clear()
        val root = Box()
        val slot = selectedSlot
        if (slot == null) buildSlotPicker(ctx, root) else buildSlotEditor(ctx, root, slot)
        return root
    }

    /**
     * Lays out a 520 by 440 frame: the preview takes the left column, and one clickable row per
     * tab fills the rest.
     */
    private fun buildSlotPicker(ctx: UiContext, root: Box) {
        val t = ctx.theme
        val w = ctx.css(520f)
        val h = ctx.css(440f)
        val frame = createFrame(ctx, w, h)
        root.add(frame)
        frame.add(createTitle(ctx, "Гардероб", w))

        val margin = ctx.css(24f)
        val previewW = ctx.css(220f)
        // The preview's height leaves 48 units above it for the title and 56 below it for the yaw
        // slider and button.
        val preview = EntityPreview(field_146297_k.field_71439_g).apply {
            fitFactor = 0.55f
            x = margin
            y = ctx.css(48f)
            width = previewW
            height = h - ctx.css(48f) - ctx.css(56f)
        }
        frame.add(preview)
        // Constructed for its side effects: it adds the slider and 180° button to frame and resets
        // the preview yaw to 0.
        PreviewYawControl(ctx, frame, preview, margin, previewW, h)
        addCloseButton(ctx, frame, w)

        // The list column starts after the preview plus a 24-unit gap and ends one margin before
        // the right edge.
        val listX = margin + previewW + ctx.css(24f)
        val listW = w - listX - margin
        val rowH = ctx.css(64f)
        val rowGap = ctx.css(12f)
        for ((i, tab) in slots.withIndex()) {
            val row = Box(BoxStyle(Fill.Solid(t.surfaceGlass), ctx.css(t.radiusCard),
                Border(t.border, ctx.css(1f)))).apply {
                x = listX
                // Rows are stacked at a pitch of 64 + 12. If css returns its input, row 2 sits at
                // y = 48 + 2 × 76 = 200.
                y = ctx.css(48f) + i * (rowH + rowGap)
                width = listW
                height = rowH
                // Entering a slot goes through setSelectedSlot, so the whole screen is rebuilt as
                // the editor.
                onClick = { setSelectedSlot(tab.slot) }
            }

            val tile = ctx.css(64f)
            val icon = TexIcon(ResourceLocation("decoratives", "textures/gui/visuals/tabs/${tab.tex}.png")).apply {
                x = ctx.css(8f); y = (rowH - tile) / 2; width = tile; height = tile
                idleStrength = 0.35f; uvInset = 0f
                flipX = tab.flip
                hoverSource = row
            }
            row.add(icon)

            val nameLabel = Label(tab.tip, ctx.css(13f), t.textBody).apply {
                x = ctx.css(80f)
                y = (rowH - height) / 2
            }
            row.add(nameLabel)

            // The small item icon at the right end of a row appears only when something other than
            // EMPTY is worn in that slot. DISABLED still shows one.
            val equipped = appearanceSet.get(tab.slot)
            if (equipped !== DecorativeRegistry.VisualAppearanceHolder.EMPTY) {
                val equippedIcon = ItemIcon(hatItemFor(equipped)).apply {
                    width = ctx.css(24f); height = ctx.css(24f)
                    x = listW - ctx.css(34f)
                    y = (rowH - height) / 2
                }
                row.add(equippedIcon)
            }

            frame.add(row)
        }
    }

    /**
     * Lays out a 620 by 420 frame: a narrower 140-unit preview on the left, and on the right the
     * slot tiles, the search field and the scrolling grid, top to bottom.
     */
    private fun buildSlotEditor(ctx: UiContext, root: Box, slot: VisualSlot) {
        val t = ctx.theme
        val w = ctx.css(620f)
        val h = ctx.css(420f)

        val frame = createFrame(ctx, w, h)
        root.add(frame)
        frame.add(createTitle(ctx, "Гардероб", w))

        val margin = ctx.css(24f)
        // The back button returns to the picker through setSelectedSlot(null), which also rebuilds
        // the screen.
        run {
            val back = object : GlowButton(t.textMuted, t.textPrimary, { setSelectedSlot(null) }, t.auroraBlue) {
                override fun drawIcon(ctx: UiContext, color: Int) {
                    UiVector.arrowLeft(width / 2, height / 2,
                        ctx.css(16f), ctx.css(13f),
                        ctx.css(2f), color)
                }
            }
            back.width = ctx.css(36f)
            back.height = ctx.css(30f)
            back.x = margin
            back.y = ctx.css(12f)
            back.tooltip = listOf("Назад")
            frame.add(back)
        }

        val yawControlW = ctx.css(140f)
        val preview = EntityPreview(field_146297_k.field_71439_g).apply {
            fitFactor = 0.55f
            x = margin
            y = ctx.css(48f)
            width = yawControlW
            height = h - ctx.css(48f) - ctx.css(56f)
        }
        frame.add(preview)
        // Kept so that tile clicks can re-aim the preview without rebuilding the slider.
        val yawControl = PreviewYawControl(ctx, frame, preview, margin, yawControlW, h)
        addCloseButton(ctx, frame, w)
        // The new PreviewYawControl has just reset the yaw to 0, so on entry only the BACK slot
        // turns the model.
        aimPreview(yawControl, preview, slot)

        val gap = ctx.css(16f)
        val rightX = margin + yawControlW + gap
        val rightW = w - rightX - margin

        val tileSize = ctx.css(64f)
        val tileGap = ctx.css(14f)
        val tilesY = ctx.css(44f)
        // Tiles sit in a row starting at rightX, with a pitch of 64 + 14. The one matching the
        // edited slot starts selected.
        slots.forEachIndexed { i, tab ->
            val icon = object : TexIcon(ResourceLocation("decoratives", "textures/gui/visuals/tabs/${tab.tex}.png")) {
                override fun mouseClicked(mouseX: Float, mouseY: Float, button: Int): Boolean {
                    if (button == 0 && contains(mouseX, mouseY)) {
                        // Switching tiles sets selectedSlot directly instead of calling
                        // setSelectedSlot. This avoids a rebuild, so the search text and the
                        // preview yaw are kept. The highlight is moved by hand through slotIcons,
                        // and the grid is rebuilt and scrolled to the top.
                        if (selectedSlot != tab.slot) {
                            selectedSlot = tab.slot
                            for ((slot, icon) in slotIcons) {
                                icon.selected = slot == selectedSlot
                            }
                            refreshList(true)
                            aimPreview(yawControl, preview, tab.slot)
                        }
                        return true
                    }
                    return false
                }
            }.apply {
                x = rightX + i * (tileSize + tileGap)
                y = tilesY
                width = tileSize
                height = tileSize
                selected = tab.slot == slot
                tooltip = listOf(tab.tip)
                uvInset = 0f
                flipX = tab.flip
            }
            // Registered so that later tile clicks can clear or set this tile's selected flag.
            slotIcons[tab.slot] = icon
            frame.add(icon)
        }

        val searchY = ctx.css(122f)
        // Each text change re-filters and jumps the grid back to the top.
        val search = TextField(ctx.css(13f), "Поиск…") { text ->
            searchText = text
            refreshList(true)
        }.apply {
            x = rightX
            y = searchY
            width = rightW
            height = ctx.css(30f)
        }
        frame.add(search)

        // The grid starts below the search field at 162 and stops 20 units above the frame's
        // bottom edge.
        listView = ScrollView().apply {
            x = rightX
            y = ctx.css(162f)
            width = rightW
            height = h - ctx.css(162f) - ctx.css(20f)
        }
        frame.add(listView)

        // Fills the grid for the first time. This also stores the snapshot counters, so the next
        // draw does not refresh again.
        refreshList(false)
    }

    /**
     * Rebuilds every cell of the grid for selectedSlot. It does nothing in the picker, and it
     * requires listView and uiContext to be set by a prior editor build.
     */
    private fun refreshList(scrollToTop: Boolean = false) {
        val ctx = uiContext
        val t = ctx.theme
        val slot = selectedSlot ?: return

        // Scrolling happens before clear. When false, the current scroll offset is left alone, so
        // favoriting or equipping keeps the view in place.
        if (scrollToTop) listView.scrollToTop()
        listView.clear()

        val pad = ctx.css(12f)
        listView.contentPadding = pad
        val cols = 4
        val gap = ctx.css(10f)
        // Four columns share the width left after padding on both sides, a further 12-unit strip
        // and three gaps. If css returns its input and the width is 400, each square cell is (400
        // − 24 − 12 − 30) / 4 = 83.5.
        val cellW = (listView.width - pad * 2 - ctx.css(12f) - gap * (cols - 1)) / cols

        val entries = ArrayList<Pair<VisualAppearance, ItemStack>>()
        // EMPTY and DISABLED are skipped here so that they can be placed at fixed positions below.
        for (appearance in VisualAppearance.REGISTRY) {
            if (appearance === DecorativeRegistry.VisualAppearanceHolder.EMPTY
                || appearance === DecorativeRegistry.VisualAppearanceHolder.DISABLED) continue
            // An appearance is listed only for the slots it declares valid. A blank search shows
            // all of them.
            if (appearance.validSlots.contains(slot)) {
                if (searchText.isNotEmpty()) {
                    val s = searchText.lowercase()
                    if (!appearance.displayName.lowercase().contains(s)
                        && !appearance.name.lowercase().contains(s)) continue
                }
                entries.add(appearance to hatItemFor(appearance))
            }
        }
        // Stable sort into three groups: favorites first, then the rest, then locked ones. Locked
        // is tested first, so a locked favorite still goes last. Registry order is kept within
        // each group.
        if (entries.size > 1) {
            entries.sortWith(compareBy {
                when {
                    isLocked(it.first) -> 2
                    ClientVisuals.has(it.first) -> 0
                    else -> 1
                }
            })
        }

        // EMPTY always takes the first cell and carries an empty stack. DISABLED, if the slot
        // allows it, takes the last cell and is shown with a block item.
        val items = ArrayList<Pair<VisualAppearance, ItemStack>>()
        items.add(DecorativeRegistry.VisualAppearanceHolder.EMPTY to ItemStack.field_190927_a)
        items.addAll(entries)
        if (DecorativeRegistry.VisualAppearanceHolder.DISABLED.validSlots.contains(slot)) {
            items.add(DecorativeRegistry.VisualAppearanceHolder.DISABLED to ItemStack(Blocks.field_180401_cv))
        }

        // The snapshots are taken before the cells are built, so the draw check sees the data this
        // grid was built from.
        lastUpdateCount = VisualAppearanceCache.getUpdateCount()
        lastFavoritesVersion = ClientVisuals.getRevision()
        // Cell i sits at column i % 4 and row i / 4. For example, i = 5 lands in column 1, row 1.
        items.forEachIndexed { i, (appearance, stack) ->
            val isEquip = appearanceSet.get(slot) === appearance
            val cell = Box(BoxStyle(
                Fill.Solid(t.surfaceGlass),
                ctx.css(t.radiusCard),
                Border(
                    if (isEquip) withAlpha(t.auroraGreen, 0.6f) else t.border,
                    ctx.css(1f)
                ),
                if (isEquip) Glow(withAlpha(t.auroraGreen, 0.30f), ctx.css(10f)) else null
            )).apply {
                x = pad + (i % cols) * (cellW + gap)
                y = pad + (i / cols) * (cellW + gap)
                width = cellW
                height = cellW
                tooltip = buildTooltip(appearance)
                onClick = { equipAppearance(appearance) }
            }
            // Only the EMPTY entry has an empty stack, so it gets a centered ✕ label instead of an
            // item icon.
            if (stack.func_190926_b()) {
                cell.add(Label("✕", ctx.css(20f), t.textMuted, Label.Align.CENTER).apply {
                    autoSizing = false
                    width = cellW
                    y = (cellW - height) / 2
                    height = cellW
                })
            } else {
                val iconSize = cellW * 0.62f
                cell.add(ItemIcon(stack).apply {
                    x = (cellW - iconSize) / 2; y = (cellW - iconSize) / 2
                    width = iconSize; height = iconSize
                })
            }
            // A full-cell overlay that re-checks the lock state on every draw, so a cache update
            // changes the tint and tooltip without a rebuild. Locked cells get a dark tint, a
            // trash glyph and a tooltip with an availability line, which is special-cased for
            // FOOL.
            cell.add(object : Component() {
                init { width = cellW; height = cellW }
                override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
                    if (isLocked(appearance)) {
                        tooltip = if (appearance === DecorativeRegistry.VisualAppearanceHolder.FOOL)
                            listOf(appearance.displayName, "Доступна только 1 апреля")
                        else
                            listOf(appearance.displayName, "Недоступно") + sourceLines(appearance)
                        UiRenderer.roundedRect(0f, 0f, width, height,
                            BoxStyle(Fill.Solid(withAlpha(ctx.theme.nightDeep, 0.7f)),
                                ctx.css(ctx.theme.radiusCard)))
                        drawTrashIcon(ctx, width / 2, height / 2, ctx.css(18f), ctx.theme.textMuted)
                    } else tooltip = null
                }
            })

            // EMPTY and DISABLED get no favorite star.
            if (!isPlaceholder(appearance)) {
                val star = StarToggle(
                    { ClientVisuals.has(appearance) },
                    { ClientVisuals.toggle(appearance) },
                    listOf("Убрать из избранного"),
                    listOf("В избранное")
                ).apply {
                    width = ctx.css(18f)
                    height = ctx.css(18f)
                    x = cellW - width - ctx.css(6f)
                    y = ctx.css(6f)
                }
                // An unsized helper whose draw only syncs the star's visibility with the current
                // lock state each frame.
                cell.add(object : Component() {
                    override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
                        star.visible = !isLocked(appearance)
                    }
                })
                cell.add(star)
            }
            listView.add(cell)
        }
    }

    /**
     * The frame is centered on the screen's width and height fields, using the size the caller
     * passes in.
     */
    private fun createFrame(ctx: UiContext, w: Float, h: Float): Box {
        val t = ctx.theme
        return Box(BoxStyle(
            Fill.Solid(t.surfaceModal),
            ctx.css(t.radiusModal),
            Border(t.border, ctx.css(1f)),
            Glow(withAlpha(t.auroraBlue, 0.10f), ctx.css(30f))
        )).apply {
            width = w; height = h
            x = (field_146294_l - w) / 2f
            y = (field_146295_m - h) / 2f
        }
    }

    private fun createTitle(ctx: UiContext, s: String, w: Float): Label {
        return Label(s, ctx.css(20f), ctx.theme.textPrimary, Label.Align.CENTER).apply {
            autoSizing = false; width = w; y = ctx.css(14f)
        }
    }

    /**
     * Turns the model so that the slot is visible. BACK flips to 180 when the normalized yaw is
     * within 60° of the front. Other slots flip to 0 when it is within 60° of 180. For example,
     * yaw 150 gives |150 − 180| = 30 < 60, so 0 is used. Follower slots also get a smaller base
     * zoom than the others.
     */
    private fun aimPreview(yawControl: PreviewYawControl, preview: EntityPreview, slot: VisualSlot) {
        val yaw = normalizeYaw(preview.yaw)
        if (slot == VisualSlot.BACK) { if (abs(yaw) < 60f) yawControl.setYaw(180f) }
        else { if (abs(abs(yaw) - 180f) < 60f) yawControl.setYaw(0f) }

        preview.setBaseZoom(if (VisualSlot.FOLLOWERS.contains(slot)) 0.6666667f else 1f)
    }

    /**
     * Folds any yaw into [−180, 180). Kotlin's % keeps the dividend's sign: 540 → 180 → −180, and
     * −200 → −200 → 160.
     */
    private fun normalizeYaw(yaw: Float): Float {
        var n = yaw % 360f
        if (n >= 180f) n -= 360f
        if (n < -180f) n += 360f
        return n
    }

    /**
     * Puts a 30-unit cross button in the top-right corner. Its action passes null to the client's
     * screen-display call, which closes the screen.
     */
    private fun addCloseButton(ctx: UiContext, frame: Box, w: Float) {
        val size = ctx.css(30f)
        frame.add(object : GlowButton(ctx.theme.textMuted, ctx.theme.error, { field_146297_k.func_147108_a(null) }) {
            override fun drawIcon(ctx: UiContext, color: Int) {
                UiVector.cross(width / 2, height / 2, ctx.css(15f), ctx.css(2f), color)
            }
        }.apply {
            width = size; height = size
            x = w - ctx.css(12f) - size; y = ctx.css(12f)
            tooltip = listOf("Закрыть")
        })
    }

    /**
     * Encodes an appearance as a decorative hat stack of count 1, whose metadata is the
     * appearance's numeric id in VisualAppearance.REGISTRY.
     */
    private fun hatItemFor(appearance: VisualAppearance): ItemStack =
        ItemStack(DecorativeRegistry.DecorativeHatHolder.DECORATIVE_HAT,
            1, VisualAppearance.REGISTRY.func_148757_b(appearance))

    /**
     * EMPTY and DISABLED get a fixed action label and never a source line.
     */
    private fun buildTooltip(appearance: VisualAppearance): List<String> = when {
        appearance === DecorativeRegistry.VisualAppearanceHolder.EMPTY -> listOf("Снять всё")
        appearance === DecorativeRegistry.VisualAppearanceHolder.DISABLED -> listOf("Отключить")
        else -> listOf(appearance.displayName) + sourceLines(appearance)
    }

    /**
     * Prepends an empty string so that the source text appears after a blank line below the name.
     * A null sourceDescription adds nothing.
     */
    private fun sourceLines(appearance: VisualAppearance): List<String> {
        val line = appearance.sourceDescription ?: return emptyList()
        return listOf("", "$line")
    }

    // Дужка из трёх линий и скруглённый корпус под ней
    private fun drawTrashIcon(ctx: UiContext, cx: Float, cy: Float, size: Float, color: Int) {
        // All parts scale with size. At size 18 the stroke is 2.52 thick, the body is 14.4 by 9.9,
        // and the handle spans ±4.32 around cx.
        val t = size * 0.14f                    // толщина линий
        val containerW = size * 0.8f
        val containerH = size * 0.55f
        val top = cy - size * 0.05f
        val handleG = size * 0.24f              // полуширина ручки
        val topStroke = cy - size / 2 + t / 2   // верхняя кромка линий = верхушка ручки
        UiVector.stroke(cx - handleG, topStroke, cx + handleG, topStroke, t, color)
        UiVector.stroke(cx - handleG, topStroke, cx - handleG, top + t, t, color)
        UiVector.stroke(cx + handleG, topStroke, cx + handleG, top + t, t, color)
        UiRenderer.roundedRect(cx - containerW / 2, top, containerW, containerH,
            BoxStyle(Fill.Solid(color), size * 0.12f))
    }

    private fun isPlaceholder(appearance: VisualAppearance): Boolean =
        appearance === DecorativeRegistry.VisualAppearanceHolder.EMPTY
            || appearance === DecorativeRegistry.VisualAppearanceHolder.DISABLED

    /**
     * While VisualAppearanceCache reports no appearances, nothing is locked. EMPTY and DISABLED are
     * never locked.
     */
    private fun isLocked(appearance: VisualAppearance): Boolean =
        VisualAppearanceCache.hasAppearances() && !isPlaceholder(appearance)
            && !VisualAppearanceCache.isAllowed(appearance)

    /**
     * A no-op without a selected slot or for a locked appearance. Clicking the appearance already
     * in the slot toggles it off to EMPTY.
     */
    private fun equipAppearance(appearance: VisualAppearance) {
        val slot = selectedSlot ?: return
        if (isLocked(appearance)) return
        val newAppearance =
            if (appearanceSet.get(slot) === appearance) DecorativeRegistry.VisualAppearanceHolder.EMPTY
            else appearance
        // В один слот мы надеваем новый, из другого слота (если он был уже надет) убираем
        if (newAppearance !== DecorativeRegistry.VisualAppearanceHolder.EMPTY) {
            // A newly equipped appearance is removed from every other slot, so an appearance never
            // occupies two slots of the set at once.
            for (s in VisualSlot.values()) {
                if (s == slot) continue
                if (appearanceSet.get(s) === appearance) {
                    appearanceSet.set(s, DecorativeRegistry.VisualAppearanceHolder.EMPTY)
                }
            }
        }
        // The local set is updated first, so the preview and the grid change without waiting on
        // the server.
        appearanceSet.set(slot, newAppearance)

        // The command carries the clicked appearance's id and the slot enum name. When the click
        // toggles the slot off, the id is still that of the clicked appearance, not EMPTY.
        field_146297_k.field_71439_g.func_71165_d(
            "/myhat ${appearance.id} ${slot.name}")

        // Keeps the scroll position while the equipped highlight moves.
        refreshList(false)
    }

    /** Шар-кнопка с центрированной светящейся иконкой */
    abstract class GlowButton(private val baseColor: Int, private val hotColor: Int,
                      private val action: () -> Unit, private val glowColor: Int = hotColor
    ) : Component() {
        /**
         * Hover progress from 0 to 1, eased over the theme's micro duration. It drives both the
         * glow and the icon colour.
         */
        private val hoverAnimation = Animated(0f)

        protected abstract fun drawIcon(context: UiContext, color: Int)

        /**
         * The glow dot is skipped below 0.01 progress, so an idle button draws only its icon in
         * baseColor.
         */
        override fun draw(ctx: UiContext, mouseX: Float, mouseY: Float, partialTicks: Float) {
            hoverAnimation.animateTo(if (hovered) 1f else 0f,
                ctx.theme.durationMicro, Easing.EASE_IN_OUT)
            val hover = hoverAnimation.value
            if (hover > 0.01f) {
                val d = ctx.css(4f)
                UiRenderer.roundedRect((width - d) / 2, (height - d) / 2, d, d,
                    BoxStyle(Fill.Solid(withAlpha(glowColor, 0.30f * hover)),
                        d / 2, glow = Glow(withAlpha(glowColor, 0.45f * hover), ctx.css(12f))))
            }
            // Subclasses draw their glyph in the interpolated colour, centered on the button's own
            // width and height.
            drawIcon(ctx, blend(baseColor, hotColor, hover))
        }

        /**
         * Only the left button inside the bounds fires the action. Returning true marks the click
         * as consumed.
         */
        override fun mouseClicked(mouseX: Float, mouseY: Float, button: Int): Boolean {
            if (button == 0 && contains(mouseX, mouseY)) { action(); return true }
            return false
        }

        /**
         * Linear ARGB blend done per channel, alpha included. Blending 0xFF000000 to 0xFFFFFFFF at
         * t = 0.5 gives 0xFF7F7F7F, because 127.5 truncates to 127.
         */
        private fun blend(c1: Int, c2: Int, t: Float) = (channel(c1, c2, t, 24) shl 24) or
                (channel(c1, c2, t, 16) shl 16) or (channel(c1, c2, t, 8) shl 8) or channel(c1, c2, t, 0)

        private fun channel(c1: Int, c2: Int, t: Float, shift: Int): Int {
            val f = c1 ushr shift and 0xFF
            val d = c2 ushr shift and 0xFF
            return (f + (d - f) * t).toInt() and 0xFF
        }
    }

    /**
     * Поворот модели в окне предпросмотра.
     */
    private inner class PreviewYawControl(
        ctx: UiContext, frame: Box, private val preview: EntityPreview,
        x: Float, width: Float, h: Float
    ) {
        /**
         * Bound both ways to the preview: slider changes set the yaw, and yaw changes reported by
         * the preview move the slider.
         */
        private val slider: Slider
        init {
            // The preview faces forward each time a control is built, so every rebuild starts at
            // yaw 0.
            preview.yaw = 0f
            val btnW = ctx.css(40f)
            val gap = ctx.css(8f)
            slider = Slider().apply {
                bidirectional = true
                this.x = x; y = h - ctx.css(42f); this.width = width - btnW - gap; height = ctx.css(16f)
                setValue(yawToSlider(preview.yaw))
                // The inverse of yawToSlider: slider 0.25 gives (0.5 − 0.25) × 360 = 90.
                onChange = { preview.yaw = (0.5f - it) * 360f }
            }
            preview.setOnYawChanged { slider.setValue(yawToSlider(it)) }
            frame.add(slider)
            // The button adds 180 without normalizing. yawToSlider wraps the result, so the slider
            // stays in range.
            frame.add(Button("180°", ctx.css(11f), { setYaw(preview.yaw + 180f) }).apply {
                fill = Fill.Solid(withAlpha(ctx.theme.auroraBlue, 0.15f))
                glowColor = ctx.theme.auroraBlue
                textColor = ctx.theme.textPrimary
                this.x = x + width - btnW; y = h - ctx.css(45f); this.width = btnW; height = ctx.css(22f)
            })
        }

        /**
         * Sets the preview and the slider together, for callers such as aimPreview and the 180°
         * button.
         */
        fun setYaw(yaw: Float) { preview.yaw = yaw; slider.setValue(yawToSlider(yaw)) }

        /**
         * Maps yaw to [0, 1) with 0 in the middle. Yaw 0 gives 0.5, 90 gives 0.25, and both 180
         * and −180 give 0. Yaw 190 gives −0.0278, which wraps to 0.972.
         */
        private fun yawToSlider(yaw: Float): Float {
            val f = (180f - yaw) / 360f
            return f - floor(f)
        }
    }

}
