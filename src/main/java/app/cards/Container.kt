/*
 * Holds a container's id, type, optional style, mutable widget list and actions; toString splices
 * an external string constant between type and style.
 */
package app.cards

import app.dispatch4.AppTaskHelper
import cardstyles.ContainerStyle
import com.appsflyer.igiw.fZMw

internal class Container(
    val id: Long,
    val type: String,
    val style: ContainerStyle?,
    val widgetList: ArrayList<Widget>,
    val action: List<AppTaskHelper>
) {
    override fun toString(): String =
        "Container(id=$id, type='$type" + fZMw.dnkOEXdIFWq + "$style, widgetList=$widgetList, action=$action)"
}
