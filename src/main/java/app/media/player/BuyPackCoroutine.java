/*
 * Coroutine body that turns a buy-pack coins event into a pack metadata request on the
 * PlayerActivity. The pack id and the country id are unboxed from the event's pack. The request is
 * made only when both ids are present and the activity reports no coin task in progress.
 */
package app.media.player;

import app.coins.CoinsEvent;

import com.melvelio.aravali.coins.data.CoinsViewModel$Event$BuyPack;
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuyPackCoroutine
        extends mn.i_2
        implements Function2 {

    public final CoinsEvent event;
    public final PlayerActivity activity;

    public BuyPackCoroutine(CoinsEvent event, PlayerActivity activity, kn.c_2 continuation) {
        super(2, continuation);
        this.event = event;
        this.activity = activity;
    }


    @Override
    public final kn.c_2 create(Object value, kn.c_2 continuation) {

        // The scope value is ignored; the new instance reuses the captured event and activity.
        return new BuyPackCoroutine(event, activity, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BuyPackCoroutine) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;

        c8.d_2.t($result);

        // Assumes the captured CoinsEvent is the BuyPack subtype; any other subtype throws
        // ClassCastException here.
        CoinsViewModel$Event$BuyPack buyPack = (CoinsViewModel$Event$BuyPack) event;
        Integer packId = buyPack.getPack().getId();
        // Example: pack id 5 and country id 2 lead to getPackMetaData(5, 2) when no coin task is
        // running. A null in either id skips the call entirely.
        if (packId != null) {
            int packIdValue = packId;
            Integer countryId = buyPack.getPack().getCoinPackCountryId();
            if (countryId != null) {
                int countryIdValue = countryId;

                if (!activity.isCoinTaskInProgress)
                    activity.getPackMetaData(packIdValue, countryIdValue);
            }
        }
        return Unit.INSTANCE;
    }

}
