/*
 * Composable body for the player activity that shows either the picture-in-picture player or the
 * full player screen. On each pass that is not skipped, it first takes a SetFlagCoroutine from the
 * composer slot, or creates one, and passes it to LaunchedEffect. It then branches on the activity's
 * current picture-in-picture mode. The picture-in-picture branch needs only the ui state, the pip
 * flag, the lifecycle and the back and close callbacks. The full branch reads every state holder
 * and builds or reuses five view-model callbacks, then passes them with the activity's view-model
 * flows to PlayerScreen.
 */
package app.media.player;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.banner.ui.PlayerHolder;
import app.coins.WalletViewModel;
import app.functions.ViewModelFunction;
import app.player.pip.PlayerContentKt;
import app.player.sleeptimer.PlayerScreenContent;
import app.player.viewmodel.PlayerViewModel;

import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PlayerContent implements Function2 {

    public final PlayerActivity activity;
    public final Function1 onBack;
    public final PlayerHolder playerHolder;
    public final Function0 onClose;
    public final app.nav.K_2 navigator;
    public final PagerState queueHolder;
    public final SheetState sheetState;
    public final SheetState sheetStateAlt;
    public final Function0 onShow;
    public final Function1 onEvent;
    public final Function1 onSettings;
    public final Function1 onPlayback;
    /**
     * Passed only to the SetFlagCoroutine, which sets it to true; this class never reads it.
     */
    public final MutableState flagRemembered;
    public final MutableState uiStateHolder;
    /**
     * Read for the pip flag in both branches. The branch itself is chosen by the activity's
     * isActivityInPipMode, not by this value, so the two can differ within one pass.
     */
    public final MutableState pipState;
    public final MutableState subtitleHolder;
    /**
     * coinsHolder must hold a Number and mapHolder a Map, while flagHolder and pipState must hold
     * a Boolean, because invoke casts their values that way.
     */
    public final State coinsHolder;
    public final State mapHolder;
    public final State flagHolder;

    public PlayerContent(PlayerActivity activity, Function1 onBack, PlayerHolder playerHolder, Function0 onClose, app.nav.K_2 navigator, PagerState queueHolder, SheetState sheetState, SheetState sheetStateAlt, Function0 onShow, Function1 onEvent, Function1 onSettings, Function1 onPlayback, MutableState flagRemembered, MutableState uiState, MutableState pipState, MutableState subtitleHolder, State coinsHolder, State mapHolder, State flagHolder) {

        this.activity = activity;
        this.onBack = onBack;
        this.playerHolder = playerHolder;
        this.onClose = onClose;
        this.navigator = navigator;
        this.queueHolder = queueHolder;
        this.sheetState = sheetState;
        this.sheetStateAlt = sheetStateAlt;
        this.onShow = onShow;
        this.onEvent = onEvent;
        this.onSettings = onSettings;
        this.onPlayback = onPlayback;
        this.flagRemembered = flagRemembered;
        this.uiStateHolder = uiState;
        this.pipState = pipState;
        this.subtitleHolder = subtitleHolder;
        this.coinsHolder = coinsHolder;
        this.mapHolder = mapHolder;
        this.flagHolder = flagHolder;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer scope = (Composer) composerArg;
        Composer skippingComposer;
        // Skip when the inputs did not change and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (Composer) scope).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Unit unit = Unit.INSTANCE;
            Composer composer = (Composer) scope;
            // Every composer.X call in this method is matched by exactly one composer.endReplaceGroup() in
            // the same block, including inside each branch. Adding or removing a block must keep
            // that pairing.
            composer.startReplaceGroup(-1186086650);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new SetFlagCoroutine is built and handed to composer.h0 only when composer.rememberedValue()
            // yields the Composer.Companion.getEmpty() object. Otherwise the object from N() is cast and used as is.
            if (remembered == empty) {
                remembered = new SetFlagCoroutine(flagRemembered, null);
                composer.updateRememberedValue(remembered);
            }

            Function2 setFlag = (Function2) remembered;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, setFlag, composer, 0);
            PlayerActivity activity = this.activity;
            // The mode is asked of the activity on every pass rather than read from a state
            // holder, so a change there shows up only when this lambda runs again.
            boolean inPip = activity.isActivityInPipMode();
            State pipState = this.pipState;
            State uiStateHolder = this.uiStateHolder;
            if (inPip) {
                composer.startReplaceGroup(1886136479);
                Modifier fillElement = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
                androidx.lifecycle.Lifecycle.Event lifecycle = d8.h_2.O(composer);
                PlayerUiState uiState = (PlayerUiState) uiStateHolder.getValue();
                boolean inPipMode = (Boolean) pipState.getValue();
                // The boolean arguments false and true and the two trailing ints are fixed values.
                // The mode argument comes from pipState, not from inPip.
                PlayerContentKt.PipPlayer(fillElement, false, lifecycle, uiState, onBack, this.playerHolder, onClose, inPipMode, true, composer, 100687926, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1886751829);
                PlayerUiState uiState = (PlayerUiState) uiStateHolder.getValue();
                WalletViewModel walletViewModel = activity.getCoinsViewModel();
                String subtitle = (String) subtitleHolder.getValue();
                int coins = ((Number) coinsHolder.getValue()).intValue();
                Map map = (Map) mapHolder.getValue();
                boolean flag = (Boolean) flagHolder.getValue();
                boolean inPipMode = (Boolean) pipState.getValue();

                PlayerViewModel creditsViewModel = activity.getViewModel();
                composer.startReplaceGroup(-1186027575);
                // The credits callback is rebuilt when composer.h reports true for the current
                // view model or when N() yields Composer.Companion.getEmpty(). The same pattern repeats for the four
                // callbacks below, each with its own X key and its own final constructor argument
                // (10 to 13 for the ViewModelFunction ones).
                boolean creditsChanged = composer.changedInstance(creditsViewModel);
                Object creditsCallback = composer.rememberedValue();
                if (creditsChanged || creditsCallback == empty) {
                    creditsCallback = new ViewModelFunction(1, creditsViewModel, PlayerViewModel.class, "onCreditsScreenEvent",
                            "onCreditsScreenEvent(Lcom/melvelio/aravali/showV2/ui/model/CreditsScreenEvent;)V", 0, 10);
                    composer.updateRememberedValue(creditsCallback);
                }

                kotlin.reflect.KFunction viewAllCredits = (kotlin.reflect.KFunction) creditsCallback;
                composer.endReplaceGroup();

                // getViewModel is called again for each callback and each result is checked on its
                // own, so each callback is rebuilt independently of the others.
                PlayerViewModel showsViewModel = activity.getViewModel();
                composer.startReplaceGroup(-1186024853);
                boolean showsChanged = composer.changedInstance(showsViewModel);
                Object showsCallback = composer.rememberedValue();
                if (showsChanged || showsCallback == empty) {
                    showsCallback = new ViewModelFunction(1, showsViewModel, PlayerViewModel.class, "getUserShowsPagingData",
                            "getUserShowsPagingData(I)Lkotlinx/coroutines/flow/Flow;", 0, 11);
                    composer.updateRememberedValue(showsCallback);
                }

                kotlin.reflect.KFunction userShows = (kotlin.reflect.KFunction) showsCallback;
                composer.endReplaceGroup();

                PlayerViewModel addViewModel = activity.getViewModel();
                composer.startReplaceGroup(-1186022363);
                boolean addChanged = composer.changedInstance(addViewModel);
                Object addCallback = composer.rememberedValue();
                if (addChanged || addCallback == empty) {
                    addCallback = new ViewModelFunction(1, addViewModel, PlayerViewModel.class, "addShowToLibrary",
                            "addShowToLibrary(Lcom/melvelio/aravali/model/Show;)V", 0, 12);
                    composer.updateRememberedValue(addCallback);
                }

                kotlin.reflect.KFunction addToLib = (kotlin.reflect.KFunction) addCallback;
                composer.endReplaceGroup();

                PlayerViewModel removeViewModel = activity.getViewModel();
                composer.startReplaceGroup(-1186019894);
                boolean removeChanged = composer.changedInstance(removeViewModel);
                Object removeCallback = composer.rememberedValue();
                if (removeChanged || removeCallback == empty) {
                    removeCallback = new ViewModelFunction(1, removeViewModel, PlayerViewModel.class, "removeShowFromLibrary",
                            "removeShowFromLibrary(Lcom/melvelio/aravali/model/Show;)V", 0, 13);
                    composer.updateRememberedValue(removeCallback);
                }

                kotlin.reflect.KFunction removeFromLib = (kotlin.reflect.KFunction) removeCallback;
                composer.endReplaceGroup();

                PlayerViewModel settingsViewModel = activity.getViewModel();
                composer.startReplaceGroup(-1186017039);
                boolean settingsChanged = composer.changedInstance(settingsViewModel);
                Object settingsCallback = composer.rememberedValue();
                if (settingsChanged || settingsCallback == empty) {
                    // Built as a SettingsDataHandler rather than a ViewModelFunction, with the
                    // class and the view model in a different argument order.
                    settingsCallback = new SettingsDataHandler(1, 0, PlayerViewModel.class, settingsViewModel, "updatePlayerAndAudioSettings",
                            "updatePlayerAndAudioSettings(Lcom/melvelio/aravali/model/response/UserResponse$SettingsData;)V");
                    composer.updateRememberedValue(settingsCallback);
                }

                kotlin.reflect.KFunction settingsDataHandler = (kotlin.reflect.KFunction) settingsCallback;
                composer.endReplaceGroup();

                // These flows and states are fetched from the activity's view models on every
                // pass; none of them goes through the composer slots.
                kotlinx.coroutines.flow.Flow playerStateFlow = activity.getViewModel().stateFlow;
                kotlinx.coroutines.flow.Flow episodeQueueFlow = activity.getEpisodeQueueViewModel().episodeQueueFlow;
                Hn.o0 epQueueUiState = activity.getEpisodeQueueViewModel().uiState;
                Hn.o0 undoEmptyEventState = activity.getEpisodeQueueViewModel().undoEmptyEvent;
                Hn.o0 commentUiStateHolder = activity.getCommentsViewModel().uiState;
                // Every callback taken from the slots is cast to kotlin.reflect.KFunction and then to Function1, so
                // the stored objects must satisfy both types.
                Function1 viewAllCreditsHandler = (Function1) viewAllCredits;
                Function1 userShowsPager = (Function1) userShows;
                Function1 addToLibHandler = (Function1) addToLib;
                Function1 removeFromLibHandler = (Function1) removeFromLib;
                Function1 playerSettingHandler = (Function1) settingsDataHandler;
                PagerState coinsQueueHolder = this.queueHolder;
                SheetState sheetHolder = this.sheetState;
                SheetState sheetHolderAlt = this.sheetStateAlt;

                // Arguments are positional, and several share a type (runs of Function1 callbacks,
                // two SheetState sheet states), so swapping two of them would still compile. The
                // trailing ints are fixed values.
                PlayerScreenContent.PlayerScreen(uiState, episodeQueueFlow, epQueueUiState, undoEmptyEventState, walletViewModel, navigator, subtitle, coinsQueueHolder, sheetHolder, coins, map, sheetHolderAlt, flag, inPipMode, onShow, onClose, onBack, onEvent, onSettings, this.onPlayback, viewAllCreditsHandler, userShowsPager, playerStateFlow, addToLibHandler, removeFromLibHandler, playerSettingHandler, commentUiStateHolder, composer, 0, 920125440, 0);
                composer.endReplaceGroup();
            }
        }

        return Unit.INSTANCE;
    }
}
