/*
 * One FlowCollector class feeds three flows into ProfileFragmentV3. With code 0, each emitted
 * response triggers navigation to a user profile. With code 1, the view pager is built once a
 * non-null response arrives. The default code takes stored preferences and runs
 * ProfileRankSuspendLambda with them on the main dispatcher.
 */
package com.melvelio.aravali.profile.ui.fragments;

import com.melvelio.aravali.model.response.UserResponse;
import app.inapp.helper.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import dispatchers.MainDispatcher;
import flows.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.datastore.preferences.core.Preferences;
import app.analytics.UiHelpersKt;

// Collects flow values for the fragment; {@code action} selects how each value is handled.
public final class ProfileUpdateCollector implements FlowCollector {
    public final int action;
    public final ProfileFragmentV3 fragment;

    public ProfileUpdateCollector(int action, ProfileFragmentV3 profileFragmentV3) {
        this.action = action;
        this.fragment = profileFragmentV3;
    }

    @Override // flows.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        ProfileFragmentV3 profileFragmentV3 = this.fragment;
        switch (this.action) {
            case 0:
                UserResponse userResponse = (UserResponse) obj;
                UiHelpersKt.navigateSafely(profileFragmentV3, new UserProfileDirection(userResponse, null));
                return Unit.INSTANCE;
            case 1:
                UserResponse userResponse2 = (UserResponse) obj;
                // Null responses are ignored, so the pager is only set up with real data.
                if (userResponse2 != null) {
                    profileFragmentV3.setupViewPager(userResponse2);
                }
                return Unit.INSTANCE;
            default:
                Preferences preferences = (Preferences) obj;
                // Updates rank and points on the main thread.
                Object result = CoroutineLauncher.withContext(MainDispatcher.dispatcher, new ProfileRankSuspendLambda(preferences, profileFragmentV3, null), continuation2);
                // If withContext suspends, the COROUTINE_SUSPENDED marker is passed up so the
                // caller can resume later. Otherwise the collector reports Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
