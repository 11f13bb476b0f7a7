/*
 * Suspends once to run UpdateRecordsCall, built from the statement handle and the parameter map,
 * through safecall.SafeCalls.executeSafely, and returns whatever that call yields. Label 0 starts
 * the call and moves to 1, and label 1 resumes with the result in obj.
 */
package app.master;

import V0.UQ.GnMeifPKVSkXz;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateRecordsCoroutine extends mn.i_2 implements Function2 {
    public final HashMap $params;
    public final SqliteStatementHandle $this_updateRecords;
    public int label;

    public UpdateRecordsCoroutine(SqliteStatementHandle savedStatementHandle, HashMap hashMap, kn.c_2 continuation) {
        super(2, continuation);
        this.$this_updateRecords = savedStatementHandle;
        this.$params = hashMap;
    }

    @Override
    public final kn.c_2 create(Object obj, kn.c_2 continuation) {
        return new UpdateRecordsCoroutine(this.$this_updateRecords, this.$params, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateRecordsCoroutine) create((En.E_2) scope, (kn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.a_2 suspended = ln.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            // Only labels 0 and 1 exist; any other value ends in an IllegalStateException.
            if (state != 1) {
                String message = GnMeifPKVSkXz.RLXsRBH;
                throw new IllegalStateException(message);
            }
            c8.d_2.t(obj);
        } else {
            c8.d_2.t(obj);
            HashMap hashMap = this.$params;
            SqliteStatementHandle savedStatementHandle = this.$this_updateRecords;
            UpdateRecordsCall call = new UpdateRecordsCall(savedStatementHandle, hashMap, null);
            handlers.IndexedHandler handler = new handlers.IndexedHandler(14);
            // Set before the call so that, if it suspends, the resume takes the label 1 branch and
            // returns the delivered result.
            this.label = 1;
            obj = safecall.SafeCalls.executeSafely(savedStatementHandle, call, handler, null, this, 12);
            if (obj == suspended) {
                return suspended;
            }
        }
        return obj;
    }
}
