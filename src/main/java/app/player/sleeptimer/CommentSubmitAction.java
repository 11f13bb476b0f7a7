/*
 * A zero-argument callback for comment submission, with two kinds. Kind 1 acts as a factory: it
 * checks the text in the shared text state and returns either a new kind 0 instance over the same
 * captured values or a SharedLambdas placeholder when the text is blank. Kind 0 does the
 * submission: it clears the pending flag, takes the current text and empties the field, hides the
 * keyboard, clears focus, and sends a CheckLogin event carrying a PostCommentCallback to the
 * submit callback.
 */
package app.player.sleeptimer;

import com.melvelio.aravali.playerMedia3.ui.models.CommentScreenEvent$CheckLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CommentSubmitAction implements Function0 {
    public final int kind;
    public final int $commentId;
    public final focus.FocusScopeHandle $focusRequester;
    public final composeruntime.MutableValue $pendingState;
    public final keyboard.KeyboardHandle $onSuccess;
    public final Function2 $onLogin;
    public final Function1 $onSubmit;
    public final composeruntime.MutableValue $textState;

    public CommentSubmitAction(composeruntime.MutableValue mutableValue, keyboard.KeyboardHandle keyboardHandle, focus.FocusScopeHandle focusScopeHandle, Function1 function1, composeruntime.MutableValue mutableValue2, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.$textState = mutableValue;
        this.$onSuccess = keyboardHandle;
        this.$focusRequester = focusScopeHandle;
        this.$onSubmit = function1;
        this.$pendingState = mutableValue2;
        this.$onLogin = function2;
        this.$commentId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean boolValueOf = Boolean.FALSE;
                this.$pendingState.setValue(boolValueOf);
                composeruntime.MutableValue mutableValue = this.$textState;
                // The text is read before the reset on the next line, so the callback receives
                // what was typed and not the empty field.
                textinput.TextInputValue textValue = (textinput.TextInputValue) mutableValue.getValue();
                // Replaces the field with a new empty text value.
                mutableValue.setValue(new textinput.TextInputValue("", 0L, 6));
                keyboard.KeyboardHandle keyboardHandle = this.$onSuccess;
                // Hiding is skipped when no keyboard handle was given. A non-null handle must be a
                // DefaultKeyboardHandle.
                if (keyboardHandle != null) {
                    ((keyboard.DefaultKeyboardHandle) keyboardHandle).hide();
                }
                focusutil.FocusUtils.clear(this.$focusRequester);
                // The post goes through a login check, and its callback carries the login
                // function, the comment id and the saved text.
                CommentScreenEvent$CheckLogin checkLoginEvent = new CommentScreenEvent$CheckLogin(new comments.PostCommentCallback(this.$onLogin, this.$commentId, textValue));
                this.$onSubmit.invoke(checkLoginEvent);
                return Unit.INSTANCE;
            default:
                // Only a non-blank comment gets a submit action
                composeruntime.MutableValue mutableValue2 = this.$textState;
                // For example, text of only spaces is blank and yields the placeholder, while text
                // "hi" yields a kind 0 action that submits "hi".
                return !StringsKt.isBlank(((textinput.TextInputValue) mutableValue2.getValue()).annotated.getText()) ? new CommentSubmitAction(mutableValue2, this.$onSuccess, this.$focusRequester, this.$onSubmit, this.$pendingState, this.$onLogin, this.$commentId, 0) : new app.inapp.engine.SharedLambdas(14);
        }
    }
}
