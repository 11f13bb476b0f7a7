/*
 * Coroutine body that converts a navigate-using-uri coins event into a URI comment action posted
 * on the EventBus. The event's uri is the payload's only argument.
 */
package app.media.player;

import app.events2.EventBus;
import app.events2.EventPayload;
import app.player.settings.CommentAction;

import com.melvelio.aravali.coins.data.CoinsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateUriCoroutine
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {

    public final CoinsViewModel.Event event;

    public NavigateUriCoroutine(CoinsViewModel.Event event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.event = event;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {

        // Only the captured event is copied into the new instance; the scope value is not used.
        return new NavigateUriCoroutine(event, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigateUriCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);

        io.reactivex.rxjava3.subjects.PublishSubject<Object> channel = EventBus.bus;
        CommentAction action = CommentAction.URI;
        // The cast assumes the captured event is the NavigateUsingUri subtype. Any other subtype
        // throws ClassCastException before anything is posted.
        Object[] arguments = {((CoinsViewModel.Event.NavigateUsingUri) event).getUri()};
        EventBus.post(new EventPayload(action, arguments));
        return Unit.INSTANCE;
    }

}
