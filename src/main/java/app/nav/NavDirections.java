/*
 * Implementers report an action id and a Bundle; ActionOnlyNavDirections implements this with a
 * Bundle that starts empty.
 */
package app.nav;

import android.os.Bundle;

/**
 * An action id paired with the arguments to pass along with it.
 */

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
