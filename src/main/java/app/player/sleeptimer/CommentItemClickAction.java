/*
 * A zero-argument click callback with two behaviours chosen by the constructor. Kind 0 toggles
 * which comment is expanded and fetches replies the first time. Kind 1 runs a first callback and
 * then one of two others depending on the expanded flag. The CallableFunction fields hold
 * Function1 values for kind 0 and Function0 values for kind 1, and $item holds either the comment
 * state or a third Function0, so the casts in invoke rely on kind.
 */
package app.player.sleeptimer;

import com.melvelio.aravali.playerMedia3.ui.viewmodels.CommentItemUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentItemClickAction implements Function0 {
    public final int kind;
    public final Object $item;
    public final boolean $isExpanded;
    public final functions.CallableFunction $onPrimary;
    public final functions.CallableFunction $onSecondary;

    public CommentItemClickAction(Function0 function0, boolean z, Function0 function02, Function0 function03) {
        this.kind = 1;
        this.$onPrimary = function0;
        this.$isExpanded = z;
        this.$onSecondary = function02;
        this.$item = function03;
    }

    public CommentItemClickAction(boolean z, Function1 function1, CommentItemUiState commentItemUiState, Function1 function12) {
        this.kind = 0;
        this.$isExpanded = z;
        this.$onPrimary = function1;
        this.$item = commentItemUiState;
        this.$onSecondary = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean z = this.$isExpanded;
                Function1 function1 = (Function1) this.$onPrimary;
                CommentItemUiState commentItemUiState = (CommentItemUiState) this.$item;
                Function1 function12 = (Function1) this.$onSecondary;
                // When not expanded, the comment's id is sent. When already expanded, -1 is sent
                // instead, so tapping an open comment passes -1.
                if (!z) {
                    function1.invoke(commentItemUiState.getCommentId());
                } else {
                    function1.invoke(-1);
                }
                // Load replies only if they were never fetched
                if (commentItemUiState.getRepliesState() == null) {
                    function12.invoke(commentItemUiState);
                }
                return Unit.INSTANCE;
            default:
                ((Function0) this.$onPrimary).invoke();
                boolean z2 = this.$isExpanded;
                Function0 function02 = (Function0) this.$onSecondary;
                // $onPrimary has already run by this point. Then, if expanded, $onSecondary runs;
                // otherwise the Function0 stored in $item runs.
                if (z2) {
                    function02.invoke();
                } else {
                    ((Function0) this.$item).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
