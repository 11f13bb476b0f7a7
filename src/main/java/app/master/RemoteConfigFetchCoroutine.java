/*
 * Starts a task from an object looked up by class, attaches a listener holding the view model and
 * event id, and returns Unit at once. The coroutine never suspends and does not wait for the task,
 * so whatever follows its completion happens in the listener.
 */
package app.master;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteConfigFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $eventId;
    public final HomeViewModel $this_fetchFirebaseConfig;

    public RemoteConfigFetchCoroutine(HomeViewModel homeViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_fetchFirebaseConfig = homeViewModel;
        this.$eventId = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoteConfigFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoteConfigFetchCoroutine(this.$this_fetchFirebaseConfig, this.$eventId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Object configField = com.google.firebase.Firebase.INSTANCE;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new listeners.IndexedCompleteListener(20, this.$this_fetchFirebaseConfig, this.$eventId));
        return Unit.INSTANCE;
    }
}
