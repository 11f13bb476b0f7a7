/*
 * Builds two sleep timer composables. SleepTimerSheet keeps a start time and a current time in
 * composer slots, derives the time left from them, picks a remaining-time action from that value
 * and passes everything to SleepTimerDialogContent. SleepTimerOptions reads the stored slug and
 * app language once, turns every SleepTimerOption into a localized SleepTimerData row, keeps the
 * chosen row in a state slot and hands the list to OptionsSheetContent. Both compute change flags
 * for their three parameters, skip the body when none changed, and register a ComposableRestarter
 * with the original changed value.
 */
package app.player.sleeptimer

import actions.ContextAction
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.melvelio.aravali.model.SleepTimerData
import enums.AppLanguage
import app.player.settings.SleepTimerOption
import events.EventAction
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import prefs.SharedPreferenceManager
import restart.ComposableRestarter
import sheets.OptionsSheetContent
import theme.PlayerColors
import timers.TimeStateCalculation

object SleepTimerComposables {

    @JvmField
    val integerFormat = DecimalFormat().apply {
        isDecimalSeparatorAlwaysShown = false

    }

    @JvmStatic
    fun SleepTimerSheet(
        sleepTimerData: SleepTimerData,
        onDismissRequest: () -> Unit,
        onEvent: (Any) -> Unit,
        composer: f0.m_2,
        changed: Int
    ) {
        val composerImpl = composer as f0.q_2
        composerImpl.Z(-196143117)
        // Each parameter has a two-bit field: 6 for sleepTimerData, 0x30 for onDismissRequest and
        // 0x180 for onEvent. When the caller left a field clear, it is set from composerImpl.h to
        // the changed bit (4, 32 or 256) or the unchanged bit (2, 16 or 128).
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(sleepTimerData)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(onDismissRequest)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onEvent)) 256 else 128)
        }
        // 0x93 keeps the unchanged bits plus bit 0. With all three parameters unchanged and
        // changed clear, dirty is 2 or 16 or 128 = 146, and the body may be skipped. A changed
        // onEvent gives 274, which masks to 18, so the body runs.
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.R()
        } else {
            composerImpl.X(963194130)
            var currentTimeSlot = composerImpl.N()
            val empty = f0.l_2.a
            val policy = f0.U_2.f
            if (currentTimeSlot == empty) {
                // currentTime and startTime both start at 0 and are created only once.
                currentTimeSlot = f0.r_2.T(0, policy)
                composerImpl.h0(currentTimeSlot)
            }
            val currentTime = currentTimeSlot as f0.Z
            // Each later slot is fetched through L.r_2.w with its own group key. Like the first
            // slot, it is built and stored with h0 only when it equals empty.
            var startTimeSlot = L.r_2.w(composerImpl, false, 963196114)
            if (startTimeSlot == empty) {
                startTimeSlot = f0.r_2.T(0, policy)
                composerImpl.h0(startTimeSlot)
            }
            val startTime = startTimeSlot as f0.Z
            var progressSlot = L.r_2.w(composerImpl, false, 963198109)
            if (progressSlot == empty) {
                // progress is computed by TimeStateCalculation from currentTime and startTime, and
                // its value is compared against milliseconds below.
                progressSlot = f0.r_2.I(TimeStateCalculation(currentTime, startTime, 2))
                composerImpl.h0(progressSlot)
            }
            val progress = progressSlot as f0.W0_2
            composerImpl.r(false)

            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b_2) as Context
            val currentTimeLeft = (progress.value as Number).toLong()
            composerImpl.X(963205396)
            // The remaining-time action is rebuilt whenever the time left changes, so the
            // one-minute check is redone for each new value.
            val timeChanged = composerImpl.e(currentTimeLeft)
            var remainingTimeSlot = composerImpl.N()
            if (timeChanged || remainingTimeSlot == empty) {
                // Under one minute left uses the context action, otherwise the event action
                remainingTimeSlot = if ((progress.value as Number).toLong() < TimeUnit.MINUTES.toMillis(1L)) {
                    // For example, 45000 ms left is under 60000 and uses ContextAction. 90000 ms
                    // uses EventAction with onEvent, sleepTimerData and progress.
                    ContextAction(context, 7)
                } else {
                    EventAction(onEvent, sleepTimerData, progress, 12)
                }
                composerImpl.h0(remainingTimeSlot)
            }
            val remainingTime = remainingTimeSlot as Function0<*>
            // Two separate focus objects are created once and passed to the dialog content
            // together with the keyboard controller.
            var firstFocusSlot = L.r_2.w(composerImpl, false, 963222533)
            if (firstFocusSlot == empty) {
                firstFocusSlot = x0.q_2()
                composerImpl.h0(firstFocusSlot)
            }
            val firstInputFocus = firstFocusSlot as x0.q_2
            var secondFocusSlot = L.r_2.w(composerImpl, false, 963224325)
            if (secondFocusSlot == empty) {
                secondFocusSlot = x0.q_2()
                composerImpl.h0(secondFocusSlot)
            }
            val secondInputFocus = secondFocusSlot as x0.q_2
            composerImpl.r(false)

            val keyboardController = composerImpl.k(R0.j0_2.n) as R0.P0_2

            // The dismiss callback's flag bits are moved into the first field. For example, dirty
            // bit 32 shifted right by 3 is 4, which is masked with 0xe before 0x180 is added.
            d8.h_2.b(
                onDismissRequest,
                null,
                n0.b.d(
                    -883619908,
                    SleepTimerDialogContent(
                        onDismissRequest,
                        firstInputFocus,
                        keyboardController,
                        secondInputFocus,
                        remainingTime,
                        currentTime,
                        startTime
                    ),
                    composerImpl
                ),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0x180,
                2
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The restarter captures the caller's changed value rather than dirty.
            scope.d = ComposableRestarter(changed, 22, sleepTimerData, onDismissRequest, onEvent)
        }
    }

    @JvmStatic
    fun SleepTimerOptions(
        onCustomTimerSelected: (Int) -> Unit,
        onDismissRequest: () -> Unit,
        onEvent: (Any) -> Unit,
        composer: f0.m_2,
        changed: Int
    ) {
        val composerImpl = composer as f0.q_2
        composerImpl.Z(-1793496106)
        // Uses the same flag scheme as SleepTimerSheet, with onCustomTimerSelected in the first
        // field.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(onCustomTimerSelected)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(onDismissRequest)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onEvent)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.R()
        } else {
            composerImpl.X(1810073646)
            var selectedSlugSlot = composerImpl.N()
            val empty = f0.l_2.a
            if (selectedSlugSlot == empty) {
                // Read only when the slot is empty, so later passes keep the first value read.
                selectedSlugSlot = SharedPreferenceManager.getSleepTimerSlug()
                composerImpl.h0(selectedSlugSlot)
            }
            val selectedOptionSlug = selectedSlugSlot as String
            var optionsSlot = L.r_2.w(composerImpl, false, 1810076904)
            if (optionsSlot == empty) {
                // Rows follow SleepTimerOption.values() order, and each index is the option's
                // position. The selected flag compares slugs ignoring case.
                val appLanguage = SharedPreferenceManager.getAppLanguage()
                val optionsList = ArrayList<SleepTimerData>()

                SleepTimerOption.values().forEachIndexed { index, option ->
                    val selected = selectedOptionSlug.equals(option.slug, ignoreCase = true)
                    // Hindi, Marathi, Bangla, Gujarati and Tamil pick their own titles; every
                    // other language falls back to titleEn.
                    when (appLanguage) {
                        AppLanguage.HINDI -> optionsList.add(
                            SleepTimerData(
                                index,
                                option.titleHi,
                                option.slug,
                                selected
                            )
                        )
                        AppLanguage.MARATHI -> optionsList.add(
                            SleepTimerData(
                                index,
                                option.titleMr,
                                option.slug,
                                selected
                            )
                        )
                        AppLanguage.BANGLA -> optionsList.add(
                            SleepTimerData(
                                index,
                                option.titleBn,
                                option.slug,
                                selected
                            )
                        )
                        AppLanguage.GUJARATI -> optionsList.add(
                            SleepTimerData(
                                index,
                                option.titleGu,
                                option.slug,
                                selected
                            )
                        )
                        AppLanguage.TAMIL -> optionsList.add(
                            SleepTimerData(
                                index,
                                option.titleTa,
                                option.slug,
                                selected
                            )
                        )
                        else -> optionsList.add(
                            SleepTimerData(
                                index,
                                option.titleEn,
                                option.slug,
                                selected
                            )
                        )
                    }
                }

                // The list is built once, so its selected flags reflect the slug read at that
                // time.
                composerImpl.h0(optionsList)
                optionsSlot = optionsList
            }
            @Suppress("UNCHECKED_CAST")
            val options = optionsSlot as List<SleepTimerData>
            var selectedSlot = L.r_2.w(composerImpl, false, 1810083768)
            if (selectedSlot == empty) {
                // Stored slug when present, otherwise the timer-off option
                val initialSelection = options.firstOrNull {
                    // With no stored slug, the TIMER_OFF row is chosen. A stored slug that matches
                    // no row leaves the initial selection null.
                    if (selectedOptionSlug.length > 0) {
                        it.slug == selectedOptionSlug
                    } else {
                        it.slug == SleepTimerOption.TIMER_OFF.slug
                    }
                }
                selectedSlot = f0.r_2.T(initialSelection, f0.U_2.f)
                composerImpl.h0(selectedSlot)
            }
            val selectedElement = selectedSlot as f0.Z
            composerImpl.r(false)

            // Nullable because no row may have matched.
            val selectedValue = selectedElement.value as SleepTimerData?
            xo.d_2.a.k("$selectedOptionSlug ${selectedValue?.slug}")

            val modifier = androidx.compose.foundation.layout.c_2.c(s0.o_2.a, 1.0f)
            val backgroundColor = PlayerColors.sheetBackground
            val cornerRadius = 15f
            val shape = S.e_2.d(cornerRadius, cornerRadius, 0.0f, 12)
            // The sheet gets onDismissRequest, a full-width modifier, a state from d0.q1_2.H, and
            // OptionsSheetContent with the rows, the selected state and all three callbacks. The
            // dismiss flags are shifted into the first field as in SleepTimerSheet.
            d0.q1_2.k(
                onDismissRequest,
                modifier,
                d0.q1_2.H(true, composerImpl, 6, 2),
                0.0f,
                shape,
                backgroundColor,
                0L,
                0.0f,
                z0.T_2.d(3845337907L),
                SleepTimerSheetDefaults.dragHandle,
                null,
                null,
                n0.b.d(
                    1018551897,
                    OptionsSheetContent(options, onDismissRequest, onEvent, selectedElement, onCustomTimerSelected, 4),
                    composerImpl
                ),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0x36030030,
                384,
                3272
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // Registered only when v() returns a scope. It captures the three callbacks and the
            // original changed value.
            scope.d = ComposableRestarter(onCustomTimerSelected, onDismissRequest, onEvent, changed)
        }
    }
}
