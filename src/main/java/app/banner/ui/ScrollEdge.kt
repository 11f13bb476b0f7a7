/*
 * Two named edges, Start and End, with no other data.
 */
package app.banner.ui

enum class ScrollEdge {
	Start,
	End,
}
