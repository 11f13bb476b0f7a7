package app.shimmer

/**
 * Direction of how the shimmer gets revealed and hidden.
 */
enum class ShimmerDirection(val stableId: Int) {

    /**
     * stableId values are 0 and 1, one per direction.
     */
    LEFT_TO_RIGHT(0),

    RIGHT_TO_LEFT(1);

    companion object
}
