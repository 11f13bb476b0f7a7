/*
 * A two-argument suspend block that, when run, requests focus on the held focus target and then
 * shows the keyboard handle if one was given. invoke casts its first argument to TaskScope, builds
 * a fresh copy through create with the given continuation, and runs invokeSuspend on it with Unit.
 * The body never suspends and always returns Unit.
 */
package app.player.sleeptimer;

import app.inapp.helper.TaskScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerReleaseSuspend extends suspendlambda.SuspendBlock implements Function2 {
    public final focus.FocusTarget $playerController;
    public final keyboard.KeyboardHandle $onDismiss;

    public PlayerReleaseSuspend(focus.FocusTarget focusTarget, keyboard.KeyboardHandle keyboardHandle, continuation.Continuation2 continuation2) {
        super(2, continuation2);
        this.$playerController = focusTarget;
        this.$onDismiss = keyboardHandle;
    }

    @Override
    public final continuation.Continuation2 create(Object obj, continuation.Continuation2 continuation2) {
        // create always returns a new instance holding the same two captured values, so each run
        // gets its own continuation.
        return new PlayerReleaseSuspend(this.$playerController, this.$onDismiss, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerReleaseSuspend) create((TaskScope) obj, (continuation.Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.SuspendState suspended = suspension.SuspendState.COROUTINE_SUSPENDED;
        // The incoming result is checked before any work runs.
        results.CursorUtils.checkResult(obj);
        try {
            // If request throws IllegalStateException, the keyboard is never shown, because
            // showing comes later in the same try block.
            this.$playerController.request();
            keyboard.KeyboardHandle keyboardHandle = this.$onDismiss;
            // A null handle skips showing. A non-null handle is cast to DefaultKeyboardHandle, and
            // that cast is not covered by the catch.
            if (keyboardHandle != null) {
                ((keyboard.DefaultKeyboardHandle) keyboardHandle).show();
            }
        } catch (IllegalStateException e) {
            // Focus target may not be attached yet
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
