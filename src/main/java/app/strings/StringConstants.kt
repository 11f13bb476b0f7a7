/*
 * Holds shared string literals in a singleton: keys, labels, class and interface names, tags and
 * query fragments. Every field is a var, so any code can reassign a value at run time. Each reader
 * then sees the new value.
 */
package app.strings

// Shared string constants.
object StringConstants {

    // Generic constants
    var BINDING_FIELD_NAME = "mBinding"
    var FRAGMENT_KEY = "fragment"
    var CONTEXT_KEY = "context"
    var VIEW_MODEL_KEY = "viewModel"
    var DESCRIPTOR_KEY = "descriptor"
    var HOLDER_KEY = "holder"
    var THIS_RECEIVER_NAME = "<this>"
    var IT_NAME = "it"
    /**
     * The backslash escapes the dollar signs, so the value is literally $this$composed, with no
     * template interpolation.
     */
    var COMPOSED_RECEIVER_NAME = "\$this\$composed"
    var KEY_NAME = "key"
    var EMPTY_STRING = ""
    var MISSING_DELIMITER_VALUE = "missingDelimiterValue"

    // Permissions
    var STATUS_BAR_PERMISSION = "android.permission.STATUS_BAR_SERVICE"

    // Type names
    var ALAC_MIME_TYPE = "audio/alac"
    var IMAGE_TYPE = "IMAGE"
    var BITMAP_MASKABLE_TYPE = "BITMAP_MASKABLE"
    var INTEGER_TYPE = "INTEGER"

    // String patterns for various operations
    var FOLLOWED_ON_LABEL = ", followedOn="
    var TEXT_LABEL = ", text="
    var ANALYTICS_LOGGING_ENABLED_KEY = "is_analytics_logging_enabled"
    var EASING_LABEL = ", easing="
    var CAMPAIGN_ID_KEY = "campaignId"
    var EQUALS_SIGN = "="

    var PERCENT_COMPLETED = "100% completed"
    /** Follows a chapter's read time ("5 mins read") in its row; nothing more is known to follow it. */
    var SUFFIX = ""
    var EMPTY_ARRAY_LITERAL = "[]"

    var RECORDS_KEY = "records"
    var STATUS_KEY = "status"
    var COMPLETED_STATUS = "completed"
    var ACTION_STOP_WORK = "ACTION_STOP_WORK"

    // UI components
    var CONSTRAINT_LAYOUT_TAG = "cl"
    var TEXT_INPUT_EDIT_TEXT_CLASS = "com.google.android.material.textfield.TextInputEditText"
    var OVERFLOW_LABEL = ", overflow="

    // File streaming
    var FILE_STREAMING_STATUS = "file_streaming_status"

    // Interface and API related
    var UNIFIED_NATIVE_AD_MAPPER_INTERFACE = "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper"
    var REWARDED_AD_RENDER_ERROR = "Adapter failed to render rewarded ad."
    var CACHE_SERVICE_INTERFACE = "com.google.android.gms.ads.internal.cache.ICacheService"
    var LOAD_RTB_REWARDED_AD_ADAPTER = "adapter.loadRtbRewardedAd"

    // Logging tags
    var MOENGAGE_TAG = "MoEngage"
    var TRANSFORMATION_UTILS_TAG = "TransformationUtils"

    // Battery data
    var BATTERY_DATA_LEVEL_PREFIX = "BatteryData(level="

    // Search related
    var GET_RECENT_SEARCHES_SIGNATURE = "getRecentSearches()Ljava/util/List;"

    // Analytics
    var RAGE_CLICK_EVENTS_QUERY = "jsonObject.getJSONArray(\"rage_click_events\")"
    var ELEMENTS_KEY = "elements"

    var RESUME_BEFORE_INVOKE_MESSAGE = "call to 'resume' before 'invoke' with coroutine"
    /**
     * The leading ampersand lets this be appended after an existing query parameter.
     */
    var USER_ID_PARAM = "&userId="
    var CONTEXT_NAME = "context"
}
