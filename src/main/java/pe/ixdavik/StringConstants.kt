/*
 * Holds text constants shared across the app. @JvmField exposes each one to Java as a plain static
 * field. Because each is a var, any caller can reassign it at runtime, and every later reader sees
 * the new value.
 */
package pe.ixdavik

object StringConstants {
    @JvmField var screenTitleSlug = "screen_title_slug"
    @JvmField var newEpisodes = "New Episodes"
    @JvmField var statusCodeLabel = ", status code: "
    @JvmField var notificationActionTapped = "notification_action_tapped"
    @JvmField var existsLabel = " exists - "
    @JvmField var deferredStartTermMessage = "deferred startTerm, page stash should be empty"
    @JvmField var removeEventsFileError = "Got unexpected exception when removing events file: "
    @JvmField var fadeMove = "FadeMove"
    @JvmField var offers = "Offers"
    @JvmField var index = "index"
    @JvmField var errorMessageView = "errorMessageView"
    /**
     * Carriage return followed by line feed, the two-character line ending.
     */
    @JvmField var crlf = "\r\n"
    /**
     * A JVM method name followed by its descriptor, meaning no parameters and a java.lang.String
     * return type.
     */
    @JvmField var getDescriptionSignature = "getDescription()Ljava/lang/String;"
    @JvmField var hypersdk = "hypersdk"
    @JvmField var appId = "appId"
    @JvmField var totalBytesToDownloadLabel = ", totalBytesToDownload="
    @JvmField var remoteMethodCallFailed = "#007 Could not call remote method."
    @JvmField var resumeBeforeInvoke = "call to 'resume' before 'invoke' with coroutine"
    /**
     * The backslash escapes Kotlin string templating, so the stored text starts with a literal
     * dollar sign. contextParam and outerThisField work the same way.
     */
    @JvmField var rootParam = "\$root"
    @JvmField var contextParam = "\$context"
    @JvmField var system = "system"
    @JvmField var ad = "ad"
    @JvmField var linearLayout = "linearLayout"
    @JvmField var viewParentCompat = "ViewParentCompat"
    @JvmField var modifier = "modifier"
    @JvmField var intentAction = "intent_action"
    @JvmField var bottomPlayerRewinded = "bottom_player_rewinded"
    @JvmField var sdkHost = "sdk-04.moengage.com"
    @JvmField var base16Call = "base16()"
    /**
     * This has the same text as resumeBeforeInvoke but is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var nan = "nan"
    @JvmField var idToken = "idToken"
    @JvmField var status = "status"
    @JvmField var buyButtonResponseLabel = ", buyButtonResponse="
    @JvmField var binding = "binding"
    @JvmField var long = "LONG"
    /**
     * An optional leading number and colon comes first, then three numbers where the last is
     * preceded by a colon or dot. "1:02:03.45" yields groups 1, 02, 03 and 45, while "02:03.45"
     * leaves group 1 null.
     */
    @JvmField var timecodePattern = "(?:(\\d+):)?(\\d+):(\\d+)[:.](\\d+)"
    @JvmField var vm = "vm"
    @JvmField var greaterThan = ">"
    @JvmField var slugLabel = ", slug="
    @JvmField var transformerLabel = ", transformer="
    @JvmField var removingNotification = "Removing Notification (id: "
    @JvmField var v2Label = ", v2 = "
    @JvmField var url = "url"
    @JvmField var inArgumentBundle = "' in argument bundle. "
    @JvmField var reels = "reels"
    @JvmField var outerThisField = "this\$0"
    @JvmField var settingsVisibility = "settingsVisibility"
    @JvmField var creatorSupportClicked = "creator_support_clicked"
    @JvmField var typePriorityLength = "TYPE_PRIORITY length: "
    @JvmField var authenticationTokenLabel = ", authenticationToken="
    @JvmField var nullSignInResponse = "Received null response from onSignInSuccess"
    @JvmField var handlerConstructorError = "Unable to invoke Handler(Looper, Callback, boolean) constructor"
    @JvmField var repository = "repository"
    @JvmField var kmsAeadKeyTypeUrl = "type.googleapis.com/google.crypto.tink.KmsAeadKey"
    @JvmField var missingArguments = ". Not all arguments were provided. Missing "
    @JvmField var address = "address"
    @JvmField var refreshInterval = "refresh_interval"
}
