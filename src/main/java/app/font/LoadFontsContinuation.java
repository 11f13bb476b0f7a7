/*
 * Suspension record for Showtime.loadFonts. Its public fields give that method room to keep the
 * state, request, font list, index and count across a pause.
 */
package app.font;

import app.coroutines.BaseContinuation;

import java.util.List;

public final class LoadFontsContinuation extends BaseContinuation {
    public Showtime state;
    public FontRequest request;
    public List fonts;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final Showtime owner;

    public LoadFontsContinuation(Showtime showtime, BaseContinuation completion) {
        super(completion);
        this.owner = showtime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // loadFonts is re-entered with only this object, so it must continue from label and the
        // saved fields.
        return owner.loadFonts(this);
    }
}
