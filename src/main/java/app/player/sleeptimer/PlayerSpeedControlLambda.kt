/*
 * Draws the player's speed and sleep timer controls inside a constraint layout scope. The scope
 * holds a column of two clickable chips and, while the playback state is not 1, a hint anchored to
 * that column that animates in and out with speedHintVisible. invoke takes its references from the
 * scope and emits the column and both rows through the composer. It caches click handlers and
 * constraint blocks in composer slots keyed on the values they capture. The scope's a value is
 * sampled at the start and compared at the end to decide whether onHelpersChanged runs.
 */
package app.player.sleeptimer

import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState
import com.melvelio.aravali.referral.StateUpdateAction
import d0.I3_2
import app.player.settings.SleepTimerOption
import kotlin.jvm.internal.Lambda
import layouts.ConstraintBlock
import layouts.StateContent
import theme.PlayerColors

/**
 * The f0.Z fields are read or handed on: speedDialogState goes to the speed click action and the
 * hint content, sleepTimerDialogState to the sleep click action, and speedHintVisible drives the
 * hint. sleepTimerLabel and sleepTimerRemainingText supply the sleep chip text.
 */
class PlayerSpeedControlLambda(
    val constraintScope: w1.s_2,
    val onHelpersChanged: () -> Unit,
    val isEnabled: Boolean,
    val uiState: PlayerUiState,
    val speedDialogState: f0.Z,
    val sleepTimerDialogState: f0.Z,
    val sleepTimerLabel: f0.W0_2,
    val sleepTimerRemainingText: f0.W0_2,
    val speedHintVisible: f0.Z
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as f0.m_2
        // p1 is the composer and p2 the change flags. With flags 2, 2 and 0xb is 2, so the body is
        // skipped through R() when E() also holds. With flags 3 the result is 3 and the body
        // always draws.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as f0.q_2).E()) {
            composer.R()
        } else {
            val scope = constraintScope
            // Sampled before p() so that the comparison at the end can tell whether this pass
            // changed it.
            val helpersHashCode = scope.a
            scope.p()
            val composerImpl = composer as f0.q_2
            composerImpl.X(-1907858028)
            val refs = scope.o().b as w1.s_2
            // The first reference places the column and the third places the hint. The column's
            // constraints come from rootConstraints, and the hint's come from a block built on
            // rootRef.
            val rootRef = refs.n()
            refs.n()
            val hintRef = refs.n()
            val verticalArrangement = K.j_2.g
            val modifierCompanion = s0.o_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val enabled = isEnabled
            // Gets 0 when disabled and 1 when enabled, applied to the full-width modifier of the
            // whole column.
            val rootModifier = com.bumptech.glide.e_2.n(fullWidth, if (!enabled) 0.0f else 1.0f)
            composerImpl.X(-1724109409)
            var rootConstraintsSlot = composerImpl.N()
            val empty = f0.l_2.a
            // rootConstraints has no keys, so it is stored once and the stored value is used on
            // every later pass.
            if (rootConstraintsSlot == empty) {
                rootConstraintsSlot = PlayerControlLambdas.rootConstraints
                composerImpl.h0(rootConstraintsSlot)
            }
            val rootConstraints = rootConstraintsSlot as Function1<*, *>
            composerImpl.r(false)
            val constrainedModifier = w1.s_2.m(rootModifier, rootRef, rootConstraints)

            // Column holding both chips
            val columnPolicy = K.w0_2.b(verticalArrangement, s0.b.j, composerImpl, 6)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = s0.a_2.f(composerImpl, constrainedModifier)
            val nodeFactory = Q0.i_2.b
            // Emits the column node. When composerImpl.O is set, a new node is created from
            // nodeFactory; otherwise k0 is called. Measure policy, locals, hash and modifier are
            // then applied in that order, and both rows below repeat the same sequence.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = Q0.i_2.g
            f0.r_2.b0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = Q0.i_2.f
            f0.r_2.b0(composerImpl, columnLocals, setLocals)
            val setHash = Q0.i_2.j
            // The hash setter runs only on a new node or when the stored value differs from
            // columnHash.
            if (composerImpl.O || composerImpl.N() != columnHash) {
                A1.A_2.A(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = Q0.i_2.d
            f0.r_2.b0(composerImpl, columnModifier, setModifier)

            val outerPadding = 16f
            // The speed chip gets outerPadding in the first position. The sleep chip below uses
            // the third position, so the two chips mirror each other.
            val speedChipClip = com.paytm.pgsdk.e_2.n(
                androidx.compose.foundation.layout.a_2.o(modifierCompanion, outerPadding, 0.0f, 0.0f, 0.0f, 14),
                S.e_2.a(50)
            )
            val chipBackground = PlayerColors.chipBackground
            val rectangleShape = z0.T_2.a
            val speedChipBackground = androidx.compose.foundation.a_2.b(speedChipClip, chipBackground, rectangleShape)
            val state = uiState
            val episodeId = state.episodeId
            val showId = state.showId
            composerImpl.X(-1970493588)
            val enabledChanged = composerImpl.g(enabled)
            // Uses or rather than || so that all three composer checks run on every pass. A change
            // to the episode, the show or isEnabled rebuilds the click handler.
            val speedKeysChanged = composerImpl.d(episodeId) or enabledChanged or composerImpl.d(showId)
            var speedClickSlot = composerImpl.N()
            val speedDialog = speedDialogState
            if (speedKeysChanged || speedClickSlot == empty) {
                // A disabled chip gets the shared DisabledChipActions handler. An enabled one gets
                // a StateUpdateAction holding the current state and speedDialogState.
                speedClickSlot = if (!enabled) {
                    DisabledChipActions.onSpeedClick
                } else {
                    StateUpdateAction(3, state, speedDialog, false)
                }
                composerImpl.h0(speedClickSlot)
            }
            val speedClick = speedClickSlot as Function0<*>
            composerImpl.r(false)
            val speedChipClickable = fi.g_2.F(speedChipBackground, false, null, speedClick, 31)
            val verticalChipPadding = 6f
            val horizontalChipPadding = 12f
            val speedChipModifier = androidx.compose.foundation.layout.a_2.n(
                speedChipClickable,
                horizontalChipPadding,
                verticalChipPadding,
                horizontalChipPadding,
                verticalChipPadding
            )
            val centerVertically = s0.b.k
            val horizontalArrangement = K.j_2.a

            // Speed chip row
            val speedRowPolicy = K.w0_2.b(horizontalArrangement, centerVertically, composerImpl, 48)
            val speedRowHash = composerImpl.P
            val speedRowLocals = composerImpl.m()
            val speedRowModifier = s0.a_2.f(composerImpl, speedChipModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            f0.r_2.b0(composerImpl, speedRowPolicy, setMeasurePolicy)
            f0.r_2.b0(composerImpl, speedRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != speedRowHash) {
                A1.A_2.A(speedRowHash, composerImpl, speedRowHash, setHash)
            }
            f0.r_2.b0(composerImpl, speedRowModifier, setModifier)
            val speedText = "${SpeedTextFormat.decimalFormat.format(state.playingState.playbackSpeed)}x"
            val fontSize = mb.b.A(12)
            val fontWeight = e1.x_2.g
            // Only a speed of exactly 1.0f uses z0.w_2.e. Any other value, such as 1.25f or 0.75f,
            // uses PlayerColors.highlight.
            I3_2.b(
                speedText, null,
                if (state.playingState.playbackSpeed == 1.0f) z0.w_2.e else PlayerColors.highlight,
                fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 199680, 0, 131026
            )
            K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 4f))
            I3_2.b(
                "Speed", null, 0L, mb.b.A(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 199686, 0, 131030
            )
            // Closes the speed row before the element sized by outerPadding is placed between the
            // two rows.
            composerImpl.r(true)
            K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, outerPadding))

            val sleepChipBackground = androidx.compose.foundation.a_2.b(
                com.paytm.pgsdk.e_2.n(
                    androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, outerPadding, 0.0f, 11),
                    S.e_2.a(50)
                ),
                chipBackground,
                rectangleShape
            )
            composerImpl.X(-1970435650)
            // Keyed only on isEnabled, so a new sleepTimerDialogState instance on its own does not
            // rebuild the handler.
            val sleepEnabledChanged = composerImpl.g(enabled)
            var sleepClickSlot = composerImpl.N()
            if (sleepEnabledChanged || sleepClickSlot == empty) {
                sleepClickSlot = if (!enabled) {
                    DisabledChipActions.onSleepTimerClick
                } else {
                    ShowStateAction(sleepTimerDialogState, 0)
                }
                composerImpl.h0(sleepClickSlot)
            }
            val sleepClick = sleepClickSlot as Function0<*>
            composerImpl.r(false)
            val sleepChipModifier = androidx.compose.foundation.layout.a_2.n(
                fi.g_2.F(sleepChipBackground, false, null, sleepClick, 31),
                horizontalChipPadding,
                verticalChipPadding,
                horizontalChipPadding,
                verticalChipPadding
            )

            // Sleep timer chip row
            val sleepRowPolicy = K.w0_2.b(horizontalArrangement, centerVertically, composerImpl, 48)
            val sleepRowHash = composerImpl.P
            val sleepRowLocals = composerImpl.m()
            val sleepRowModifier = s0.a_2.f(composerImpl, sleepChipModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            f0.r_2.b0(composerImpl, sleepRowPolicy, setMeasurePolicy)
            f0.r_2.b0(composerImpl, sleepRowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != sleepRowHash) {
                A1.A_2.A(sleepRowHash, composerImpl, sleepRowHash, setHash)
            }
            f0.r_2.b0(composerImpl, sleepRowModifier, setModifier)
            // The icon is sized with horizontalChipPadding, the same value used for the chip's
            // side padding.
            val iconModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, horizontalChipPadding)
            d0.h1_2.b(
                fi.g_2.P(2131232236, composerImpl, 54),
                fi.b.R(composerImpl, 2132018530),
                iconModifier,
                0L,
                composerImpl,
                384,
                8
            )
            K.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 7f))
            // Remaining time is shown only for timed options
            I3_2.b(
                if (!listOf(
                        SleepTimerOption.EPISODE_ENDS.slug,
                        SleepTimerOption.TIMER_OFF.slug,
                        SleepTimerOption.SHOW_ENDS.slug
                    ).contains(state.sleepTimerSlug) && state.sleepTimerSlug.length != 0
                ) {
                    // An empty slug also falls to the label. Any other non-empty slug, including
                    // one not listed in SleepTimerOption, shows the remaining text.
                    sleepTimerRemainingText.value as String
                } else {
                    sleepTimerLabel.value as String
                },
                null, 0L, mb.b.A(12), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composerImpl, 199680, 3120, 120790
            )
            // The first call closes the sleep row and the second closes the column.
            composerImpl.r(true)
            composerImpl.r(true)

            composerImpl.X(-1723973936)
            // The hint and its effect are emitted only while the playback state is not 1;
            // otherwise this group stays empty.
            if (state.playingState.playbackState != 1) {
                composerImpl.X(-1723972976)
                val stateChanged = composerImpl.f(state)
                var effectSlot = composerImpl.N()
                val hintVisible = speedHintVisible
                // A new PlaybackHintEffect is built whenever state changes, and it is given the
                // current state and speedHintVisible.
                if (stateChanged || effectSlot == empty) {
                    effectSlot = PlaybackHintEffect(state, hintVisible, null)
                    composerImpl.h0(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composerImpl.r(false)
                f0.r_2.f(composerImpl, Unit, effect)

                composerImpl.X(-1723958871)
                val rootRefChanged = composerImpl.f(rootRef)
                var hintConstraintsSlot = composerImpl.N()
                if (rootRefChanged || hintConstraintsSlot == empty) {
                    // Rebuilt when rootRef changes, so the hint stays constrained to the current
                    // column reference.
                    hintConstraintsSlot = ConstraintBlock(rootRef, 2)
                    composerImpl.h0(hintConstraintsSlot)
                }
                val hintConstraints = hintConstraintsSlot as Function1<*, *>
                composerImpl.r(false)
                val hintModifier = w1.s_2.m(modifierCompanion, hintRef, hintConstraints)
                // Read on each pass, so a change to speedHintVisible toggles the animation below.
                val visible = hintVisible.value as Boolean

                composerImpl.X(-1723946345)
                var enterOffsetSlot = composerImpl.N()
                // enterOffset and exitOffset have no keys and are each stored only once.
                if (enterOffsetSlot == empty) {
                    enterOffsetSlot = PlayerControlLambdas.enterOffset
                    composerImpl.h0(enterOffsetSlot)
                }
                val enterOffset = enterOffsetSlot as Function1<*, *>
                composerImpl.r(false)
                val enterTransition = D.W_2.h(enterOffset)

                composerImpl.X(-1723944745)
                var exitOffsetSlot = composerImpl.N()
                if (exitOffsetSlot == empty) {
                    exitOffsetSlot = PlayerControlLambdas.exitOffset
                    composerImpl.h0(exitOffsetSlot)
                }
                val exitOffset = exitOffsetSlot as Function1<*, *>
                composerImpl.r(false)

                // Shows StateContent while visible is true. It enters with enterTransition and
                // leaves with the transition built from exitOffset. StateContent receives state,
                // speedHintVisible and speedDialogState.
                androidx.compose.animation.a_2.d(
                    visible,
                    hintModifier,
                    enterTransition,
                    D.W_2.j(1, exitOffset),
                    null,
                    n0.b.d(-1651556813, StateContent(state, hintVisible, speedDialog, 7), composerImpl),
                    composerImpl,
                    200064,
                    16
                )
            }
            composerImpl.r(false)
            composerImpl.r(false)
            // Calls onHelpersChanged only when scope.a differs from the value sampled at the
            // start.
            if (scope.a != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
