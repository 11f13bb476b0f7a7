/*
 * Coroutine body that applies a coin reward earned from a mobile ad. When the response carries a
 * wallet, it puts that wallet on the user from AppDataManager, saves the user, and posts a
 * RELOAD_STORE_PAGE event on the EventBus. The silent coin popup is shown on the MasterActivity
 * whether or not a wallet came back. invoke runs create and then invokeSuspend in one pass.
 */
package com.melvelio.aravali.master.ui;

import app.player.settings.CommentAction;
import common.CursorUtils;
import continuation.Continuation2;
import datamanager.AppDataManager;
import app.events2.EventBus;
import app.events2.EventPayload;
import app.inapp.helper.CoroutineScope;

import com.melvelio.aravali.coins.data.responses.CoinSilentNotifData;
import com.melvelio.aravali.commonFeatures.mobileAds.data.CoinRewardAdsResponse;
import com.melvelio.aravali.model.User;
import com.melvelio.aravali.model.response.Wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoinRewardHandler extends coroutines.SuspendLambda implements Function2 {

    public final CoinRewardAdsResponse response;
    public final MasterActivity activity;

    public CoinRewardHandler(CoinRewardAdsResponse coinRewardAdsResponse, MasterActivity masterActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.response = coinRewardAdsResponse;
        this.activity = masterActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new CoinRewardHandler(response, activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((CoinRewardHandler) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(result);
        CoinRewardAdsResponse coinRewardAdsResponse = response;
        Wallet wallet = coinRewardAdsResponse.getWallet();
        // A null wallet skips both the user update and the store reload event.
        if (wallet != null) {
            AppDataManager appDataManager = AppDataManager.instance;
            User user = AppDataManager.getUser();
            // With no stored user the wallet is not saved, but the reload event is still posted.
            if (user != null) {
                user.setWallet(wallet);
                AppDataManager.saveUser(user);
            }
            EventBus.post(new EventPayload(CommentAction.RELOAD_STORE_PAGE));
        }
        // The coin count becomes text through String.valueOf, e.g. 25 gives "25"; the "internal"
        // and "mobile_ads" strings and the 1 go to CoinSilentNotifData as given, with null as its
        // first and last arguments.
        activity.showSilentCoinReceivedPopup(new CoinSilentNotifData(null, coinRewardAdsResponse.getTitle(), coinRewardAdsResponse.getSubtitle(), String.valueOf(coinRewardAdsResponse.getRewardedCoins()), "internal", "mobile_ads", 1, null));
        return Unit.INSTANCE;
    }
}
