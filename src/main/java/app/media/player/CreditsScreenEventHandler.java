/*
 * Coroutine body that takes a CreditsEvent and hands it to the PlayerActivity's
 * handleCreditsScreenEvent, then returns Unit without suspending.
 */
package app.media.player;

import app.player.credits.CreditsEvent;

import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditsScreenEventHandler
        extends mn.i_2
        implements Function2 {

    public Object event;
    public final PlayerActivity activity;

    public CreditsScreenEventHandler(PlayerActivity activity, kn.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }


    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {
        // A fresh handler per call keeps each event in its own instance, so separate invocations
        // never share the event field.
        CreditsScreenEventHandler handler = new CreditsScreenEventHandler(activity, continuation);
        handler.event = value;
        return handler;
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CreditsScreenEventHandler) create((CreditsEvent) value, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;

        c8.d_2.t($result);
        // event is set only by create. On an instance built directly through the constructor it
        // stays null, and the activity receives null.
        CreditsEvent creditsEvent = (CreditsEvent) event;

        activity.handleCreditsScreenEvent(creditsEvent);
        return Unit.INSTANCE;
    }

}
