/*
 * Function2 whose invoke draws one of four bodies of the settings screen, chosen by mode. Modes 1,
 * 2 and 3 wrap their content in AppTheme. Mode 1 nests a mode 0 instance, mode 2 nests a
 * QualityFeedbackComposable, and any other mode nests a SettingsSheetContent, all built from the
 * same fragment and binding. Mode 0 builds a navigation controller, reads the fragment's
 * userResponse, wires the binding's navigationButton and calls SettingsScreen.
 */
package com.melvelio.aravali.views.fragments;

import android.view.View;

import com.melvelio.aravali.model.response.UserResponse;

import databinding.SettingsFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;
import ui.SettingsScreenKt;

public final class SettingsComposeContent implements Function2 {
    public final int mode;
    public final SettingsFragmentBinding binding;
    public final SettingsFragment fragment;

    /**
     * The argument order is mode, fragment, binding. Mode 1 relies on this order when it builds
     * its nested mode 0 instance.
     */
    public SettingsComposeContent(int i, SettingsFragment settingsFragment, SettingsFragmentBinding settingsFragmentBinding) {
        this.mode = i;
        this.binding = settingsFragmentBinding;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                f0.m_2 composer = (f0.m_2) obj;
                f0.q_2 composerImpl;
                // Every mode skips drawing and only calls R() when the low two bits of the second
                // argument equal 2 and E() returns true. For example, 6 & 3 = 2 can take the skip
                // path, while 7 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (f0.q_2) composer).E()) {
                    composerImpl.R();
                } else {
                    app.nav.K_2 navController = V4.a_2.J(new app.nav.Z[0], composer);
                    f0.q_2 currentComposer = (f0.q_2) composer;
                    currentComposer.X(958310460);
                    Object cachedResponse = currentComposer.N();
                    f0.U_2 empty = f0.l_2.a;
                    SettingsFragment settingsFragment = this.fragment;
                    // userResponse is read and stored with h0 only when N() returns the marker
                    // f0.l_2.a. Otherwise the object that N() returned is used, even if the
                    // fragment field has since changed.
                    if (cachedResponse == empty) {
                        cachedResponse = settingsFragment.userResponse;
                        currentComposer.h0(cachedResponse);
                    }
                    UserResponse userResponse = (UserResponse) cachedResponse;
                    currentComposer.r(false);
                    SettingsFragmentBinding binding = this.binding;
                    currentComposer.X(958313644);
                    boolean changed = currentComposer.h(navController);
                    Object cachedListener = currentComposer.N();
                    // A new NavigationClickListener with code 1 is built when h(navController)
                    // returns true or when N() yields the marker. Otherwise the earlier object is
                    // reused.
                    if (changed || cachedListener == empty) {
                        cachedListener = new NavigationClickListener(navController, 1);
                        currentComposer.h0(cachedListener);
                    }
                    View.OnClickListener listener = (View.OnClickListener) cachedListener;
                    currentComposer.r(false);
                    // The listener is attached to the view binding every time this branch runs,
                    // not only when the listener is rebuilt.
                    binding.navigationButton.setOnClickListener(listener);
                    // SettingsScreen receives the controller, the response, and the fragment's
                    // view model, activity and FreshChat object, with a final argument of 0.
                    SettingsScreenKt.SettingsScreen(navController, userResponse, settingsFragment.getViewModel(), settingsFragment.getActivity(), settingsFragment.getFreshChat(), currentComposer, 0);
                }
                return Unit.a;
            }
            case 1: {
                f0.m_2 composer = (f0.m_2) obj;
                f0.q_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (f0.q_2) composer).E()) {
                    composerImpl.R();
                } else {
                    SettingsFragmentBinding binding = this.binding;
                    // n0.b.d receives a fixed key, a fresh mode 0 instance and the composer. Its
                    // result goes to AppTheme along with the composer and 6.
                    ThemeKt.AppTheme(n0.b.d(2129930144, new SettingsComposeContent(0, this.fragment, binding), composer), composer, 6);
                }
                return Unit.a;
            }
            case 2: {
                f0.m_2 composer = (f0.m_2) obj;
                f0.q_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (f0.q_2) composer).E()) {
                    composerImpl.R();
                } else {
                    // The same wrapping as mode 1, but the nested content is a
                    // QualityFeedbackComposable built from this binding and fragment.
                    ThemeKt.AppTheme(n0.b.d(-257849102, new QualityFeedbackComposable(this.binding, this.fragment), composer), composer, 6);
                }
                return Unit.a;
            }
            default: {
                f0.m_2 composer = (f0.m_2) obj;
                f0.q_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (f0.q_2) composer).E()) {
                    composerImpl.R();
                } else {
                    // Any mode above 2 lands here and nests a SettingsSheetContent.
                    ThemeKt.AppTheme(n0.b.d(-928842545, new SettingsSheetContent(this.binding, this.fragment), composer), composer, 6);
                }
                return Unit.a;
            }
        }
    }
}
