/*
 * Wraps one of five ProfileSpaceFragment handlers as a one-argument function, chosen by the int
 * passed at construction. invoke casts or unboxes its argument to fit that handler and returns the
 * handler's result.
 */
package com.melvelio.aravali.profile.ui.fragments;

import com.melvelio.aravali.model.Show;

import app.events2.EventPayload;

import kotlin.jvm.functions.Function1;

public final class ProfileSpaceDispatcher implements Function1 {
    public final int $switch_field;
    public final ProfileSpaceFragment f$0;

    public ProfileSpaceDispatcher(ProfileSpaceFragment profileSpaceFragment, int i) {
        this.$switch_field = i;
        this.f$0 = profileSpaceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 3 pass an unboxed Boolean, 1 a Show, 2 a nullable Boolean, and any other value an
        // EventPayload.
        int i = this.$switch_field;
        ProfileSpaceFragment profileSpaceFragment = this.f$0;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException on a null argument, so cases 0 and 3 need a
                // non-null Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return ProfileSpaceFragment.handleFirstToggle(profileSpaceFragment, booleanValue);
            case 1:
                return ProfileSpaceFragment.handleShow(profileSpaceFragment, (Show) obj);
            case 2:
                // Unlike cases 0 and 3, the Boolean is passed boxed, so null reaches the handler.
                return ProfileSpaceFragment.handleNullableToggle(profileSpaceFragment, (Boolean) obj);
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return ProfileSpaceFragment.handleSecondToggle(profileSpaceFragment, booleanValue2);
            default:
                return ProfileSpaceFragment.handleEventPayload(profileSpaceFragment, (EventPayload) obj);
        }
    }
}
