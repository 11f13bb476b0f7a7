/*
 * Coroutine body that converts a navigate-using-uri coins event into a URI comment action posted
 * on the EventBus. The event's uri is the payload's only argument.
 */
package app.media.player;

import app.coins.CoinsEvent;
import app.events2.EventBus;
import app.events2.EventPayload;
import app.player.settings.CommentAction;

import com.melvelio.aravali.coins.data.CoinsViewModel$Event$NavigateUsingUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateUriCoroutine
        extends mn.i_2
        implements Function2 {

    public final CoinsEvent event;

    public NavigateUriCoroutine(CoinsEvent event, kn.c_2 continuation) {
        super(2, continuation);
        this.event = event;
    }


    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {

        // Only the captured event is copied into the new instance; the scope value is not used.
        return new NavigateUriCoroutine(event, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigateUriCoroutine) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t($result);

        io.reactivex.rxjava3.subjects.PublishSubject<Object> channel = EventBus.bus;
        CommentAction action = CommentAction.URI;
        // The cast assumes the captured event is the NavigateUsingUri subtype. Any other subtype
        // throws ClassCastException before anything is posted.
        Object[] arguments = {((CoinsViewModel$Event$NavigateUsingUri) event).getUri()};
        EventBus.post(new EventPayload(action, arguments));
        return Unit.INSTANCE;
    }

}
