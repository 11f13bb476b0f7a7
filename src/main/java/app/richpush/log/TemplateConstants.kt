/*
 * Groups notification template category names into a basic set and a full set, and adds a set of
 * restricted brand names.
 */
package app.richpush.log

internal object TemplateConstants {
    /**
     * The basic set leaves out the carousel and banner-with-text categories; the constants below
     * are inlined at compile time, so using them before their declaration still gives their
     * values.
     */
    val basicTemplates = setOf(
        TEMPLATE_CATEGORY_STYLIZED_BASIC,
        TEMPLATE_CATEGORY_IMAGE_BANNER,
        TEMPLATE_CATEGORY_TIMER,
        TEMPLATE_CATEGORY_PROGRESSBAR
    )

    private const val TEMPLATE_CATEGORY_STYLIZED_BASIC = "stylizedBasic"

    //image template
    private const val TEMPLATE_CATEGORY_IMAGE_BANNER = "imageBanner"
    private const val TEMPLATE_CATEGORY_IMAGE_CAROUSEL = "imageCarousel"

    private const val TEMPLATE_CATEGORY_IMAGE_BANNER_WITH_TEXT = "imageBannerText"

    //timer template
    private const val TEMPLATE_CATEGORY_TIMER = "timer"
    private const val TEMPLATE_CATEGORY_PROGRESSBAR = "timerWithProgressbar"

    val allTemplates = setOf(
        TEMPLATE_CATEGORY_STYLIZED_BASIC,
        TEMPLATE_CATEGORY_IMAGE_CAROUSEL,
        TEMPLATE_CATEGORY_IMAGE_BANNER,
        TEMPLATE_CATEGORY_IMAGE_BANNER_WITH_TEXT,
        TEMPLATE_CATEGORY_TIMER,
        TEMPLATE_CATEGORY_PROGRESSBAR
    )

    val restrictedBrands = setOf("VIVO")
}
