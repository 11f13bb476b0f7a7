/*
 * Builds the content of four bottom sheets through one three-argument callback, with kind choosing
 * the sheet and the four untyped fields carrying that sheet's inputs. Each branch checks the phase
 * flags and may skip its whole group. Otherwise it opens layout nodes on the ComposeContextImpl,
 * fills them with text, images and buttons, and closes each node with end(true). Click handlers
 * are kept with rememberedValue and updateRememberedValue, so a new handler object is built only
 * when an input changes or nothing is stored yet. Every start call must be matched by its end call
 * in order, or the context's group structure goes out of step.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.FillElement
import async.TaskScope
import com.melvelio.aravali.freeTrial.ActionInvoker
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.payments.ui.DismissSheetAction
import com.melvelio.aravali.payments.ui.viewmodels.PaymentFailedUiState
import com.melvelio.aravali.reels.model.Reel
import composables.ComposableLambdas
import drawing.ImagePainter
import functional.TriFunction
import graphics.Colors
import graphics.GraphicsDefaults
import images.ImageComponents
import keyhash.CompositeKeys
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnContentScope
import layout.ColumnMeasurePolicy
import layout.ColumnPolicies
import layout.InsetsHolder
import layout.InsetsHolders
import layout.InsetsPadding
import layout.LimitedInsets
import layout.RowMeasurePolicy
import layout.RowPolicies
import layout.Spacers
import lazylists.LazyLists
import listitems.ItemsContent
import logging.Logger
import material.BottomSheetState
import material.MaterialComponents
import material.TextComponents
import material.TopBarColors
import material.TopBars
import measure.LayoutPolicy
import navigation.ComposableBlock
import node.NodeFactory
import node.NodeSetter
import node.NodeSetters
import painters.PainterResources
import reelactions.ShowActions
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposerSentinels
import runtime.LocalMap
import runtime.NodeUpdater
import shapes.RoundedShapes
import sheets.SheetContents
import showui.ShowContent
import support.StringResources
import textlayout.TextAlignValue
import textutil.Strings
import theme.AppColors
import typography.TextWeight
import ui.Alignments
import ui.BaseModifier
import ui.HorizontalAlignment
import ui.Modifiers
import ui.UiModifier
import units.TextUnits

/**
 * The meaning of each field depends on kind. For kind 0 the fields are a Reel, a Show, a
 * ShowActions and a Function0. For kind 1 they are a PaymentFailedUiState, a TaskScope, a
 * BottomSheetState and a Function1. For kind 2 they are a TaskScope, a BottomSheetState, a
 * Function1 and the message String. For any other kind they are a List, two Function1 values and a
 * Function0. A field of the wrong type fails with ClassCastException at its cast, and in every
 * branch that cast runs after the branch has already opened its first node.
 */
class BottomSheetContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : TriFunction {
    /**
     * value1 must be a ColumnContentScope, value2 the ComposeContext to emit into, and value3 a
     * Number holding the phase flags. The scope is only type-checked and is not otherwise used.
     */
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? {
        val rectangleShape = GraphicsDefaults.rectangleShape
        val ratingStar = BaseModifier.INSTANCE
        // cacheRank is the EMPTY sentinel. Each branch compares rememberedValue() against it by
        // identity to tell an empty slot from a stored handler.
        val cacheRank = ComposerSentinels.EMPTY
        val outerScroll = third
        val blockedOn = second
        val preventBlock = first
        val afterResponse = fourth
        // Kinds 0, 1 and 2 each pick their own sheet. Every other value, such as 3 or -1, falls
        // through to the list sheet.
        when (kind) {
            // Reel show sheet with a header row
            0 -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                // Skipping happens only when bit 0x10 of phase is set, bit 0x01 is clear and the
                // context reports that it is skipping. For example, phase 16 masks to 16 and may
                // skip, while 17 masks to 17 and 0 masks to 0, so both of those always emit. The
                // cast to ComposeContextImpl runs only once the bit test passes, because &&
                // short-circuits.
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).isSkipping()) {
                    content0.skipToGroupEnd()
                } else {
                    val rowModifier: UiModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.c(ratingStar, 1.0f), 20f, 15f, 4f, 0.0f, 8
                    )
                    val rowPolicy: RowMeasurePolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, content0, 54)
                    val snk = content0 as ComposeContextImpl
                    val keyHash = snk.compoundKeyHash
                    val localMap: LocalMap = snk.currentLocalMap()
                    val materialized: UiModifier = Modifiers.materialize(content0, rowModifier)
                    val factory: NodeFactory = NodeSetters.factory
                    // Opens the row node. On insert a node is created from the shared factory;
                    // otherwise the existing node at this position is reused. The matching
                    // end(true) comes after the icon button, so the title text and the button
                    // become children of this row.
                    snk.startReusableNode()
                    if (snk.inserting) {
                        snk.createNode(factory)
                    } else {
                        snk.useNode()
                    }
                    // The measure policy and local map are set before the key hash and the
                    // modifier. Every node in this file follows the same four-step order.
                    NodeUpdater.set(content0, rowPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(content0, localMap, NodeSetters.setLocalMap)
                    val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
                    // The composite key hash is pushed only on insert or when the remembered value
                    // differs from the current hash, so an unchanged node skips that update.
                    if (snk.inserting || snk.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, snk, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(content0, materialized, NodeSetters.setModifier)
                    // The title is read from a string resource through the context and drawn in
                    // white at 18 sp.
                    val title = StringResources.stringResource(content0, 2132017387)
                    val topBarHeight = TextUnits.sp(18)
                    val zeroSize = TextWeight.presetWeight
                    TextComponents.text(
                        title, null, Colors.WHITE, topBarHeight, null, zeroSize, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, content0, 200064, 3072, 122834
                    )
                    // This replace group wraps only the cached click handler, and end(false)
                    // closes it before the icon button is emitted. The ClickAction is rebuilt from
                    // the fourth field when changed reports a new block or the slot is empty;
                    // otherwise the stored one is reused, so the button is not handed a fresh
                    // object on every pass.
                    snk.startReplaceGroup(1673222034)
                    val block = afterResponse as Function0<*>
                    val isFocusedItem = snk.changed(block)
                    var rule2Modifier = snk.rememberedValue()
                    if (isFocusedItem || rule2Modifier === cacheRank) {
                        rule2Modifier = ClickAction(0, block)
                        snk.updateRememberedValue(rule2Modifier)
                    }
                    val block2 = rule2Modifier as Function0<*>
                    snk.end(false)
                    // The icon button receives the cached handler, with ButtonContents.iconContent
                    // as its content.
                    MaterialComponents.iconButton(block2, null, false, null, null, ButtonContents.iconContent, content0, 196608, 30)
                    // Closes the row node opened above, so showDetails is emitted after the row
                    // rather than inside it.
                    snk.end(true)
                    // The Reel contributes only its id. showDetails also receives the Show from
                    // the second field and the ShowActions from the third.
                    val reviewer = (preventBlock as Reel).getId()
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val showId = outerScroll as ShowActions
                    ShowContent.showDetails(reviewer, blockedOn as Show, fill, null, showId, content0, 384)
                }
            }

            // Confirmation sheet for a registered call back request
            1 -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).isSkipping()) {
                    content0.skipToGroupEnd()
                } else {
                    val bgColor = BaseModifier.INSTANCE
                    val subtitle: UiModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.c(bgColor, 1.0f)
                    )
                    val topBarHeight: HorizontalAlignment = Alignments.centerHorizontally
                    val messageEmitter: ColumnMeasurePolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangements.top, topBarHeight, content0, 48)
                    val rule1 = content0 as ComposeContextImpl
                    val item = rule1.compoundKeyHash
                    val rule2Modifier: LocalMap = rule1.currentLocalMap()
                    val hasMore: UiModifier = Modifiers.materialize(content0, subtitle)
                    val cacheEntries: NodeFactory = NodeSetters.factory
                    // Opens the outer column. Its end(true) is the last call in this branch, after
                    // the bottom spacer, so the image, both texts, the button box and that spacer
                    // are all its children.
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    val isFocusedItem: NodeSetter = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(content0, messageEmitter, isFocusedItem)
                    val dumpCacheStats: NodeSetter = NodeSetters.setLocalMap
                    NodeUpdater.set(content0, rule2Modifier, dumpCacheStats)
                    val onCacheChange: NodeSetter = NodeSetters.setCompositeKeyHash
                    if (rule1.inserting || rule1.rememberedValue() != item) CompositeKeys.update(item, rule1, item, onCacheChange)
                    val forceKeyed: NodeSetter = NodeSetters.setModifier
                    NodeUpdater.set(content0, hasMore, forceKeyed)
                    Spacers.spacer(content0, androidx.compose.foundation.layout.c_2.d(bgColor, 10f))
                    ImageComponents.image(
                        PainterResources.painterResource(2131231822, content0, 6), "",
                        androidx.compose.foundation.layout.c_2.r(bgColor, null, false, 3), null, null, 0.0f, null,
                        content0, 432, 120
                    )
                    val white = Colors.WHITE
                    val headlineSize = TextUnits.sp(16)
                    val headlineWeight = TextWeight(700)
                    // topPadding of 25 is reused: once as the headline's second padding value and
                    // twice as the two values passed to a_2.l for the message.
                    val topPadding = 25f
                    TextComponents.text(
                        "Call back request is registered",
                        androidx.compose.foundation.layout.a_2.o(bgColor, 0.0f, topPadding, 0.0f, 0.0f, 13), white,
                        headlineSize, null, headlineWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        content0, 200118, 0, 131024
                    )
                    // The message is built with Strings.join from the fixed sentence and the phone
                    // number held in the PaymentFailedUiState from the first field.
                    val message = Strings.join(
                        "Our team will reachout today on your registered number ",
                        (preventBlock as PaymentFailedUiState).getPhoneNumber()
                    )
                    val messageColor = GraphicsDefaults.color(4288521135L)
                    val messageSize = TextUnits.sp(14)
                    val messageWeight = TextWeight(400)
                    TextComponents.text(
                        message, androidx.compose.foundation.layout.a_2.l(bgColor, topPadding, topPadding), messageColor,
                        messageSize, null, messageWeight, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        null, content0, 200112, 0, 130512
                    )
                    val buttonWidth: UiModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.c(bgColor, 1.0f)
                    )
                    // buttonPadding of 20 fills three of the button's padding values. It appears
                    // again as the third of the label's four padding values: 30, 15, 20, 15.
                    val buttonPadding = 20f
                    val buttonBackground: UiModifier = androidx.compose.foundation.a_2.b(
                        com.paytm.pgsdk.e_2.n(
                            androidx.compose.foundation.layout.a_2.o(
                                buttonWidth, buttonPadding, buttonPadding, buttonPadding, 0.0f, 8
                            ),
                            RoundedShapes.percent(50)
                        ),
                        white, rectangleShape
                    )
                    // The dismiss handler is a DismissSheetAction built from the TaskScope, the
                    // BottomSheetState and the Function1, with variant 0. Kotlin's or does not
                    // short-circuit, so changedInstance and both changed calls run on every pass.
                    // A change in any of the three inputs, or an empty slot, rebuilds the handler.
                    rule1.startReplaceGroup(-1434504683)
                    val item2 = blockedOn as TaskScope
                    val cacheHit = rule1.changedInstance(item2)
                    val item3 = outerScroll as BottomSheetState
                    val isCacheHit = cacheHit or rule1.changed(item3)
                    val invoke = afterResponse as Function1<*, *>
                    val value = isCacheHit or rule1.changed(invoke)
                    var t = rule1.rememberedValue()
                    if (value || t === cacheRank) {
                        t = DismissSheetAction(item2, item3, invoke, 0)
                        rule1.updateRememberedValue(t)
                    }
                    val context = t as Function0<*>
                    rule1.end(false)
                    // The cached handler is passed to a_2.f together with the button background,
                    // and the result becomes the box node's modifier.
                    val clickable: UiModifier = androidx.compose.foundation.a_2.f(buttonBackground, false, null, context, 7)
                    // The button is a box node that reuses the factory and the four setters
                    // fetched for the column. It is opened only after the handler's replace group
                    // has closed.
                    val onCacheEvict: LayoutPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val forceCacheRule = rule1.compoundKeyHash
                    val messageCache: LocalMap = rule1.currentLocalMap()
                    val isSuppressed: UiModifier = Modifiers.materialize(content0, clickable)
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    NodeUpdater.set(content0, onCacheEvict, isFocusedItem)
                    NodeUpdater.set(content0, messageCache, dumpCacheStats)
                    if (rule1.inserting || rule1.rememberedValue() != forceCacheRule)
                        CompositeKeys.update(forceCacheRule, rule1, forceCacheRule, onCacheChange)
                    NodeUpdater.set(content0, isSuppressed, forceKeyed)
                    val cacheLookups = androidx.compose.foundation.layout.b.a
                    val blockLength = Colors.BLACK
                    val suppressCacheRule = TextUnits.sp(18)
                    val enableCache = TextWeight(700)
                    val verticalPadding = 15f
                    TextComponents.text(
                        "Okay, Thanks",
                        cacheLookups.a(
                            androidx.compose.foundation.layout.a_2.n(
                                bgColor, 30f, verticalPadding, buttonPadding, verticalPadding
                            ),
                            Alignments.center
                        ),
                        blockLength, suppressCacheRule, null, enableCache, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, content0, 200070, 0, 131024
                    )
                    // Closes the button box, so the spacer that follows belongs to the column and
                    // sits below the button.
                    rule1.end(true)
                    Spacers.spacer(content0, androidx.compose.foundation.layout.a_2.o(bgColor, 0.0f, 0.0f, 0.0f, 60f, 7))
                    rule1.end(true)
                }
            }

            // Info sheet about redeeming pending money, closed with "Understood"
            2 -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).isSkipping()) {
                    content0.skipToGroupEnd()
                } else {

                    // Logged on every pass that gets past the skip check, so the log records how
                    // often this branch actually emits.
                    Logger.forest.debug("Recomposed: ModalBottomSheet")

                    val bgColor = BaseModifier.INSTANCE
                    val fullWidth: UiModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.c(bgColor, 1.0f)
                    )
                    // horizontalPadding of 16 is applied to the text column and, separately, to
                    // the button row's own modifier chain.
                    val horizontalPadding = 16f
                    val subtitle: UiModifier =
                        androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, 0.0f, 2)
                    val startAlignment: HorizontalAlignment = Alignments.start
                    val targetConfig: ColumnMeasurePolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, content0, 54)
                    val rule1 = content0 as ComposeContextImpl
                    val item = rule1.compoundKeyHash
                    val rule2Modifier: LocalMap = rule1.currentLocalMap()
                    val hasMore: UiModifier = Modifiers.materialize(content0, subtitle)
                    val cacheEntries: NodeFactory = NodeSetters.factory
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    val isFocusedItem: NodeSetter = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(content0, targetConfig, isFocusedItem)
                    val dumpCacheStats: NodeSetter = NodeSetters.setLocalMap
                    NodeUpdater.set(content0, rule2Modifier, dumpCacheStats)
                    val onCacheChange: NodeSetter = NodeSetters.setCompositeKeyHash
                    if (rule1.inserting || rule1.rememberedValue() != item) CompositeKeys.update(item, rule1, item, onCacheChange)
                    val forceKeyed: NodeSetter = NodeSetters.setModifier
                    NodeUpdater.set(content0, hasMore, forceKeyed)
                    val white = Colors.WHITE
                    val zeroSize = TextWeight(600)
                    TextComponents.text(
                        "When I could redeem pending money?", null, white, TextUnits.sp(14), null, zeroSize, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, content0, 200070, 0, 131026
                    )
                    val itemEmitter = Colors.withAlpha(white, 0.7f)
                    val maxRetries = TextWeight(400)
                    val message = TextUnits.sp(12)
                    // bottomPadding of 50 serves twice: as the last padding value under the
                    // message, and as the value passed to c_2.d for the closing spacer.
                    val bottomPadding = 50f
                    val messagePadding: UiModifier =
                        androidx.compose.foundation.layout.a_2.o(bgColor, 0.0f, 12f, 0.0f, bottomPadding, 5)
                    // The message body is the fourth field, cast to String.
                    TextComponents.text(
                        afterResponse as String, messagePadding, itemEmitter, message, null, maxRetries, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, content0, 200112, 0, 131024
                    )
                    // Closes the text column early, so the button row below is its sibling rather
                    // than its child.
                    rule1.end(true)
                    // The button chain starts again from the base modifier rather than from the
                    // column's padded modifier. It adds its own 16 padding, a 40 value, a 20
                    // percent rounded shape, and white over rectangleShape.
                    val parseConfig: UiModifier = androidx.compose.foundation.a_2.b(
                        com.paytm.pgsdk.e_2.n(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.layout.a_2.m(bgColor, horizontalPadding, 0.0f, 2), 1.0f
                                ),
                                40f
                            ),
                            RoundedShapes.percent(20)
                        ),
                        white, rectangleShape
                    )
                    // Uses the same caching as the call-back sheet, but the inputs sit one field
                    // earlier (first, second, third) and the action is built with variant 1
                    // instead of 0.
                    rule1.startReplaceGroup(294941451)
                    val scope = preventBlock as TaskScope
                    val cacheHit = rule1.changedInstance(scope)
                    val blockName = blockedOn as BottomSheetState
                    val isCacheHit = cacheHit or rule1.changed(blockName)
                    val blockContent = outerScroll as Function1<*, *>
                    val value = isCacheHit or rule1.changed(blockContent)
                    var t = rule1.rememberedValue()
                    if (value || t === cacheRank) {
                        t = DismissSheetAction(scope, blockName, blockContent, 1)
                        rule1.updateRememberedValue(t)
                    }
                    val context = t as Function0<*>
                    rule1.end(false)
                    // The row's modifier carries the cached dismiss handler through a_2.f.
                    val item3: UiModifier = androidx.compose.foundation.a_2.f(parseConfig, false, null, context, 7)
                    val onCacheEvict: RowMeasurePolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, content0, 54)
                    val forceCacheRule = rule1.compoundKeyHash
                    val messageCache: LocalMap = rule1.currentLocalMap()
                    val isSuppressed: UiModifier = Modifiers.materialize(content0, item3)
                    // The row is opened after its handler group closes. It holds the label and the
                    // icon, and the end(true) after the image closes it.
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    NodeUpdater.set(content0, onCacheEvict, isFocusedItem)
                    NodeUpdater.set(content0, messageCache, dumpCacheStats)
                    if (rule1.inserting || rule1.rememberedValue() != forceCacheRule)
                        CompositeKeys.update(forceCacheRule, rule1, forceCacheRule, onCacheChange)
                    NodeUpdater.set(content0, isSuppressed, forceKeyed)
                    val messageLayers = Colors.BLACK
                    val warmedCacheRule = TextWeight(700)
                    TextComponents.text(
                        "Understood", null, messageLayers, TextUnits.sp(14), null, warmedCacheRule, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, content0, 200070, 0, 131026
                    )
                    val warmedLookups: ImagePainter = PainterResources.painterResource(2131231561, content0, 6)
                    val iconSize = 30f
                    val iconModifier: UiModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.o(bgColor, iconSize), iconSize
                    )
                    // The icon has its own handler, an ActionInvoker built from the same Function1
                    // with code 14. It depends only on that callback, so a new TaskScope or sheet
                    // state leaves the icon handler as it was.
                    rule1.startReplaceGroup(-1864841564)
                    val iconChanged = rule1.changed(blockContent)
                    var iconAction = rule1.rememberedValue()
                    if (iconChanged || iconAction === cacheRank) {
                        iconAction = ActionInvoker(14, blockContent)
                        rule1.updateRememberedValue(iconAction)
                    }
                    val onIconClick = iconAction as Function0<*>
                    rule1.end(false)
                    ImageComponents.image(
                        warmedLookups, null,
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(iconModifier, false, null, onIconClick, 7), 9f
                        ),
                        null, null, 0.0f, null, content0, 48, 120
                    )
                    rule1.end(true)
                    // The closing spacer is emitted after the row, as the last child of the
                    // enclosing scope.
                    Spacers.spacer(content0, androidx.compose.foundation.layout.c_2.d(bgColor, bottomPadding))
                }
            }

            // List sheet below a top app bar
            else -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).isSkipping()) {
                    content0.skipToGroupEnd()
                } else {
                    val parseConfig: FillElement = androidx.compose.foundation.layout.c_2.c
                    val insetsCache = InsetsHolder.cache
                    // Padding follows the current navigation-bar insets, passed through
                    // LimitedInsets with 48, and is applied on top of the fill element.
                    val subtitle: InsetsHolder = InsetsHolders.current(content0)
                    val tools: UiModifier =
                        InsetsPadding.windowInsetsPadding(parseConfig, LimitedInsets(subtitle.navigationBars, 48))
                    val layoutProvider: HorizontalAlignment = Alignments.centerHorizontally
                    val messageEmitter: ColumnMeasurePolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangements.top, layoutProvider, content0, 48)
                    val rule1 = content0 as ComposeContextImpl
                    val rule2Modifier = rule1.compoundKeyHash
                    val eventBusGuard: LocalMap = rule1.currentLocalMap()
                    val skipNextHashBuild: UiModifier = Modifiers.materialize(content0, tools)
                    val cacheEntries: NodeFactory = NodeSetters.factory
                    // Opens the column holding the top bar and the list. The end(true) after
                    // lazyColumn closes it.
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    NodeUpdater.set(content0, messageEmitter, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(content0, eventBusGuard, NodeSetters.setLocalMap)
                    val onCacheChange: NodeSetter = NodeSetters.setCompositeKeyHash
                    if (rule1.inserting || rule1.rememberedValue() != rule2Modifier)
                        CompositeKeys.update(rule2Modifier, rule1, rule2Modifier, onCacheChange)
                    NodeUpdater.set(content0, skipNextHashBuild, NodeSetters.setModifier)
                    val snkModifier: UiModifier = androidx.compose.foundation.layout.c_2.c(ratingStar, 1.0f)
                    // The first colour argument is the app background; the next three are white.
                    val bottomAnchor = AppColors.background
                    val white = Colors.WHITE
                    val skipNextInterception: TopBarColors =
                        MaterialComponents.topAppBarColors(bottomAnchor, white, white, white, content0, 16)
                    // The bar's title comes from SheetContents.titleContent. The composable lambda
                    // is created under key -1559166342 and wraps the Function0 from the fourth
                    // field in ComposableBlock variant 8.
                    TopBars.topAppBar(
                        SheetContents.titleContent, snkModifier,
                        ComposableLambdas.composableLambda(
                            -1559166342, ComposableBlock(8, afterResponse as Function0<*>), content0
                        ),
                        null, null, skipNextInterception, content0, 438, 88
                    )
                    // The list content is an ItemsContent built from the List, the two Function1
                    // callbacks and variant 15. It is rebuilt when the list instance or either
                    // callback changes, or when the slot is empty. Otherwise lazyColumn receives
                    // the same content object as on the previous pass.
                    rule1.startReplaceGroup(-1776771613)
                    val outerList = preventBlock as List<*>
                    val preventSelf = rule1.changedInstance(outerList)
                    val handlerRule = blockedOn as Function1<*, *>
                    val type = preventSelf or rule1.changed(handlerRule)
                    val blockContent = outerScroll as Function1<*, *>
                    val extractMessage = type or rule1.changed(blockContent)
                    var t = rule1.rememberedValue()
                    if (extractMessage || t === cacheRank) {
                        t = ItemsContent(outerList, handlerRule, blockContent, 15)
                        rule1.updateRememberedValue(t)
                    }
                    val listContent = t as Function1<*, *>
                    rule1.end(false)
                    // Every argument other than the list content and the context is null, false or
                    // zero.
                    LazyLists.lazyColumn(null, null, null, false, null, null, null, false, listContent, content0, 0, 255)
                    rule1.end(true)
                }
            }
        }
        // Every branch, including the skipped path, ends here and returns Unit.
        return Unit
    }
}
