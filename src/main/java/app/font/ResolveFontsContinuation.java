/*
 * Suspension record for IncludedLayouts.load, holding a key, a cached FontEntry, the resumed value
 * and the step label.
 */
package app.font;

import app.coroutines.BaseContinuation;
import app.dispatch4.IncludedLayouts;

public final class ResolveFontsContinuation extends BaseContinuation {
    public IncludedLayouts key;
    public FontEntry cached;
    public Object result;
    public int label;
    public final IncludedLayouts owner;

    public ResolveFontsContinuation(IncludedLayouts includedLayouts, BaseContinuation completion) {
        super(completion);
        this.owner = includedLayouts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // All three inputs are passed as null, so on resumption load must rebuild its progress
        // from these fields.
        return owner.load(null, null, null, this);
    }
}
