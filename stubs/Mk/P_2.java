// Stands for navigation-compose's dialog content in DialogHost (compiled callers reach the lambda
// as Mk.P_2, kind 2), a composable lambda that Kotlin source can't write with an explicit composer:
// a DisposableEffect keyed on the back stack entry keeps the entry among the dialogs to dispose
// while it shows and, when it goes, marks its transition complete and drops it; the destination's
// content then runs inside the entry's LocalOwnersProvider. Hands on to the real ones.
package Mk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class P_2 implements Function2<Composer, Integer, Unit> {
    private final NavBackStackEntry entry;
    private final DialogNavigator navigator;
    private final SaveableStateHolder saveableStateHolder;
    private final SnapshotStateList<NavBackStackEntry> dialogsToDispose;
    private final DialogNavigator.Destination destination;

    @SuppressWarnings("unchecked")
    public P_2(NavBackStackEntry entry, DialogNavigator navigator, SaveableStateHolder saveableStateHolder,
            SnapshotStateList<?> dialogsToDispose, DialogNavigator.Destination destination, int kind) {
        this.entry = entry;
        this.navigator = navigator;
        this.saveableStateHolder = saveableStateHolder;
        this.dialogsToDispose = (SnapshotStateList<NavBackStackEntry>) dialogsToDispose;
        this.destination = destination;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function1<Object, DisposableEffectResult> effect = scope -> {
            dialogsToDispose.add(entry);
            return () -> {
                navigator.onTransitionComplete$navigation_compose_release(entry);
                dialogsToDispose.remove(entry);
            };
        };
        EffectsKt.DisposableEffect(entry, (Function1) effect, composer, 8);
        Function2<Composer, Integer, Unit> content = (contentComposer, contentChanged) -> {
            if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                contentComposer.skipToGroupEnd();
            } else {
                destination.getContent$navigation_compose_release().invoke(entry, contentComposer, 8);
            }
            return Unit.INSTANCE;
        };
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder,
                (Function2) ComposableLambdaKt.composableLambda(composer, -497631156, true, content), composer, 456);
        return Unit.INSTANCE;
    }
}
