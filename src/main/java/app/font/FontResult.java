/*
 * Adds a validity check to a state holder, so FontRequestResolver can drop invalid results instead
 * of reusing them.
 */
package app.font;

import app.state.StateHolder2;

public interface FontResult extends StateHolder2 {

    boolean isValid();
}
