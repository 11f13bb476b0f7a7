/*
 * Continuation object for fetchMasterConfig on the statement handle. On resume it stores the
 * result, sets the sign bit of label, and calls fetchMasterConfig again with itself, passing null
 * as the first argument because its saved state lives in this object.
 */
package app.master;

public final class RepositoryContinuation extends mn.c_2 {
    public SqliteStatementHandle L$0;
    public Object result;
    public int label;
    public final SqliteStatementHandle this$0;

    public RepositoryContinuation(SqliteStatementHandle savedStatementHandle, mn.c_2 continuation) {
        super(continuation);
        this.this$0 = savedStatementHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMasterConfig(null, this);
    }
}
