/*
 * A two-argument suspend block that, when run, requests focus on the held focus target and then
 * shows the keyboard handle if one was given. invoke casts its first argument to CoroutineScope, builds
 * a fresh copy through create with the given continuation, and runs invokeSuspend on it with Unit.
 * The body never suspends and always returns Unit.
 */
package app.player.sleeptimer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerReleaseSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester $playerController;
    public final androidx.compose.ui.platform.SoftwareKeyboardController $onDismiss;

    public PlayerReleaseSuspend(androidx.compose.ui.focus.FocusRequester focusTarget, androidx.compose.ui.platform.SoftwareKeyboardController keyboardHandle, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$playerController = focusTarget;
        this.$onDismiss = keyboardHandle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // create always returns a new instance holding the same two captured values, so each run
        // gets its own continuation.
        return new PlayerReleaseSuspend(this.$playerController, this.$onDismiss, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerReleaseSuspend) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any work runs.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // If requestFocus throws IllegalStateException, the keyboard is never shown, because
            // showing comes later in the same try block.
            this.$playerController.requestFocus();
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardHandle = this.$onDismiss;
            // A null handle skips showing. A non-null handle is cast to DefaultKeyboardHandle, and
            // that cast is not covered by the catch.
            if (keyboardHandle != null) {
                ((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController) keyboardHandle).show();
            }
        } catch (IllegalStateException e) {
            // Focus target may not be attached yet
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
