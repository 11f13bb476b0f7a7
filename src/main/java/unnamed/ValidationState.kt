/*
 * Three states; in ConstrainedLayoutContent, only VALID uses items unfiltered.
 */
package unnamed

enum class ValidationState {
    VALID,
    INVALID,
    UNKNOWN;

    companion object
}
