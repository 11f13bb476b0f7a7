/*
 * Holds shared string literals as JvmField statics, so Java code reads them as plain fields:
 * bundle and map keys, message prefixes, separators for building descriptive strings, labels and a
 * SQL migration. Each is a var, so any code can reassign one at runtime and every later reader
 * sees the new value.
 */
package common.strings

object StringConstants {
    @JvmField var actionKey: String = "action"
    @JvmField var filePathKey: String = "filePath"
    @JvmField var activityTypeKey: String = "activitytype"
    @JvmField var logConfigKey: String = "logConfig"
    @JvmField var anonymousDeviceGuidKey: String = "anonymousAppDeviceGUID"
    @JvmField var mySpaceScreen: String = "myspace_screen"
    @JvmField var translationYKey: String = "translationY"
    @JvmField var playerKey: String = "player"
    @JvmField var searchableInfoKey: String = "searchableInfo"
    @JvmField var metaDataKey: String = "metaData"
    @JvmField var reminderTypeKey: String = "reminderType"
    @JvmField var viewModelKey: String = "viewModel"
    @JvmField var descriptionKey: String = "description"
    @JvmField var mediaDownloadSuccessEvent: String = "media_download_handler_impl_get_data_from_api_success"
    @JvmField var filterTypeKey: String = "filter_type"
    @JvmField var classKey: String = "clazz"
    @JvmField var sdkInstanceKey: String = "sdkInstance"
    @JvmField var archKey: String = "arch"
    @JvmField var valueKey: String = "value"
    @JvmField var destKey: String = "dest"
    /**
     * These separators go between concatenated values, and their leading and trailing spaces are
     * part of the text.
     */
    @JvmField var closingParenAt: String = ")@"
    @JvmField var connectivityStatusPrefix: String = "connectivityStatus "
    @JvmField var closingAndSeparator: String = ") and "
    @JvmField var onCancellationSeparator: String = ", onCancellation="
    /**
     * This is a prefix, and the size is appended after the trailing space.
     */
    @JvmField var invalidSizeMessage: String = "Invalid size: "
    @JvmField var commaSeparator: String = ", "
    @JvmField var ivSizeNotSetMessage: String = "IV size is not set"
    @JvmField var showsSeparator: String = ", shows="
    @JvmField var statsTextSeparator: String = ", statsText="
    @JvmField var authorizationHeader: String = "Authorization"
    @JvmField var imageLabel: String = "Image"
    @JvmField var nullCastArrayMessage: String = "null cannot be cast to non-null type kotlin.Array<T>"
    @JvmField var source2NullMessage: String = "source2 is null"
    @JvmField var top40Label: String = "Top 40"
    /**
     * The \n puts a real line break before the backtick-quoted method name.
     */
    @JvmField var expeditedWorkerMessage: String =
        "Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`"
    @JvmField var khLabel: String = "KH"
    @JvmField var setUserPropertyMessage: String = "Setting user property"
    @JvmField var unableToConvertMessage: String = "Unable to convert "
    @JvmField var installReferrerNotHierarchicalMessage: String = "Install referrer url isn't a hierarchical URI"
    @JvmField var letterB: String = "b"
    @JvmField var letterF: String = "f"
    @JvmField var tribalLabel: String = "Tribal"
    @JvmField var gmsvValue: String = "gmsv"
    /**
     * The $ is escaped so the literal holds the nested-class separator of PopupWindow's inner
     * background view class name.
     */
    @JvmField var popupBackgroundViewClassName: String = "android.widget.PopupWindow\$PopupBackgroundView"
    @JvmField var textAlignKey: String = "textAlign"
    @JvmField var invalidStateErrorType: String = "androidx.credentials.TYPE_INVALID_STATE_ERROR"
    @JvmField var getInputStreamCall: String = "getInputStream(...)"
    @JvmField var viewLifecycleOwnerCall: String = "getViewLifecycleOwner(...)"
    @JvmField var setterParamName: String = "<set-?>"
    /**
     * It ends with "pkg=" so the package name can be appended directly.
     */
    @JvmField var notSendingLoadChildrenMessage: String =
        "Not sending onLoadChildren result for connection that has been disconnected. pkg="
    /**
     * Adds a nullable retry_count column to the queue table, and existing rows read as NULL.
     */
    @JvmField var addRetryCountMigration: String = "ALTER TABLE queue ADD COLUMN retry_count INTEGER;"
    @JvmField var dataMessageType: String =
        "DATA_MESSAGE"
    /**
     * Three separate fields hold this same text, so reassigning one leaves the other two
     * unchanged.
     */
    @JvmField var coroutineResumeError: String =
        "call to 'resume' before 'invoke' with coroutine"
    @JvmField var coroutineResumeErrorMsg: String =
        "call to 'resume' before 'invoke' with coroutine"
    @JvmField var coroutineResumeErrorAlt: String =
        "call to 'resume' before 'invoke' with coroutine"
    @JvmField var fieldPrefix: String =
        "Field "
    /**
     * This is a prefix, and the detail follows the colon and space.
     */
    @JvmField var platformMethodFallbackMessage: String =
        "platform method missing - proto runtime falling back to safer methods: "
}
