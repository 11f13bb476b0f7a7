/*
 * Font result whose value and validity are fixed at construction. FontRequestResolver caches it
 * only if valid is true, and since the flag never changes, a cached instance stays usable.
 */
package app.font;

public final class ImmediateFontResult implements FontResult {

    public final Object value;

    public final boolean valid;

    public ImmediateFontResult(Object value, boolean valid) {
        this.value = value;
        this.valid = valid;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
