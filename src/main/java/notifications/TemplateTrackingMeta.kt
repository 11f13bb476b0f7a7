/*
 * Holds a template name with card and widget identifiers, and records in variant which of three
 * constructor overloads built it. The overloads differ only in parameter order and nullability,
 * and toString reads variant to pick its output.
 */
package notifications

class TemplateTrackingMeta {
    // Which constructor built this instance; only variant 2 has its own text form
    val variant: Int
    val templateName: String?
    val cardId: Int
    val widgetId: Int

    constructor(templateName: String, cardId: Int, widgetId: Int) {
        this.variant = 2
        this.templateName = templateName
        this.cardId = cardId
        this.widgetId = widgetId
    }

    constructor(cardId: Int, widgetId: Int, templateName: String?) {
        this.variant = 0
        this.cardId = cardId
        this.widgetId = widgetId
        this.templateName = templateName
    }

    constructor(templateName: String?, widgetId: Int, cardId: Int, extraInt: Int, extraLong: Long) {
        this.variant = 1
        this.templateName = templateName
        this.widgetId = widgetId
        this.cardId = cardId
    }

    override fun toString(): String {
        return when (variant) {
            // Any other variant falls back to Any.toString, which gives the class name with an
            // identity hash.
            2 -> "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
            else -> super.toString()
        }
    }
}
