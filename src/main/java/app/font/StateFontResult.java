/*
 * Font result backed by a Showtime state object. Validity and value are read from that state on
 * every call, so they can change after the result is handed out.
 */
package app.font;

import app.state.StateHolder2;

public final class StateFontResult implements FontResult, StateHolder2 {

    public final Showtime state;

    public StateFontResult(Showtime state) {
        this.state = state;
    }

    @Override
    public boolean isValid() {
        return state.valid;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
