/*
 * Composable body for the player activity that shows either the picture-in-picture player or the
 * full player screen. On each pass that is not skipped, it first takes a SetFlagCoroutine from the
 * composer slot, or creates one, and passes it to f0.r_2.f. It then branches on the activity's
 * current picture-in-picture mode. The picture-in-picture branch needs only the ui state, the pip
 * flag, the lifecycle and the back and close callbacks. The full branch reads every state holder
 * and builds or reuses five view-model callbacks, then passes them with the activity's view-model
 * flows to PlayerScreen.
 */
package app.media.player;

import P.e_2;

import androidx.compose.foundation.layout.FillElement;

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

public final class PlayerContent implements Function2 {

    public final PlayerActivity activity;
    public final Function1 onBack;
    public final PlayerHolder playerHolder;
    public final Function0 onClose;
    public final app.nav.K_2 navigator;
    public final e_2 queueHolder;
    public final d0.c0_2 sheetState;
    public final d0.c0_2 sheetStateAlt;
    public final Function0 onShow;
    public final Function1 onEvent;
    public final Function1 onSettings;
    public final Function1 onPlayback;
    /**
     * Passed only to the SetFlagCoroutine, which sets it to true; this class never reads it.
     */
    public final f0.Z flagRemembered;
    public final f0.Z uiStateHolder;
    /**
     * Read for the pip flag in both branches. The branch itself is chosen by the activity's
     * isActivityInPipMode, not by this value, so the two can differ within one pass.
     */
    public final f0.Z pipState;
    public final f0.Z subtitleHolder;
    /**
     * coinsHolder must hold a Number and mapHolder a Map, while flagHolder and pipState must hold
     * a Boolean, because invoke casts their values that way.
     */
    public final f0.W0_2 coinsHolder;
    public final f0.W0_2 mapHolder;
    public final f0.W0_2 flagHolder;

