/*
 * A zero-argument callback that launches one coroutine task in the captured scope, chosen by kind.
 * Kind 0 runs QueueScrollTask, kind 1 runs QueueForwardTask, and any other value runs
 * QueueBackTask, each built around the captured CoinsQueue. invoke returns Unit at once and does
 * not wait for the task.
 */
package app.player.sleeptimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher implements Function0 {
    public final int kind;
    public final scopes.ScopeHandle $scope;
    public final paging.CoinsQueue $viewModel;

    public CoroutineLauncher(int i, scopes.ScopeHandle scopeHandle, paging.CoinsQueue coinsQueue) {
        this.kind = i;
        this.$scope = scopeHandle;
        this.$viewModel = coinsQueue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QueueScrollTask scrollTask = new QueueScrollTask(this.$viewModel, null);
                // Every invocation launches a new task, so repeated calls can leave several
                // running together.
                app.inapp.helper.TaskLauncher.launch(this.$scope, null, null, scrollTask, 3);
                return Unit.INSTANCE;
            case 1:
                queue.QueueForwardTask forwardTask = new queue.QueueForwardTask(this.$viewModel, null);
                app.inapp.helper.TaskLauncher.launch(this.$scope, null, null, forwardTask, 3);
                return Unit.INSTANCE;
            default:
                queue.QueueBackTask backTask = new queue.QueueBackTask(this.$viewModel, null);
                app.inapp.helper.TaskLauncher.launch(this.$scope, null, null, backTask, 3);
                return Unit.INSTANCE;
        }
    }
}
