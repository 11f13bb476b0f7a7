@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambdas

import kotlinx.coroutines.CoroutineScope as TaskScope
import com.melvelio.aravali.freeTrial.ActionInvoker
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.payments.ui.DismissSheetAction
import com.melvelio.aravali.payments.ui.viewmodels.PaymentFailedUiState
import com.melvelio.aravali.reels.model.Reel
import n0.b as ComposableLambdas
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import androidx.compose.ui.graphics.RectangleShape
import V4.a_2 as ImageComponents
import A1.A_2 as CompositeKeys
import androidx.compose.foundation.layout.Arrangement as Arrangements
import K.o_2 as BoxPolicies
import androidx.compose.foundation.layout.ColumnScope as ColumnContentScope
import androidx.compose.ui.layout.MeasurePolicy as ColumnMeasurePolicy
import K.v_2 as ColumnPolicies
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import layout.InsetsHolders
import androidx.compose.ui.layout.MeasurePolicy as RowMeasurePolicy
import K.w0_2 as RowPolicies
import K.d_2 as Spacers
import e6.a_2 as LazyLists
import listitems.ItemsContent
import timber.log.Timber
import androidx.compose.material3.SheetState as BottomSheetState
import material.MaterialComponents
import d0.I3_2 as TextComponents
import androidx.compose.material3.TopAppBarColors as TopBarColors
import material.TopBars
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import navigation.ComposableBlock
import Q0.i_2 as NodeSetters
import fi.g_2 as PainterResources
import reelactions.ShowActions
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap as LocalMap
import f0.r_2 as NodeUpdater
import androidx.compose.foundation.shape.RoundedCornerShape
import sheets.SheetContents
import showui.ShowContent
import support.StringResources
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import androidx.compose.ui.text.font.FontWeight as TextWeight
import androidx.compose.ui.Alignment as Alignments
import androidx.compose.ui.Modifier as BaseModifier
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.Modifier as UiModifier
import mb.b as TextUnits
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background

/**
 * What the four slots hold depends on kind. Kind 0 takes a Reel, a Show, ShowActions and a close
 * Function0. Kind 1 takes a PaymentFailedUiState, a TaskScope, a BottomSheetState and a Function1.
 * Kind 2 takes a TaskScope, a BottomSheetState, a Function1 and the body String. Any other kind
 * takes a List and three functions. A slot of the wrong type throws ClassCastException at its
 * cast.
 */
class BottomSheetContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? {
        val rectangleShape = RectangleShape
        val ratingStar = BaseModifier
        val cacheRank = Composer.Empty
        // These locals only rename the constructor slots. Each branch casts them to its own types,
        // so the same local means different things in different kinds.
        val outerScroll = third
        val blockedOn = second
        val preventBlock = first
        val afterResponse = fourth
        when (kind) {
            // Reel show sheet with a header row
            0 -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                // The body is bypassed only when the masked flags equal 16 (bit 0x10 set, bit 0x01
                // clear) and the composer reports skipping. Any other flag value composes the
                // sheet again.
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).skipping) {
                    content0.skipToGroupEnd()
                } else {
                    val rowModifier: UiModifier = ratingStar.fillMaxWidth(1.0f).padding(start = Dp(20f), top = Dp(15f), end = Dp(4f))
                    val rowPolicy: RowMeasurePolicy =
                        RowPolicies.b(Arrangements.SpaceBetween, Alignments.CenterVertically, content0, 54)
                    val snk = content0 as ComposeContextImpl
                    val keyHash = snk.compoundKeyHash
                    val localMap: LocalMap = snk.currentCompositionLocalMap
                    val materialized: UiModifier = content0.materializeModifier(rowModifier)
                    val factory: () -> Any? = NodeSetters.b
                    // A node is created only while inserting; otherwise the existing node is
                    // reused. The setters that follow write into this current node, so they must
                    // come after this step.
                    snk.startReusableNode()
                    if (snk.inserting) {
                        snk.createNode(factory)
                    } else {
                        snk.useNode()
                    }
                    NodeUpdater.b0(content0, rowPolicy, NodeSetters.g)
                    NodeUpdater.b0(content0, localMap, NodeSetters.f)
                    val setKeyHash: Function2<*, *, *> = NodeSetters.j
                    // The key hash is written only on insertion or when the remembered value
                    // differs. That avoids a write on every pass.
                    if (snk.inserting || snk.rememberedValue() != keyHash) {
                        CompositeKeys.A(keyHash, snk, keyHash, setKeyHash)
                    }
                    NodeUpdater.b0(content0, materialized, NodeSetters.d)
                    val title = StringResources.stringResource(content0, 2132017387)
                    val topBarHeight = TextUnits.A(18)
                    val zeroSize = TextWeight.presetWeight
                    TextComponents.b(
                        title, null, Color.White.value.toLong(), topBarHeight, null, zeroSize, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, content0, 200064, 3072, 122834
                    )
                    // The click wrapper is rebuilt only when the close block changed or the slot
                    // still holds the empty sentinel. Otherwise the remembered instance is passed
                    // again. The group must be closed by end(false) before the icon button is
                    // emitted.
                    snk.startReplaceGroup(1673222034)
                    val block = afterResponse as Function0<*>
                    val isFocusedItem = snk.changed(block)
                    var rule2Modifier = snk.rememberedValue()
                    if (isFocusedItem || rule2Modifier === cacheRank) {
                        rule2Modifier = ClickAction(0, block)
                        snk.updateRememberedValue(rule2Modifier)
                    }
                    val block2 = rule2Modifier as Function0<*>
                    snk.endReplaceGroup()
                    MaterialComponents.iconButton(block2, null, false, null, null, ButtonContents.iconContent, content0, 196608, 30)
                    // This closes the header row, so the show details below are emitted after the
                    // row, not inside it.
                    snk.endNode()
                    val reviewer = (preventBlock as Reel).getId()
                    val fill: Modifier = Modifier.fillMaxSize()
                    val showId = outerScroll as ShowActions
                    // Only the reel's id is passed on. The Show and the action handler come from
                    // the second and third slots.
                    ShowContent.showDetails(reviewer, blockedOn as Show, fill, null, showId, content0, 384)
                }
            }

            // Confirmation sheet for a registered call back request
            1 -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).skipping) {
                    content0.skipToGroupEnd()
                } else {
                    // This builds a column holding a spacer, an image, a headline, a message and a
                    // button box. The 60-unit spacer at the end also stays inside this column.
                    val bgColor = BaseModifier
                    val subtitle: UiModifier = bgColor.fillMaxWidth(1.0f).wrapContentHeight()
                    val topBarHeight: HorizontalAlignment = Alignments.CenterHorizontally
                    val messageEmitter: ColumnMeasurePolicy =
                        ColumnPolicies.a(Arrangements.Top, topBarHeight, content0, 48)
                    val rule1 = content0 as ComposeContextImpl
                    val item = rule1.compoundKeyHash
                    val rule2Modifier: LocalMap = rule1.currentCompositionLocalMap
                    val hasMore: UiModifier = content0.materializeModifier(subtitle)
                    val cacheEntries: () -> Any? = NodeSetters.b
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    val isFocusedItem: Function2<*, *, *> = NodeSetters.g
                    NodeUpdater.b0(content0, messageEmitter, isFocusedItem)
                    val dumpCacheStats: Function2<*, *, *> = NodeSetters.f
                    NodeUpdater.b0(content0, rule2Modifier, dumpCacheStats)
                    val onCacheChange: Function2<*, *, *> = NodeSetters.j
                    if (rule1.inserting || rule1.rememberedValue() != item) CompositeKeys.A(item, rule1, item, onCacheChange)
                    val forceKeyed: Function2<*, *, *> = NodeSetters.d
                    NodeUpdater.b0(content0, hasMore, forceKeyed)
                    Spacers.b(content0, bgColor.height(Dp(10f)))
                    ImageComponents.b(
                        PainterResources.P(2131231822, content0, 6), "",
                        bgColor.wrapContentSize(), null, null, 0.0f, null,
                        content0, 432, 120
                    )
                    val white = Color.White.value.toLong()
                    val headlineSize = TextUnits.A(16)
                    val headlineWeight = TextWeight(700)
                    // The value 25 serves as the headline's top offset and as the message's
                    // padding on both sides.
                    val topPadding = 25f
                    TextComponents.b(
                        "Call back request is registered",
                        bgColor.padding(top = Dp(topPadding)), white,
                        headlineSize, null, headlineWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        content0, 200118, 0, 131024
                    )
                    // The phone number from the payment state is appended right after the fixed
                    // sentence.
                    val message = "Our team will reachout today on your registered number " +
                        (preventBlock as PaymentFailedUiState).getPhoneNumber()
                    val messageColor = Color(4288521135L).value.toLong()
                    val messageSize = TextUnits.A(14)
                    val messageWeight = TextWeight(400)
                    TextComponents.b(
                        message, bgColor.padding(Dp(topPadding), Dp(topPadding)), messageColor,
                        messageSize, null, messageWeight, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                        null, content0, 200112, 0, 130512
                    )
                    val buttonWidth: UiModifier = bgColor.fillMaxWidth(1.0f).wrapContentHeight()
                    // The value 20 pads the button on the start, top and end, and it is reused as
                    // the label's end padding.
                    val buttonPadding = 20f
                    val buttonBackground: UiModifier = buttonWidth.padding(start = Dp(buttonPadding), top = Dp(buttonPadding), end = Dp(buttonPadding)).clip(RoundedCornerShape(50)).background(Color(white.toULong()), rectangleShape)
                    // The dismiss action is rebuilt when the scope, the sheet state or the
                    // callback changed, or on first composition. The checks are chained with a
                    // non-short-circuit or, so every changed() call runs on every pass.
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
                    // Casting the stored value keeps a single action instance across passes until
                    // one of the three inputs changes.
                    val context = t as Function0<*>
                    rule1.endReplaceGroup()
                    val clickable: UiModifier = buttonBackground.clickable(onClick = context as () -> Unit)
                    val onCacheEvict: LayoutPolicy = BoxPolicies.e(Alignments.TopStart, false)
                    val forceCacheRule = rule1.compoundKeyHash
                    val messageCache: LocalMap = rule1.currentCompositionLocalMap
                    val isSuppressed: UiModifier = content0.materializeModifier(clickable)
                    // This is a second node for the button box, built with the same factory and
                    // setters as the column. It is closed by the first end(true) below the label.
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    NodeUpdater.b0(content0, onCacheEvict, isFocusedItem)
                    NodeUpdater.b0(content0, messageCache, dumpCacheStats)
                    if (rule1.inserting || rule1.rememberedValue() != forceCacheRule)
                        CompositeKeys.A(forceCacheRule, rule1, forceCacheRule, onCacheChange)
                    NodeUpdater.b0(content0, isSuppressed, forceKeyed)
                    val cacheLookups = androidx.compose.foundation.layout.b.a
                    val blockLength = Color.Black.value.toLong()
                    val suppressCacheRule = TextUnits.A(18)
                    val enableCache = TextWeight(700)
                    val verticalPadding = 15f
                    TextComponents.b(
                        "Okay, Thanks",
                        with(cacheLookups) {
                            bgColor.padding(Dp(30f), Dp(verticalPadding), Dp(buttonPadding), Dp(verticalPadding)).align(Alignments.Center)
                        },
                        blockLength, suppressCacheRule, null, enableCache, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, content0, 200070, 0, 131024
                    )
                    // The first end(true) closes the button box and the second closes the column.
                    // The bottom spacer therefore sits between them, inside the column.
                    rule1.endNode()
                    Spacers.b(content0, bgColor.padding(bottom = Dp(60f)))
                    rule1.endNode()
                }
            }

            // Info sheet about redeeming pending money, closed with "Understood"
            2 -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).skipping) {
                    content0.skipToGroupEnd()
                } else {

                    // This logs on every pass that is not skipped, so the log counts real
                    // recompositions of this sheet.
                    Timber.d("Recomposed: ModalBottomSheet")

                    val bgColor = BaseModifier
                    val fullWidth: UiModifier = bgColor.fillMaxWidth(1.0f).wrapContentHeight()
                    // The same 16 inset is used for the text column and for the button, which
                    // keeps their edges aligned.
                    val horizontalPadding = 16f
                    val subtitle: UiModifier =
                        fullWidth.padding(horizontal = Dp(horizontalPadding))
                    val startAlignment: HorizontalAlignment = Alignments.Start
                    val targetConfig: ColumnMeasurePolicy =
                        ColumnPolicies.a(Arrangements.Top, startAlignment, content0, 54)
                    val rule1 = content0 as ComposeContextImpl
                    val item = rule1.compoundKeyHash
                    val rule2Modifier: LocalMap = rule1.currentCompositionLocalMap
                    val hasMore: UiModifier = content0.materializeModifier(subtitle)
                    val cacheEntries: () -> Any? = NodeSetters.b
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    val isFocusedItem: Function2<*, *, *> = NodeSetters.g
                    NodeUpdater.b0(content0, targetConfig, isFocusedItem)
                    val dumpCacheStats: Function2<*, *, *> = NodeSetters.f
                    NodeUpdater.b0(content0, rule2Modifier, dumpCacheStats)
                    val onCacheChange: Function2<*, *, *> = NodeSetters.j
                    if (rule1.inserting || rule1.rememberedValue() != item) CompositeKeys.A(item, rule1, item, onCacheChange)
                    val forceKeyed: Function2<*, *, *> = NodeSetters.d
                    NodeUpdater.b0(content0, hasMore, forceKeyed)
                    val white = Color.White.value.toLong()
                    val zeroSize = TextWeight(600)
                    TextComponents.b(
                        "When I could redeem pending money?", null, white, TextUnits.A(14), null, zeroSize, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, content0, 200070, 0, 131026
                    )
                    val itemEmitter = Color(white.toULong()).copy(alpha = 0.7f).value.toLong()
                    val maxRetries = TextWeight(400)
                    val message = TextUnits.A(12)
                    // The value 50 is both the gap below the body text and the height of the final
                    // spacer.
                    val bottomPadding = 50f
                    val messagePadding: UiModifier =
                        bgColor.padding(top = Dp(12f), bottom = Dp(bottomPadding))
                    // Here the fourth slot supplies the body text, and a non-String value throws
                    // at this cast.
                    TextComponents.b(
                        afterResponse as String, messagePadding, itemEmitter, message, null, maxRetries, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, content0, 200112, 0, 131024
                    )
                    // This closes the text column before the button row starts, so the row is a
                    // sibling of the texts and not a child.
                    rule1.endNode()
                    val parseConfig: UiModifier = bgColor.padding(horizontal = Dp(horizontalPadding)).fillMaxWidth(1.0f).height(Dp(40f)).clip(RoundedCornerShape(20)).background(Color(white.toULong()), rectangleShape)
                    // The rebuild rule matches the call-back sheet, but the slot order differs:
                    // scope first, then sheet state, then callback. The action is built as variant
                    // 1 instead of 0.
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
                    rule1.endReplaceGroup()
                    // The rounded white box is made clickable with the remembered dismiss action.
                    val item3: UiModifier = parseConfig.clickable(onClick = context as () -> Unit)
                    val onCacheEvict: RowMeasurePolicy =
                        RowPolicies.b(Arrangements.Center, Alignments.CenterVertically, content0, 54)
                    val forceCacheRule = rule1.compoundKeyHash
                    val messageCache: LocalMap = rule1.currentCompositionLocalMap
                    val isSuppressed: UiModifier = content0.materializeModifier(item3)
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    NodeUpdater.b0(content0, onCacheEvict, isFocusedItem)
                    NodeUpdater.b0(content0, messageCache, dumpCacheStats)
                    if (rule1.inserting || rule1.rememberedValue() != forceCacheRule)
                        CompositeKeys.A(forceCacheRule, rule1, forceCacheRule, onCacheChange)
                    NodeUpdater.b0(content0, isSuppressed, forceKeyed)
                    val messageLayers = Color.Black.value.toLong()
                    val warmedCacheRule = TextWeight(700)
                    TextComponents.b(
                        "Understood", null, messageLayers, TextUnits.A(14), null, warmedCacheRule, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, content0, 200070, 0, 131026
                    )
                    val warmedLookups: ImagePainter = PainterResources.P(2131231561, content0, 6)
                    val iconSize = 30f
                    val iconModifier: UiModifier = bgColor.size(Dp(iconSize)).height(Dp(iconSize))
                    // The icon's action depends only on the callback, so it is keyed on that
                    // alone. It survives changes to the scope or the sheet state.
                    rule1.startReplaceGroup(-1864841564)
                    val iconChanged = rule1.changed(blockContent)
                    var iconAction = rule1.rememberedValue()
                    if (iconChanged || iconAction === cacheRank) {
                        iconAction = ActionInvoker(14, blockContent)
                        rule1.updateRememberedValue(iconAction)
                    }
                    val onIconClick = iconAction as Function0<*>
                    rule1.endReplaceGroup()
                    ImageComponents.b(
                        warmedLookups, null,
                        iconModifier.clickable(onClick = onIconClick as () -> Unit).padding(Dp(9f)),
                        null, null, 0.0f, null, content0, 48, 120
                    )
                    // This closes the row holding the label and the icon; the final spacer lies
                    // outside it.
                    rule1.endNode()
                    Spacers.b(content0, bgColor.height(Dp(bottomPadding)))
                }
            }

            // List sheet below a top app bar
            else -> {
                value1 as ColumnContentScope
                val content0 = value2 as ComposeContext
                val phase = (value3 as Number).toInt()
                if ((phase and 0x11) == 16 && (content0 as ComposeContextImpl).skipping) {
                    content0.skipToGroupEnd()
                } else {
                    val parseConfig: Modifier = Modifier.fillMaxSize()
                    val subtitle: WindowInsets = InsetsHolders.navigationBars(content0)
                    // The column is padded by the navigation-bar insets filtered to their
                    // top and bottom sides, and it is built on the fill element instead of the plain base
                    // modifier.
                    val tools: UiModifier =
                        parseConfig.windowInsetsPadding(subtitle.only(WindowInsetsSides.Vertical))
                    val layoutProvider: HorizontalAlignment = Alignments.CenterHorizontally
                    val messageEmitter: ColumnMeasurePolicy =
                        ColumnPolicies.a(Arrangements.Top, layoutProvider, content0, 48)
                    val rule1 = content0 as ComposeContextImpl
                    val rule2Modifier = rule1.compoundKeyHash
                    val eventBusGuard: LocalMap = rule1.currentCompositionLocalMap
                    val skipNextHashBuild: UiModifier = content0.materializeModifier(tools)
                    val cacheEntries: () -> Any? = NodeSetters.b
                    rule1.startReusableNode()
                    if (rule1.inserting) rule1.createNode(cacheEntries) else rule1.useNode()
                    NodeUpdater.b0(content0, messageEmitter, NodeSetters.g)
                    NodeUpdater.b0(content0, eventBusGuard, NodeSetters.f)
                    val onCacheChange: Function2<*, *, *> = NodeSetters.j
                    if (rule1.inserting || rule1.rememberedValue() != rule2Modifier)
                        CompositeKeys.A(rule2Modifier, rule1, rule2Modifier, onCacheChange)
                    NodeUpdater.b0(content0, skipNextHashBuild, NodeSetters.d)
                    val snkModifier: UiModifier = ratingStar.fillMaxWidth(1.0f)
                    val bottomAnchor = AppColors.background
                    val white = Color.White.value.toLong()
                    val skipNextInterception: TopBarColors =
                        MaterialComponents.topAppBarColors(bottomAnchor.value.toLong(), white, white, white, content0, 16)
                    // The fourth slot's Function0 is wrapped as one of the top bar's composable
                    // blocks under a fixed key.
                    TopBars.topAppBar(
                        SheetContents.titleContent, snkModifier,
                        ComposableLambdas.d(
                            -1559166342, ComposableBlock(8, afterResponse as Function0<*>), content0
                        ),
                        null, null, skipNextInterception, content0, 438, 88
                    )
                    // The item content is rebuilt when the list, the item handler or the second
                    // handler changed, or on first composition. All three checks are evaluated on
                    // every pass.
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
                    rule1.endReplaceGroup()
                    // Only the remembered item content is passed; every other list option is left
                    // at its default.
                    LazyLists.c(null, null, null, false, null, null, null, false, listContent, content0, 0, 255)
                    rule1.endNode()
                }
            }
        }
        // Every kind returns Unit, because the sheet content yields no data.
        return Unit
    }
}
