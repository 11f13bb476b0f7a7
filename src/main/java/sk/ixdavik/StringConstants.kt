/*
 * Holds compile-time string constants used as map, bundle and preference keys, as log prefixes and
 * message texts, and as one method-descriptor string. Because each is a const val, its value is
 * inlined into callers, so a change here only takes effect in code recompiled against it.
 */
package sk.ixdavik

object StringConstants {
    const val mraidPath = "/mraid"
    const val openTop10Prefix = "OpenTop10(source="
    const val tollFreeType = "TOLL_FREE"
    const val creditsKey = "credits"
    const val valueKey = "value"
    const val viewModelKey = "viewModel"
    /**
     * Ends with a colon and a space so log details can be appended straight after it.
     */
    const val cardsClearDataPrefix = "CardsCore_2.1.0_LocalRepositoryImpl clearData() : "
    const val subscribeCall = "subscribe(...)"
    const val addShowToLibraryPrefix = "AddShowToLibrary(show="
    const val lastConfigSyncTime = "last_config_sync_time"
    const val contextKey = "context"
    /**
     * The trailing space lets an error code be appended directly.
     */
    const val adLoadErrorMessage = "Ad Web View failed to load. Error code: "
    const val accessTokenKey = "access_token"
    const val cancellationChannelMessage = "onCancellationChannelResultImplDoNotCall"
    /**
     * Uses the JVM method descriptor form: the method name, an empty parameter list, then the
     * return type as an L-prefixed, semicolon-terminated class name.
     */
    const val landscapeThumbnailVisibilityGetter = "getLandScapeThumbnailVisibility()Lcom/melvelio/aravali/enums/Visibility;"
    const val truncatedKey = "truncated"
    const val sbToStringExpr = "sb.toString()"
    const val lastBundledDay = "last_bundled_day"
    /**
     * Also ends in a space, ready for the appended value.
     */
    const val itfEncodeError = "Can only encode ITF, but got "
    const val closeParenSpace = ") "
    const val coroutineResumeError = "call to 'resume' before 'invoke' with coroutine"
    const val noDataFromBeMessage = "No data from BE"
    const val navControllerField = "mNavController"
    const val paymentSessionInfoName = "PaymentSessionInfo"
    const val masterActivityCastMessage = "null cannot be cast to non-null type com.melvelio.aravali.master.ui.MasterActivity"
    const val exceptionKey = "exception"
    const val miniPlayerDismissedKey = "cl_mini_player_dismissed"
    const val imagePngType = "IMAGE_PNG"
    const val springType = "spring"
    const val optionsKey = "options"
    const val fieldKey = "field"
    const val addOnCompleteListenerRequest = "request addOnCompleteListener"
    const val whiteColorHex = "#FFFFFF"
    const val newGpReferrerSent = "newGPReferrerSent"
    const val closeParen = ")"
    const val parentKey = "parent"
    const val jsonArrayOptExpr = "jsonArray.opt(i)"
    const val bundleKey = "bundle"
    const val thisReceiver = "<this>"
    const val durationKey = "duration"
    /**
     * Unlike the prefixes above it, this is a complete message with no trailing separator.
     */
    const val inAppNoSessionMessage = "InApp_8.4.0_InAppController terminateAndStartNewSessionIfRequired() : No Session Exists"
}
