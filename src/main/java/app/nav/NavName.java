package app.nav;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Carries a name that stays readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NavName {
    /**
     * @return the name
     */
    String value();
}
