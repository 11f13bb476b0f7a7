/*
 * A zero-argument callback that launches two coroutines in the captured scope. One is a
 * page-select task built from the sheet controller and the CoinsQueue, and the other is a sheet
 * task built from the controller alone. kind picks the First, Second or Third pair of tasks, and
 * any value other than 0 or 1 picks the Third. Both launches return without waiting, so this code
 * does not fix how the two tasks' progress interleaves.
 */
package app.player.sleeptimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerLoadActions implements Function0 {
    public final int kind;
    public final scopes.ScopeHandle $scope;
    public final material.SheetController $state;
    public final paging.CoinsQueue $viewModel;

    public PlayerLoadActions(scopes.ScopeHandle scopeHandle, material.SheetController sheetController, paging.CoinsQueue coinsQueue, int i) {
        this.kind = i;
        this.$scope = scopeHandle;
        this.$state = sheetController;
        this.$viewModel = coinsQueue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                material.SheetController sheetController = this.$state;
                FirstPageSelectTask pageTask = new FirstPageSelectTask(sheetController, this.$viewModel, null);
                scopes.ScopeHandle scope = this.$scope;
                // The page task is launched first, and both tasks share the same scope and sheet
                // controller.
                app.inapp.helper.TaskLauncher.launch(scope, null, null, pageTask, 3);
                // The sheet task gets only the controller and not the CoinsQueue.
                app.inapp.helper.TaskLauncher.launch(scope, null, null, new FirstSheetTask(sheetController, null), 3);
                return Unit.INSTANCE;
            case 1:
                material.SheetController sheetController2 = this.$state;
                SecondPageSelectTask pageTask2 = new SecondPageSelectTask(sheetController2, this.$viewModel, null);
                scopes.ScopeHandle scope2 = this.$scope;
                app.inapp.helper.TaskLauncher.launch(scope2, null, null, pageTask2, 3);
                // Kind 1 follows the same two-launch order with the Second pair of tasks.
                app.inapp.helper.TaskLauncher.launch(scope2, null, null, new SecondSheetTask(sheetController2, null), 3);
                return Unit.INSTANCE;
            default:
                material.SheetController sheetController3 = this.$state;
                ThirdPageSelectTask pageTask3 = new ThirdPageSelectTask(sheetController3, this.$viewModel, null);
                scopes.ScopeHandle scope3 = this.$scope;
                app.inapp.helper.TaskLauncher.launch(scope3, null, null, pageTask3, 3);
                // Any kind other than 0 or 1 falls here and uses the Third pair.
                app.inapp.helper.TaskLauncher.launch(scope3, null, null, new ThirdSheetTask(sheetController3, null), 3);
                return Unit.INSTANCE;
        }
    }
}
