/*
 * Supplies fixed in-app view engine log messages as zero-argument lambdas, so the text is only
 * produced when invoke is called. The index chosen at construction selects the message through a
 * when expression. The companion object holds ready-made instances for indices 0 through 22, which
 * callers can pass wherever a String-returning Function0 is accepted.
 */
package app.inapp.engine

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The arity argument is handed only to Lambda; the companion always passes 0, matching Function0's
 * zero parameters.
 */
class InAppEngineLogMessage(arity: Int, val index: Int) : Lambda<String>(arity), Function0<String> {

    /**
     * The engine argument is neither stored nor read; this constructor always uses arity 0 with
     * the given index.
     */
    constructor(engine: BaseViewEngine, index: Int) : this(0, index)

    override fun invoke(): String {
        // Indices 0 to 24 each have their own branch; any other value, such as 25 or -1, falls to
        // the else message about a null activity. Several indices, for example 7 and 10, return
        // identical text, so only the index tells them apart.
        return when (index) {
            0 -> "InApp_8.4.0_ViewEngineUtils addNextFocusToTheView() : nextFocusNavigation is null"
            1 -> "InApp_8.4.0_ViewEngineUtils addNextFocusToTheView() : next focus IDs on the view are set."
            2 -> "InApp_8.4.0_ViewEngineUtils generateBitmapFromRes() : "
            3 -> "InApp_8.4.0_ViewEngineUtils getFontColorStateList() : "
            4 -> "InApp_8.4.0_ViewEngineUtils getFontColorStateList() : adding color"
            5 -> "InApp_8.4.0_ViewEngineUtils getStateLisDrawable() : "
            6 -> "InApp_8.4.0_ViewEngineUtils getStateLisDrawable() : completed"
            7 -> "InApp_8.4.0_ViewEngineUtils handleDismissForTV() : "
            8 -> "InApp_8.4.0_ViewEngineUtils handleDismissForTV() : handle dismiss"
            9 -> "InApp_8.4.0_ViewEngineUtils handleDismissForTV() : removing runnables"
            10 -> "InApp_8.4.0_ViewEngineUtils handleDismissForTV() : "
            11 -> "InApp_8.4.0_ViewEngineUtils hideSoftKeyBoard() : "
            12 -> "InApp_8.4.0_ViewEngineUtils hideSoftKeyBoard() : None of the view is in the focus"
            13 -> "InApp_8.4.0_ViewEngineUtils hideSoftKeyBoard() : Not a TV platform, keyboard hiding not required"
            14 -> "InApp_8.4.0_ViewEngineUtils hideSoftKeyBoard() : "
            15 -> "InApp_8.4.0_ViewEngineUtils removeNonIntrusiveNudgeFromCache() : "
            16 -> "InApp_8.4.0_ViewEngineUtils removeViewOnAppBackgroundIfRequired() : "
            17 -> "InApp_8.4.0_ViewEngineUtils removeViewOnAppBackgroundIfRequired() : platform type is not tv"
            18 -> "InApp_8.4.0_ViewEngineUtils setOnKeyListener() : on back button pressed"
            19 -> "InApp_8.4.0_ViewEngineUtils setOnKeyListener() : animate exit"
            20 -> "InApp_8.4.0_ViewEngineUtils setOnKeyListener() : removing view"
            21 -> "InApp_8.4.0_ViewEngineUtils setOnKeyListener() : "
            // Differs from index 21 only by lacking the trailing space after the colon.
            22 -> "InApp_8.4.0_ViewEngineUtils setOnKeyListener() :"
            23 -> "InApp_8.4.0_BaseViewEngine setContainerMargin(): Setting Margin not required in Portrait Mode"
            24 -> "InApp_8.4.0_BaseViewEngine setContainerMargin(): "
            else -> "InApp_8.4.0_BaseViewEngine setContainerMargin() : Activity is null, returning"
        }
    }

    /**
     * Companion instances cover indices 0 to 22 only; the messages for 23, 24 and the else branch
     * need an instance built with that index.
     */
    companion object {
        val focusNavNullLog = InAppEngineLogMessage(0, 0)
        val focusIdsSetLog = InAppEngineLogMessage(0, 1)
        val bitmapFromResLog = InAppEngineLogMessage(0, 2)
        val fontColorStartLog = InAppEngineLogMessage(0, 3)
        val fontColorAddingLog = InAppEngineLogMessage(0, 4)
        val stateListStartLog = InAppEngineLogMessage(0, 5)
        val stateListDoneLog = InAppEngineLogMessage(0, 6)
        val dismissTvStartLog = InAppEngineLogMessage(0, 7)
        val dismissTvHandleLog = InAppEngineLogMessage(0, 8)
        val dismissTvRunnablesLog = InAppEngineLogMessage(0, 9)
        val dismissTvEndLog = InAppEngineLogMessage(0, 10)
        val hideKeyboardStartLog = InAppEngineLogMessage(0, 11)
        val hideKeyboardNoFocusLog = InAppEngineLogMessage(0, 12)
        val hideKeyboardNotTvLog = InAppEngineLogMessage(0, 13)
        val hideKeyboardEndLog = InAppEngineLogMessage(0, 14)
        val removeNudgeCacheLog = InAppEngineLogMessage(0, 15)
        val removeBackgroundViewLog = InAppEngineLogMessage(0, 16)
        val removeBackgroundNotTvLog = InAppEngineLogMessage(0, 17)
        val exitBackButtonLog = InAppEngineLogMessage(0, 18)
        val exitAnimateLog = InAppEngineLogMessage(0, 19)
        val exitRemoveViewLog = InAppEngineLogMessage(0, 20)
        val exitEmptyLog = InAppEngineLogMessage(0, 21)
        val exitBlankLog = InAppEngineLogMessage(0, 22)
    }
}
