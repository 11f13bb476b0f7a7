@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.player.sleeptimer

import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState
import com.melvelio.aravali.referral.StateUpdateAction
import d0.I3_2
import app.player.settings.SleepTimerOption
import kotlin.jvm.internal.Lambda
import layouts.ConstraintBlock
import layouts.StateContent
import theme.PlayerColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.slideInVertically

class PlayerSpeedControlLambda(
    val constraintScope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val isEnabled: Boolean,
    val uiState: PlayerUiState,
    val speedDialogState: MutableState<*>,
    val sleepTimerDialogState: MutableState<*>,
    val sleepTimerLabel: State<*>,
    val sleepTimerRemainingText: State<*>,
    val speedHintVisible: MutableState<*>
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // 0xb keeps bits 0, 1 and 3; the body is skipped only when that masked value is 2 and E()
        // is true.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = constraintScope
            // helpersHashCode is read before reset() and compared at the end; a different value triggers
            // onHelpersChanged.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-1907858028)
            val refs = scope.createRefs()
            val rootRef = refs.component1()
            // The middle result is unused, but keep the call, because hintRef comes from the third
            // createRef() call.
            refs.component2()
            val hintRef = refs.component3()
            val verticalArrangement = Arrangement.SpaceBetween
            val modifierCompanion = Modifier
            val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
            val enabled = isEnabled
            // A disabled control gets 0.0f and an enabled one gets 1.0f.
            val rootModifier = fullWidth.alpha(if (!enabled) 0.0f else 1.0f)
            composerImpl.startReplaceGroup(-1724109409)
            var rootConstraintsSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rootConstraintsSlot == empty) {
                rootConstraintsSlot = PlayerControlLambdas.rootConstraints
                composerImpl.updateRememberedValue(rootConstraintsSlot)
            }
            val rootConstraints = rootConstraintsSlot as Function1<*, *>
            composerImpl.endReplaceGroup()
            val constrainedModifier = with(scope) { rootModifier.constrainAs(rootRef, rootConstraints as androidx.constraintlayout.compose.ConstrainScope.() -> Unit) }

            // Column holding both chips
            val columnPolicy = K.w0_2.b(verticalArrangement, Alignment.Top, composerImpl, 6)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = composerImpl.materializeModifier(constrainedModifier)
            val nodeFactory = Q0.i_2.b
            // Each b0() here is matched by an r(true) further down: the speed row closes at 470,
            // and the sleep row and column close at 545 and 546.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = Q0.i_2.g
            f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = Q0.i_2.f
            f0.r_2.b0(composerImpl, columnLocals, setLocals)
            val setHash = Q0.i_2.j
            // The hash is written on a new node or when the stored slot differs from columnHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                A1.A_2.A(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = Q0.i_2.d
            f0.r_2.b0(composerImpl, columnModifier, setModifier)

            val outerPadding = 16f
            val speedChipClip = modifierCompanion.padding(start = Dp(outerPadding)).clip(RoundedCornerShape(50))
            val chipBackground = PlayerColors.chipBackground
            val rectangleShape = RectangleShape
            val speedChipBackground = speedChipClip.background(Color(chipBackground.toULong()), rectangleShape)
            val state = uiState
            val episodeId = state.episodeId
            val showId = state.showId
            composerImpl.startReplaceGroup(-1970493588)
            val enabledChanged = composerImpl.changed(enabled)
            // Uses or rather than ||, so d runs for both ids and g runs every pass, even after an
            // earlier key reports a change.
            val speedKeysChanged = composerImpl.changed(episodeId) or enabledChanged or composerImpl.changed(showId)
            var speedClickSlot = composerImpl.rememberedValue()
            val speedDialog = speedDialogState
            if (speedKeysChanged || speedClickSlot == empty) {
                // When disabled, the chip gets DisabledChipActions.onSpeedClick instead of
                // StateUpdateAction.
                speedClickSlot = if (!enabled) {
                    DisabledChipActions.onSpeedClick
                } else {
                    StateUpdateAction(3, state, speedDialog, false)
                }
                composerImpl.updateRememberedValue(speedClickSlot)
            }
            val speedClick = speedClickSlot as Function0<*>
            composerImpl.endReplaceGroup()
            val speedChipClickable = speedChipBackground.clickable(onClick = speedClick as () -> Unit)
            val verticalChipPadding = 6f
            val horizontalChipPadding = 12f
            val speedChipModifier = speedChipClickable.padding(Dp(horizontalChipPadding), Dp(verticalChipPadding), Dp(horizontalChipPadding), Dp(verticalChipPadding))
            val centerVertically = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.Start

            // Speed chip row
            val speedRowPolicy = K.w0_2.b(horizontalArrangement, centerVertically, composerImpl, 48)
            val speedRowHash = composerImpl.compoundKeyHash
            val speedRowLocals = composerImpl.currentCompositionLocalMap
            val speedRowModifier = composerImpl.materializeModifier(speedChipModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            f0.r_2.b0(composerImpl, speedRowPolicy, setMeasurePolicy)
            f0.r_2.b0(composerImpl, speedRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != speedRowHash) {
                A1.A_2.A(speedRowHash, composerImpl, speedRowHash, setHash)
            }
            f0.r_2.b0(composerImpl, speedRowModifier, setModifier)
            val speedText = "${SpeedTextFormat.decimalFormat.format(state.playingState.playbackSpeed)}x"
            val fontSize = mb.b.A(12)
            val fontWeight = FontWeight.Normal
            I3_2.b(
                speedText, null,
                if (state.playingState.playbackSpeed == 1.0f) Color.White.value.toLong() else PlayerColors.highlight,
                fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 199680, 0, 131026
            )
            K.d_2.b(composerImpl, modifierCompanion.size(Dp(4f)))
            I3_2.b(
                "Speed", null, 0L, mb.b.A(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 199686, 0, 131030
            )
            composerImpl.endNode()
            K.d_2.b(composerImpl, modifierCompanion.size(Dp(outerPadding)))

            val sleepChipBackground = modifierCompanion.padding(end = Dp(outerPadding)).clip(RoundedCornerShape(50)).background(Color(chipBackground.toULong()), rectangleShape)
            composerImpl.startReplaceGroup(-1970435650)
            val sleepEnabledChanged = composerImpl.changed(enabled)
            var sleepClickSlot = composerImpl.rememberedValue()
            // Rebuilt only when enabled changes; sleepTimerDialogState is captured when the action
            // is built.
            if (sleepEnabledChanged || sleepClickSlot == empty) {
                sleepClickSlot = if (!enabled) {
                    DisabledChipActions.onSleepTimerClick
                } else {
                    ShowStateAction(sleepTimerDialogState, 0)
                }
                composerImpl.updateRememberedValue(sleepClickSlot)
            }
            val sleepClick = sleepClickSlot as Function0<*>
            composerImpl.endReplaceGroup()
            val sleepChipModifier = sleepChipBackground.clickable(onClick = sleepClick as () -> Unit).padding(Dp(horizontalChipPadding), Dp(verticalChipPadding), Dp(horizontalChipPadding), Dp(verticalChipPadding))

            // Sleep timer chip row
            val sleepRowPolicy = K.w0_2.b(horizontalArrangement, centerVertically, composerImpl, 48)
            val sleepRowHash = composerImpl.compoundKeyHash
            val sleepRowLocals = composerImpl.currentCompositionLocalMap
            val sleepRowModifier = composerImpl.materializeModifier(sleepChipModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            f0.r_2.b0(composerImpl, sleepRowPolicy, setMeasurePolicy)
            f0.r_2.b0(composerImpl, sleepRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != sleepRowHash) {
                A1.A_2.A(sleepRowHash, composerImpl, sleepRowHash, setHash)
            }
            f0.r_2.b0(composerImpl, sleepRowModifier, setModifier)
            val iconModifier = modifierCompanion.height(Dp(horizontalChipPadding))
            d0.h1_2.b(
                fi.g_2.P(2131232236, composerImpl, 54),
                fi.b.R(composerImpl, 2132018530),
                iconModifier,
                0L,
                composerImpl,
                384,
                8
            )
            K.d_2.b(composerImpl, modifierCompanion.size(Dp(7f)))
            // Remaining time is shown only for timed options
            I3_2.b(
                if (!listOf(
                        SleepTimerOption.EPISODE_ENDS.slug,
                        SleepTimerOption.TIMER_OFF.slug,
                        SleepTimerOption.SHOW_ENDS.slug
                    ).contains(state.sleepTimerSlug) && state.sleepTimerSlug.length != 0
                ) {
                    sleepTimerRemainingText.value as String
                } else {
                    sleepTimerLabel.value as String
                },
                null, 0L, mb.b.A(12), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composerImpl, 199680, 3120, 120790
            )
            composerImpl.endNode()
            composerImpl.endNode()

            // This group pairs with r(false) at 605. The hint block runs only when playbackState
            // is not 1.
            composerImpl.startReplaceGroup(-1723973936)
            if (state.playingState.playbackState != 1) {
                composerImpl.startReplaceGroup(-1723972976)
                val stateChanged = composerImpl.changed(state)
                var effectSlot = composerImpl.rememberedValue()
                val hintVisible = speedHintVisible
                // PlaybackHintEffect is rebuilt when f(state) returns true, then passed to
                // f0.r_2.f with Unit.
                if (stateChanged || effectSlot == empty) {
                    effectSlot = PlaybackHintEffect(state, hintVisible, null)
                    composerImpl.updateRememberedValue(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                f0.r_2.f(composerImpl, Unit, effect)

                composerImpl.startReplaceGroup(-1723958871)
                val rootRefChanged = composerImpl.changed(rootRef)
                var hintConstraintsSlot = composerImpl.rememberedValue()
                // The hint constraints depend on rootRef and are rebuilt whenever f(rootRef)
                // returns true.
                if (rootRefChanged || hintConstraintsSlot == empty) {
                    hintConstraintsSlot = ConstraintBlock(rootRef, 2)
                    composerImpl.updateRememberedValue(hintConstraintsSlot)
                }
                val hintConstraints = hintConstraintsSlot as Function1<*, *>
                composerImpl.endReplaceGroup()
                val hintModifier = with(scope) { modifierCompanion.constrainAs(hintRef, hintConstraints as androidx.constraintlayout.compose.ConstrainScope.() -> Unit) }
                val visible = hintVisible.value as Boolean

                composerImpl.startReplaceGroup(-1723946345)
                var enterOffsetSlot = composerImpl.rememberedValue()
                // The enter and exit offsets are cached once and never rebuilt.
                if (enterOffsetSlot == empty) {
                    enterOffsetSlot = PlayerControlLambdas.enterOffset
                    composerImpl.updateRememberedValue(enterOffsetSlot)
                }
                val enterOffset = enterOffsetSlot as Function1<*, *>
                composerImpl.endReplaceGroup()
                val enterTransition = slideInVertically(initialOffsetY = enterOffset as (Int) -> Int)

                composerImpl.startReplaceGroup(-1723944745)
                var exitOffsetSlot = composerImpl.rememberedValue()
                if (exitOffsetSlot == empty) {
                    exitOffsetSlot = PlayerControlLambdas.exitOffset
                    composerImpl.updateRememberedValue(exitOffsetSlot)
                }
                val exitOffset = exitOffsetSlot as Function1<*, *>
                composerImpl.endReplaceGroup()

                androidx.compose.animation.a_2.d(
                    visible,
                    hintModifier,
                    enterTransition,
                    slideOutVertically(targetOffsetY = exitOffset as (Int) -> Int),
                    null,
                    n0.b.d(-1651556813, StateContent(state, hintVisible, speedDialog, 7), composerImpl),
                    composerImpl,
                    200064,
                    16
                )
            }
            composerImpl.endReplaceGroup()
            // Closes the group opened by X(-1907858028); every X above is matched by one r(false).
            composerImpl.endReplaceGroup()
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
