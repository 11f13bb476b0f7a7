/*
 * Starts a task from an object looked up by class, attaches a listener holding the view model and
 * event id, and returns Unit at once. The coroutine never suspends and does not wait for the task,
 * so whatever follows its completion happens in the listener.
 */
package app.master;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteConfigFetchCoroutine extends mn.i_2 implements Function2 {
    public final String $eventId;
    public final HomeViewModel $this_fetchFirebaseConfig;

    public RemoteConfigFetchCoroutine(HomeViewModel homeViewModel, String str, kn.c_2 continuation) {
        super(2, continuation);
        this.$this_fetchFirebaseConfig = homeViewModel;
        this.$eventId = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoteConfigFetchCoroutine) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new RemoteConfigFetchCoroutine(this.$this_fetchFirebaseConfig, this.$eventId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        Object configField = uc.d_2.m;
        ((uc.d_2) Gb.h_2.d().b(uc.e_2.class)).d().addOnCompleteListener(new listeners.IndexedCompleteListener(20, this.$this_fetchFirebaseConfig, this.$eventId));
        return Unit.INSTANCE;
    }
}
