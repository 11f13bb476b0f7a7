/*
 * Opens a coin-pack checkout screen from MasterActivity, as a coroutine body that never suspends.
 * The constructor captures the source string, the activity and the pack metadata. create copies
 * those three into a new instance bound to a fresh continuation, and invoke runs create and then
 * invokeSuspend with Unit. invokeSuspend picks the target activity from the configured payment
 * gateway and starts it with the same extras either way.
 */
package com.melvelio.aravali.master.ui;

import android.content.Intent;

import app.coins.MonetizationType;

import kotlinx.coroutines.CoroutineScope;

import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity;
import com.melvelio.aravali.model.ByPassLoginData;
import com.melvelio.aravali.payments.data.SubscriptionMeta;
import com.melvelio.aravali.payments.dortarix.ui.DortarixPaymentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import appdata.AppDataManager;

public final class CoinPackPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Pack metadata. Its pack id and country id are unboxed to int for the intent extras, so both
     * must be non-null when invokeSuspend runs.
     */
    public final ByPassLoginData.CoinPackPaymentMetaData $coinPackMeta;
    /**
     * Handed to the SubscriptionMeta constructor. DeeplinkPaymentCoroutine passes the literal
     * "deeplink" in the same position.
     */
    public final String $source;
    public final MasterActivity activity;

    public CoinPackPaymentCoroutine(String str, MasterActivity masterActivity, ByPassLoginData.CoinPackPaymentMetaData coinPackPaymentMetaData, Continuation cVar) {
        super(2, cVar);
        this.$source = str;
        this.activity = masterActivity;
        this.$coinPackMeta = coinPackPaymentMetaData;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation cVar) {
        return new CoinPackPaymentCoroutine(this.$source, this.activity, this.$coinPackMeta, cVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CoinPackPaymentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result. On the normal path the value is the
        // Unit passed in by invoke.
        ResultKt.throwOnFailure(obj);
        SubscriptionMeta subscriptionMeta = new SubscriptionMeta(this.$source);
        // String.equals is an exact, case-sensitive match, so only "dortarix" routes to
        // DortarixPaymentActivity and any other gateway value goes to CoinsPaymentActivity. Both
        // branches put the same four extras under the same keys, so the receiving screen reads
        // them the same way whichever gateway was chosen.
        if (AppDataManager.getPaymentGateway().equals("dortarix")) {
            Intent intent = new Intent(this.activity, DortarixPaymentActivity.class);
            MasterActivity masterActivity = this.activity;
            ByPassLoginData.CoinPackPaymentMetaData coinPackPaymentMetaData = this.$coinPackMeta;
            intent.putExtra("monetization_type", MonetizationType.COIN);
            intent.putExtra("coin_pack_id", coinPackPaymentMetaData.getPackId().intValue());
            intent.putExtra("coin_pack_country_id", coinPackPaymentMetaData.getCountryId().intValue());
            intent.putExtra("subscription_meta", subscriptionMeta);
            masterActivity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(this.activity, CoinsPaymentActivity.class);
            MasterActivity masterActivity2 = this.activity;
            ByPassLoginData.CoinPackPaymentMetaData coinPackPaymentMetaData2 = this.$coinPackMeta;
            intent2.putExtra("monetization_type", MonetizationType.COIN);
            intent2.putExtra("coin_pack_id", coinPackPaymentMetaData2.getPackId().intValue());
            intent2.putExtra("coin_pack_country_id", coinPackPaymentMetaData2.getCountryId().intValue());
            intent2.putExtra("subscription_meta", subscriptionMeta);
            masterActivity2.startActivity(intent2);
        }
        // Returns Unit directly and never the COROUTINE_SUSPENDED marker, so the coroutine
        // completes in one step.
        return Unit.INSTANCE;
    }
}
