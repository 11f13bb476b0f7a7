/*
 * Enum with a single constant, SEGMENT, naming a segment kind.
 */
package app.core

enum class SegmentType {
    SEGMENT
}
