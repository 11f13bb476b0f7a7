/*
 * Section layouts, each with its string identifier in value; enum names and identifiers don't
 * always match.
 */
package app.section.layout

enum class SectionLayout(val value: String) {
    HORIZONTAL_GRID("horizontal-grid"),
    HORIZONTAL_LIST("horizontal-list"),
    LIST_GRID("list-grid"),
    COLLECTION_LIST("collection-list"),
    TOP_10("top-10"),
    PREVIOUS_CURRENT_NEXT_SHOW("explore-shows-list"),
    CREATOR_LIST("creators-list")
}