    public PlayerContent(PlayerActivity activity, Function1 onBack, PlayerHolder playerHolder, Function0 onClose, app.nav.K_2 navigator, e_2 queueHolder, d0.c0_2 sheetState, d0.c0_2 sheetStateAlt, Function0 onShow, Function1 onEvent, Function1 onSettings, Function1 onPlayback, f0.Z flagRemembered, f0.Z uiState, f0.Z pipState, f0.Z subtitleHolder, f0.W0_2 coinsHolder, f0.W0_2 mapHolder, f0.W0_2 flagHolder) {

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
        f0.m_2 scope = (f0.m_2) composerArg;
        f0.q_2 skippingComposer;
        // Skip when the inputs did not change and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (f0.q_2) scope).E()) {
            skippingComposer.R();
        } else {
            Unit unit = Unit.INSTANCE;
            f0.q_2 composer = (f0.q_2) scope;
            // Every composer.X call in this method is matched by exactly one composer.r(false) in
            // the same block, including inside each branch. Adding or removing a block must keep
            // that pairing.
            composer.X(-1186086650);
            Object remembered = composer.N();
            f0.U_2 empty = f0.l_2.a;
            // A new SetFlagCoroutine is built and handed to composer.h0 only when composer.N()
            // yields the f0.l_2.a object. Otherwise the object from N() is cast and used as is.
            if (remembered == empty) {
                remembered = new SetFlagCoroutine(flagRemembered, null);
                composer.h0(remembered);
            }

            Function2 setFlag = (Function2) remembered;
            composer.r(false);
            f0.r_2.f(composer, unit, setFlag);
            PlayerActivity activity = this.activity;
            // The mode is asked of the activity on every pass rather than read from a state
            // holder, so a change there shows up only when this lambda runs again.
            boolean inPip = activity.isActivityInPipMode();
            f0.W0_2 pipState = this.pipState;
            f0.W0_2 uiStateHolder = this.uiStateHolder;
            if (inPip) {
                composer.X(1886136479);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                androidx.lifecycle.q_2 lifecycle = d8.h_2.O(composer);
                PlayerUiState uiState = (PlayerUiState) uiStateHolder.getValue();
                boolean inPipMode = (Boolean) pipState.getValue();
                // The boolean arguments false and true and the two trailing ints are fixed values.
                // The mode argument comes from pipState, not from inPip.
                PlayerContentKt.PipPlayer(fillElement, false, lifecycle, uiState, onBack, this.playerHolder, onClose, inPipMode, true, composer, 100687926, 0);
                composer.r(false);
            } else {
                composer.X(1886751829);
                PlayerUiState uiState = (PlayerUiState) uiStateHolder.getValue();
                WalletViewModel walletViewModel = activity.getCoinsViewModel();
                String subtitle = (String) subtitleHolder.getValue();
                int coins = ((Number) coinsHolder.getValue()).intValue();
                Map map = (Map) mapHolder.getValue();
                boolean flag = (Boolean) flagHolder.getValue();
                boolean inPipMode = (Boolean) pipState.getValue();

                PlayerViewModel creditsViewModel = activity.getViewModel();
                composer.X(-1186027575);
                // The credits callback is rebuilt when composer.h reports true for the current
                // view model or when N() yields f0.l_2.a. The same pattern repeats for the four
                // callbacks below, each with its own X key and its own final constructor argument
                // (10 to 13 for the ViewModelFunction ones).
                boolean creditsChanged = composer.h(creditsViewModel);
                Object creditsCallback = composer.N();
                if (creditsChanged || creditsCallback == empty) {
                    creditsCallback = new ViewModelFunction(1, creditsViewModel, PlayerViewModel.class, "onCreditsScreenEvent",
                            "onCreditsScreenEvent(Lcom/melvelio/aravali/showV2/ui/model/CreditsScreenEvent;)V", 0, 10);
                    composer.h0(creditsCallback);
                }

                Bn.e_2 viewAllCredits = (Bn.e_2) creditsCallback;
                composer.r(false);

                // getViewModel is called again for each callback and each result is checked on its
                // own, so each callback is rebuilt independently of the others.
                PlayerViewModel showsViewModel = activity.getViewModel();
                composer.X(-1186024853);
                boolean showsChanged = composer.h(showsViewModel);
                Object showsCallback = composer.N();
                if (showsChanged || showsCallback == empty) {
                    showsCallback = new ViewModelFunction(1, showsViewModel, PlayerViewModel.class, "getUserShowsPagingData",
                            "getUserShowsPagingData(I)Lkotlinx/coroutines/flow/Flow;", 0, 11);
                    composer.h0(showsCallback);
                }

                Bn.e_2 userShows = (Bn.e_2) showsCallback;
                composer.r(false);

                PlayerViewModel addViewModel = activity.getViewModel();
                composer.X(-1186022363);
                boolean addChanged = composer.h(addViewModel);
                Object addCallback = composer.N();
                if (addChanged || addCallback == empty) {
                    addCallback = new ViewModelFunction(1, addViewModel, PlayerViewModel.class, "addShowToLibrary",
                            "addShowToLibrary(Lcom/melvelio/aravali/model/Show;)V", 0, 12);
                    composer.h0(addCallback);
                }

                Bn.e_2 addToLib = (Bn.e_2) addCallback;
                composer.r(false);

                PlayerViewModel removeViewModel = activity.getViewModel();
                composer.X(-1186019894);
                boolean removeChanged = composer.h(removeViewModel);
                Object removeCallback = composer.N();
                if (removeChanged || removeCallback == empty) {
                    removeCallback = new ViewModelFunction(1, removeViewModel, PlayerViewModel.class, "removeShowFromLibrary",
                            "removeShowFromLibrary(Lcom/melvelio/aravali/model/Show;)V", 0, 13);
                    composer.h0(removeCallback);
                }

                Bn.e_2 removeFromLib = (Bn.e_2) removeCallback;
                composer.r(false);

                PlayerViewModel settingsViewModel = activity.getViewModel();
                composer.X(-1186017039);
                boolean settingsChanged = composer.h(settingsViewModel);
                Object settingsCallback = composer.N();
                if (settingsChanged || settingsCallback == empty) {
                    // Built as a SettingsDataHandler rather than a ViewModelFunction, with the
                    // class and the view model in a different argument order.
                    settingsCallback = new SettingsDataHandler(1, 0, PlayerViewModel.class, settingsViewModel, "updatePlayerAndAudioSettings",
                            "updatePlayerAndAudioSettings(Lcom/melvelio/aravali/model/response/UserResponse$SettingsData;)V");
                    composer.h0(settingsCallback);
                }

                Bn.e_2 settingsDataHandler = (Bn.e_2) settingsCallback;
                composer.r(false);

                // These flows and states are fetched from the activity's view models on every
                // pass; none of them goes through the composer slots.
                In.q_2 playerStateFlow = activity.getViewModel().stateFlow;
                In.q_2 episodeQueueFlow = activity.getEpisodeQueueViewModel().episodeQueueFlow;
                Hn.o0 epQueueUiState = activity.getEpisodeQueueViewModel().uiState;
                Hn.o0 undoEmptyEventState = activity.getEpisodeQueueViewModel().undoEmptyEvent;
                Hn.o0 commentUiStateHolder = activity.getCommentsViewModel().uiState;
                // Every callback taken from the slots is cast to Bn.e_2 and then to Function1, so
                // the stored objects must satisfy both types.
                Function1 viewAllCreditsHandler = (Function1) viewAllCredits;
                Function1 userShowsPager = (Function1) userShows;
                Function1 addToLibHandler = (Function1) addToLib;
                Function1 removeFromLibHandler = (Function1) removeFromLib;
                Function1 playerSettingHandler = (Function1) settingsDataHandler;
                e_2 coinsQueueHolder = this.queueHolder;
                d0.c0_2 sheetHolder = this.sheetState;
                d0.c0_2 sheetHolderAlt = this.sheetStateAlt;

                // Arguments are positional, and several share a type (runs of Function1 callbacks,
                // two d0.c0_2 sheet states), so swapping two of them would still compile. The
                // trailing ints are fixed values.
                PlayerScreenContent.PlayerScreen(uiState, episodeQueueFlow, epQueueUiState, undoEmptyEventState, walletViewModel, navigator, subtitle, coinsQueueHolder, sheetHolder, coins, map, sheetHolderAlt, flag, inPipMode, onShow, onClose, onBack, onEvent, onSettings, this.onPlayback, viewAllCreditsHandler, userShowsPager, playerStateFlow, addToLibHandler, removeFromLibHandler, playerSettingHandler, commentUiStateHolder, composer, 0, 920125440, 0);
                composer.r(false);
            }
        }

        return Unit.INSTANCE;
    }
}
