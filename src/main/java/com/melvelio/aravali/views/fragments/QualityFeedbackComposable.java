/*
 * Draws the quality feedback part of the settings screen. It keeps a Boolean state that starts as
 * FALSE and attaches a listener to qualityFeedbackButton that sets the state to TRUE. While the
 * state is TRUE, it calls QualitySelector with every AudioQuality value, the current settings data
 * and four callbacks. Three of the callbacks are SettingsCallback instances on the fragment with
 * codes 2, 3 and 4. The fourth is a StateLambda over the same state with code 13.
 */
package com.melvelio.aravali.views.fragments;

import android.view.View;

import com.melvelio.aravali.model.response.UserResponse;

import compose.QualitySelectorKt;

import app.player.settings.AudioQuality;

import data.AppDataManager;

import databinding.SettingsFragmentBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.w_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.StateLambda;

public final class QualityFeedbackComposable implements Function2 {
    public final SettingsFragmentBinding binding;
    public final SettingsFragment fragment;

    public QualityFeedbackComposable(SettingsFragmentBinding settingsFragmentBinding, SettingsFragment settingsFragment) {
        this.binding = settingsFragmentBinding;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        f0.m_2 composer = (f0.m_2) obj;
        f0.q_2 composerImpl;
        // With the low two bits of the flags equal to 2 and E() true, only R() runs and nothing
        // below happens.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (f0.q_2) composer).E()) {
            composerImpl.R();
        } else {
            f0.q_2 currentComposer = (f0.q_2) composer;
            currentComposer.X(957965209);
            Object cachedState = currentComposer.N();
            f0.U_2 empty = f0.l_2.a;
            // A new state holding FALSE is made with f0.r_2.T and stored via h0 only when N()
            // returns the marker. Otherwise the existing state object is kept.
            if (cachedState == empty) {
                cachedState = f0.r_2.T(Boolean.FALSE, f0.U_2.f);
                currentComposer.h0(cachedState);
            }
            f0.Z state = (f0.Z) cachedState;
            currentComposer.r(false);
            SettingsFragmentBinding binding = this.binding;
            currentComposer.X(957970326);
            SettingsFragment fragment = this.fragment;
            boolean changed = currentComposer.h(fragment);
            Object cachedListener = currentComposer.N();
            // The listener is rebuilt when h(fragment) returns true or when nothing is stored. It
            // shares the state object with the selector branch, so a click changes the condition
            // tested below.
            if (changed || cachedListener == empty) {
                cachedListener = new QualityFeedbackClickListener(fragment, state, 0);
                currentComposer.h0(cachedListener);
            }
            View.OnClickListener listener = (View.OnClickListener) cachedListener;
            currentComposer.r(false);
            // The listener is attached on every pass through this branch, whether or not the
            // selector is shown.
            binding.qualityFeedbackButton.setOnClickListener(listener);
            // The quality selector is shown once the feedback button was clicked
            if ((Boolean) state.getValue()) {
                // The list follows AudioQuality.values() order. The settings data is read from
                // AppDataManager again on each pass.
                List qualities = w_2.b(AudioQuality.values());
                AppDataManager appDataManager = AppDataManager.INSTANCE;
                UserResponse.SettingsData settingsData = AppDataManager.getSettingsData();
                currentComposer.X(957991311);
                boolean changed1 = currentComposer.h(fragment);
                Object cached1 = currentComposer.N();
                // Each of the three callbacks is rebuilt only when h(fragment) returns true or the
                // stored value is the marker. The three differ only in the code passed to
                // SettingsCallback.
                if (changed1 || cached1 == empty) {
                    cached1 = new SettingsCallback(fragment, 2);
                    currentComposer.h0(cached1);
                }
                Function1 selectCallback = (Function1) cached1;
                currentComposer.r(false);
                currentComposer.X(957997846);
                boolean changed2 = currentComposer.h(fragment);
                Object cached2 = currentComposer.N();
                if (changed2 || cached2 == empty) {
                    cached2 = new SettingsCallback(fragment, 3);
                    currentComposer.h0(cached2);
                }
                Function1 feedbackCallback = (Function1) cached2;
                currentComposer.r(false);
                currentComposer.X(958014485);
                boolean changed3 = currentComposer.h(fragment);
                Object cached3 = currentComposer.N();
                if (changed3 || cached3 == empty) {
                    cached3 = new SettingsCallback(fragment, 4);
                    currentComposer.h0(cached3);
                }
                Function1 submitCallback = (Function1) cached3;
                // Unlike the groups above, no separate r(false) follows the submit callback.
                // Instead L.r_2.w receives the composer, false and the next key, and its result is
                // checked against the marker like the values from N().
                Object cached4 = L.r_2.w(currentComposer, false, 958019529);
                if (cached4 == empty) {
                    // The dismiss lambda is built without any h check and depends only on the
                    // state.
                    cached4 = new StateLambda(state, 13);
                    currentComposer.h0(cached4);
                }
                Function0 onDismiss = (Function0) cached4;
                currentComposer.r(false);
                // QualitySelector receives true and false first, then the list, the settings data,
                // the four callbacks, true, the composer and two fixed integers.
                QualitySelectorKt.QualitySelector(true, false, qualities, settingsData, selectCallback, feedbackCallback, submitCallback, onDismiss, true, currentComposer, 113246214, 2);
            }
        }
        return Unit.a;
    }
}
