/*
 * Navigation directions that carry only an action id. Equality and hashing depend on actionId
 * alone, so the contents of the arguments Bundle never affect comparison.
 */
package app.nav;

import android.os.Bundle;

import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils;

/**
 * Directions that carry only an action id and an empty argument Bundle.
 */
public final class ActionOnlyNavDirections implements NavDirections {
    public final int actionId;
    /**
     * Created empty for each instance and returned as is by getArguments, so every caller gets
     * this one Bundle.
     */
    public final Bundle arguments = new Bundle();

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing exact classes rather than using instanceof means only ActionOnlyNavDirections
        // instances can be equal.
        if (object == null || ActionOnlyNavDirections.class != object.getClass()) return false;
        ActionOnlyNavDirections that = (ActionOnlyNavDirections) object;
        if (actionId != that.actionId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: actionId 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + actionId;
        return result;
    }

    @Override
    public String toString() {
        return StringFormatUtils.appendIntAndChar(new StringBuilder("ActionOnlyNavDirections(actionId="), actionId, ')');
    }
}
