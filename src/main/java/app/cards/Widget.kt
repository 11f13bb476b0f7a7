/*
 * Describes one widget by int id, type, text content, optional display and actions; toString
 * splices an external constant between content and display.
 */
package app.cards

import app.dispatch4.AppTaskHelper
import cardstyles.WidgetDisplay
import cardtypes.WidgetType
import o7.GHZ.kfwrMBhvad

internal class Widget(
    val id: Int,
    val widgetType: WidgetType,
    val content: String,
    val display: WidgetDisplay?,
    val actionList: List<AppTaskHelper>
) {
    override fun toString(): String =
        "Widget(id=$id, widgetType=$widgetType, content='$content" + kfwrMBhvad.LawEaQIeGHC + "$display, actionList=$actionList)"
}
