/*
 * Reads an id string for the given context without ever suspending and returns it. It returns an
 * empty string when the id is null or the lookup throws one of the caught exceptions.
 */
package app.master;

import android.content.Context;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvertisingIdLoader extends mn.i_2 implements Function2 {
    public final Context $context;

    public AdvertisingIdLoader(Context context, kn.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new AdvertisingIdLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdvertisingIdLoader) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts as empty so that the null case and every caught failure return the same value.
        String str = "";
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        c8.d_2.t(obj);
        try {
            String advertisingId = l9.b.a(this.$context).a;
            if (advertisingId != null) {
                str = advertisingId;
            }
        } catch (IOException | IllegalStateException | NullPointerException | Q9.g_2 e) {
            // no advertising id available; an empty string is returned
        }
        return str;
    }
}
