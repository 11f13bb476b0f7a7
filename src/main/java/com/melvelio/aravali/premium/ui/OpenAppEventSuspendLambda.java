/*
 * Holds the event info, fragment and event name captured at launch, and create copies all three so
 * every run works on the same values. Any failure while building or starting the intent turns into
 * a short message to the user instead of a crash.
 */
package com.melvelio.aravali.premium.ui;

import android.content.Intent;
import android.net.Uri;

import com.melvelio.aravali.coins.data.responses.EventInfo;
import app.inapp.helper.CoroutineScope;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import utils.CursorUtils;

// Suspend block that opens the event's URI in its target app and logs the event.
public final class OpenAppEventSuspendLambda extends SuspendLambda implements Function2 {
    public final EventInfo $eventInfo;
    public final String $eventName;
    public final PremiumFragmentV2 this$0;

    public OpenAppEventSuspendLambda(EventInfo eventInfo, PremiumFragmentV2 premiumFragmentV2, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.$eventInfo = eventInfo;
        this.this$0 = premiumFragmentV2;
        this.$eventName = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new OpenAppEventSuspendLambda(this.$eventInfo, this.this$0, this.$eventName, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((OpenAppEventSuspendLambda) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventInfo eventInfo = this.$eventInfo;
        PremiumFragmentV2 premiumFragmentV2 = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtils.throwOnFailure(obj);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(eventInfo.getUri()));
            // setPackage stops the intent from resolving to any other app. If that package is not
            // installed, startActivity throws and the catch shows the toast.
            intent.setPackage(eventInfo.getPackageName());
            premiumFragmentV2.startActivity(intent);
            // The event is logged only after startActivity returns, so a failed launch logs
            // nothing.
            premiumFragmentV2.sendCustomEventLog(this.$eventName);
        } catch (Exception e) {
            premiumFragmentV2.showToast("Looks like you don't have the required app!", 0);
        }
        return Unit.INSTANCE;
    }
}
