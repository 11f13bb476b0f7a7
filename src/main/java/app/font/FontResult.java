/*
 * Adds a validity check to a state holder, so FontRequestResolver can drop invalid results instead
 * of reusing them.
 */
package app.font;

import androidx.compose.runtime.State;

public interface FontResult extends State {

    boolean isValid();
}
