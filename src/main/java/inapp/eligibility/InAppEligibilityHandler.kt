package inapp.eligibility

import android.content.Context

import campaign.InAppCampaign
import app.cards.Card
import cards.CardRepositoryProvider
import config.GeofenceConfig
import config.GeofenceSettings
import core.ComplianceType
import app.core2.SdkInstance
import core.SdkStatus
import coreutils.CoreUtils
import evaluation.EvaluationStatusCode
import evaluation.InAppPurpose
import geofence.GeofenceManager
import inappcore.InAppUtils
import inappcore.NudgeTracker
import inappstate.GlobalState
import push.PushRepositoryProvider
import pushmodel.NotificationPayload
import richpush.RichNotificationManager
import state.SyncState
import tasks.ContextTask
import tasks.SdkTask
import trigger.TriggerFilter

import org.json.JSONException
import org.json.JSONObject

import java.util.Collections

import kotlin.collections.N_2

/**
 * [kind] selects the variant of this handler; every variant only keeps the SDK instance.
 */
class InAppEligibilityHandler(val sdkInstance: SdkInstance, kind: Int) {

    fun isValidPayload(payload: NotificationPayload): Boolean {
        sdkInstance.logger.log(message = { "isValidPayload() : $payload" })
        val meta = payload.text
        // The campaign id, title and message must all be non-blank.
        val isPayloadValid = payload.campaignId.isNotBlank() && meta.title.isNotBlank() && meta.message.isNotBlank()

        if (!isPayloadValid) {
            sdkInstance.logger.log(message = { "isValidPayload() : payload is invalid" })
            return false
        }

        // A small icon of -1 counts as unset, and the payload is rejected even when its content is
        // valid.
        if (sdkInstance.initConfig.pushConfig.notificationMeta.smallIcon == -1) {
            sdkInstance.logger.log(message = { "isValidPayload() : small icon is not set" })
            return false
        }

        sdkInstance.logger.log(message = { "isValidPayload() : payload is valid" })
        return true
    }

    fun isPushEnabled(context: Context): Boolean {
        sdkInstance.logger.log(message = { "isPushEnabled():" })
        sdkInstance.logger.log(message = { "isPushEnabled():checking SDK status." })

        var isPushEnabled = false
        // Push counts as enabled only when the SDK status, this instance, the SDK for this context
        // and notifications are all enabled.
        if (!sdkInstance.sdkStatus.isEnabled) {
            sdkInstance.logger.log(message = { "isPushEnabled():SDK is disabled." })
        } else if (CoreUtils.isInstanceEnabled(sdkInstance) && CoreUtils.isSdkEnabled(context, sdkInstance)) {
            isPushEnabled = CoreUtils.isNotificationEnabled(context, sdkInstance)
            sdkInstance.logger.log(message = { "isPushEnabled(): $isPushEnabled" })
        } else {
            sdkInstance.logger.log(message = { "isPushEnabled():SDK is not enabled for this instance." })
            sdkInstance.logger.log(message = { "isPushEnabled():push is disabled." })
        }

        return isPushEnabled
    }

    fun isDuplicateCampaign(context: Context, payload: NotificationPayload): Boolean {
        sdkInstance.logger.log(message = { "isDuplicateCampaign() : $payload" })
        val metaData = PushRepositoryProvider.getRepository(context, sdkInstance)
        val campaignId = payload.campaignId
        // Setting the "moe_re_notify" extra to true skips de-dupe entirely. When the extra is
        // absent it defaults to false, so a stored campaign id blocks the payload.
        if (!payload.extras.getBoolean("moe_re_notify", false) &&
            metaData.doesCampaignExist(campaignId)
        ) {
            sdkInstance.logger.log(message = { "isDuplicateCampaign() : $campaignId Blocked for de-dupe" })
            return true
        }
        sdkInstance.logger.log(message = { "isDuplicateCampaign() : $campaignId is not a duplicate" })
        return false
    }

    fun isTemplateSupported(context: Context, payload: NotificationPayload): Boolean {
        var isSupported = false
        // Non-rich payloads, or a missing rich handler, are reported as unsupported.
        if (payload.addOnFeatures.isRichPush && RichNotificationManager.handler != null) {
            isSupported =
                RichNotificationManager.handler?.isTemplateSupported(context, payload, sdkInstance) ?: false
        }
        sdkInstance.logger.log(
            message = { "isTemplateSupported() : template supported: $isSupported" }
        )
        return isSupported
    }

    fun isStateActive(state: SyncState): Boolean {
        // A state counts as active while it is either pending or still running.
        val isActive = state.isPending || state.isRunning
        sdkInstance.logger.log { "isStateActive() : isActive: $isActive" }
        return isActive
    }

    /**
     * Evaluates whether an in-app campaign is eligible for display based on a series of constraints.
     * This method serves as the central eligibility gate for in-app campaigns, checking all the following:
     *
     * Special NON_INTRUSIVE nudge-specific checks:
     * - Nudge display limit not reached on current screen.
     * - Nudge position is available on the screen.
     *
     * Campaign-specific checks:
     * - Push opt-in purpose already served. (If applicable)
     *
     * 1. Current orientation is supported by the campaign.
     * 2. Current screen is not blocked for in-app display.
     * 3. Time elapsed for in-apps globally is >= global delay configured for in-apps (unless the campaign ignores it).
     * 4. Campaign has not expired yet.
     * 5. Current screen matches the campaign's screen name, if one is set.
     * 6. Current contexts share at least one context with the campaign's contexts, if any are set.
     * 7. Campaign's max-show count (`maxCount`) has not been exceeded.
     * 8. Minimum delay between consecutive displays of the campaign (`delay`) has elapsed since `lastShownTime`.
     */
    fun evaluateCampaignEligibility(
        inAppCampaign: InAppCampaign,
        currentContexts: N_2?,
        screenName: String,
        globalState: GlobalState,
        currentOrientation: Int,
        isPurposeServed: Boolean,
    ): EvaluationStatusCode {
        // Checks run in a fixed order and the first failing one decides the returned status code.
        // Reordering them changes which code a campaign that fails several checks gets.
        val meta = inAppCampaign.campaignMeta
        sdkInstance.logger.log {
            "${meta.campaignId}: " +
                "Checking Eligibility for screenName: $screenName and contexts: $currentContexts and Campaign: $inAppCampaign"
        }

        /**
         * If a nudge-specific nudge display limit is reached
         * on current screen then skip processing.
         */
        if (meta.templateType == "NON_INTRUSIVE") {
            val position = meta.position
            // The nudge checks run only for NON_INTRUSIVE campaigns that have a position. Those
            // without one skip straight to the purpose check.
            if (position != null) {
                if (NudgeTracker.isNudgeLimitReached(screenName)) {
                    sdkInstance.logger.log(message = { "${meta.campaignId}: nudge-display-limit-reached." })
                    return EvaluationStatusCode.MAX_NUDGES_DISPLAY_ON_SCREEN_LIMIT_REACHED
                } else {
                    sdkInstance.logger.log(message = { "${meta.campaignId}: nudge-display-limit-not-reached." })
                }

                /**
                 * If the nudge's position is already taken on the current screen then skip processing.
                 */
                if (NudgeTracker.isPositionUnavailable(position, screenName)) {
                    sdkInstance.logger.log(message = { "${meta.campaignId}: nudge-position-unavailable" })
                    return EvaluationStatusCode.NUDGE_POSITION_UNAVAILABLE
                } else {
                    sdkInstance.logger.log(message = { "${meta.campaignId}: nudge-position-available." })
                }

            }
        }

        /**
         * If campaign is opt-in type and served at least once then skip.
         */
        if (meta.campaignPurpose == InAppPurpose.PUSH_OPT_IN && isPurposeServed) {
            sdkInstance.logger.log { "${meta.campaignId}: purposeAlreadyServed" }
            return EvaluationStatusCode.CAMPAIGN_PURPOSE_SERVED
        }

        /**
         * If current orientation is not supported then skip processing.
         */
        val supportedOrientations = meta.supportedOrientations
        if (InAppUtils.isOrientationSupported(currentOrientation, supportedOrientations).not()) {
            sdkInstance.logger.log(3) {
                "${meta.campaignId}: Orientation $currentOrientation not supported"
            }
            return EvaluationStatusCode.ORIENTATION_NOT_SUPPORTED
        }

        /**
         * If current screen is blocked for in-app display then skip processing.
         */
        if (sdkInstance.initConfig.inAppConfig.blockedActivityList.contains(screenName)) {
            sdkInstance.logger.log(3) { "$screenName: Is blocked for display." }
            sdkInstance.logger.log(3) {
                "${meta.campaignId}: Not processing campaign as campaign is not eligible for show."
            }
            return EvaluationStatusCode.BLOCKED_ON_SCREEN
        } else {
            sdkInstance.logger.log { "$screenName: not blocked for display." }
        }

        /**
         * Check if the global delay between in-apps has elapsed, unless the campaign ignores it.
         */
        val lastInAppShowTime = globalState.lastShowTime
        val currentTime = globalState.currentTime
        val minDelayBWInapps = globalState.globalDelay
        val frequencyCapping = meta.deliveryControl.frequencyCapping
        // Strict '>' means the global delay is over once currentTime reaches lastShowTime +
        // globalDelay. With lastShowTime 1000 and globalDelay 500, currentTime 1400 returns
        // GLOBAL_DELAY and 1500 passes. ignoreGlobalDelay skips only this check; the campaign's
        // own minimumDelay below still applies.
        if (lastInAppShowTime + minDelayBWInapps > currentTime && !frequencyCapping.ignoreGlobalDelay) {
            sdkInstance.logger.log(3) {
                "${meta.campaignId} : Not processing in-app. Delay between two consecutive in-app is: $minDelayBWInapps ms"
            }
            return EvaluationStatusCode.GLOBAL_DELAY
        } else {
            sdkInstance.logger.log { "$screenName Global delay elapsed" }
        }

        /**
         * If current tie is beyond expiry time of campaign then skip processing.
         */
        val expiryTime = meta.expiryTime
        // Expiry is exclusive, so a campaign is still eligible when currentTime equals expiryTime.
        if (expiryTime < currentTime) {
            sdkInstance.logger.log(3) { "${meta.campaignId}: Campaign Expired" }
            return EvaluationStatusCode.EXPIRY
        } else {
            sdkInstance.logger.log { "${meta.campaignId}: campaignNotExpired" }
        }

        /**
         * If current screen is not applicable for the campaign then skip processing.
         */
        val canShowInScreen = meta.displayControl
        val screenName1 = canShowInScreen.rules.screenName

        // A null screen rule allows every screen; otherwise the names must match exactly.
        if (screenName1 != null && (screenName1 != screenName)) {
            sdkInstance.logger.log(3) { "${meta.campaignId}: Invalid screen" }
            return EvaluationStatusCode.INVALID_SCREEN
        } else {
            sdkInstance.logger.log { "${meta.campaignId}: screenAllowed" }
        }

        /**
         * If contexts are applicable for campaign and none of the current contexts match them
         */
        val eventList = canShowInScreen.rules.contexts
        // A null or empty context rule places no restriction.
        if (eventList.isNullOrEmpty().not()) {
            // When the campaign requires contexts, a null current context set always fails.
            if (currentContexts == null) {
                return EvaluationStatusCode.INVALID_CONTEXT
            }
            // The campaign passes if it shares at least one context with the current set.
            if (Collections.disjoint(currentContexts, eventList)) {
                sdkInstance.logger.log(3) { "${meta.campaignId}: Invalid Context" }
                return EvaluationStatusCode.INVALID_CONTEXT
            }
        }
        sdkInstance.logger.log { "${meta.campaignId}: contextAllowed" }

        /**
         * If campaign reached its show-limit then skip processing.
         */
        val shows = inAppCampaign.campaignState
        val maxShowCount = frequencyCapping.maxCount
        // A maxCount of 0 or below means no show limit. With maxCount 3, a showCount of 3 already
        // returns MAX_COUNT.
        if (maxShowCount > 0 && shows.showCount >= maxShowCount) {
            sdkInstance.logger.log(3) { "${meta.campaignId}: Max Count Reached" }
            return EvaluationStatusCode.MAX_COUNT
        } else {
            sdkInstance.logger.log { "${meta.campaignId}: Max count not reached." }
        }


        /**
         * If frequency-capping interval not elapsed then skip processing.
         */
        val delay1 = frequencyCapping.minimumDelay
        val lastShownTime = shows.lastShowTime
        // Same inclusive rule as the global delay. With lastShowTime 2000 and minimumDelay 300,
        // currentTime 2299 returns CAMPAIGN_DELAY and 2300 passes.
        if (lastShownTime + delay1 > currentTime) {
            sdkInstance.logger.log(3) { "${meta.campaignId}: Waiting for delay time to elapse" }
            return EvaluationStatusCode.CAMPAIGN_DELAY
        } else {
            sdkInstance.logger.log { "${meta.campaignId}: delayElapsed" }
        }

        return EvaluationStatusCode.SUCCESS
    }

    fun setComplianceType(context: Context, complianceType: ComplianceType) {
        sdkInstance.taskHandler.execute(SdkTask(this, context, complianceType, 9))
    }

    /**
     * Synchronously attempts to store a parsed card in local storage
     */
    fun syncCardData(context: Context, card: Card) {
        // Any Throwable from storage is logged and swallowed, so callers never see a failed store.
        try {
            sdkInstance.logger.log { "syncCard(): $card" }
            CardRepositoryProvider.getRepository(context, sdkInstance).storeCard(
                card.cardId,
                card.metaData.campaignId,
                card.metaData.accountMeta,
                card.metaData.shownState
            )

        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "syncCard(): Failed to store card"
            }
        }
    }

    /**
     * Stores the feature status locally and passes it on to the sync handler
     */
    fun updateFeatureStatus(context: Context, status: SdkStatus) {
        sdkInstance.logger.log { "updateFeatureStatus(): $status" }
        // The status is stored before the sync handler is notified, so it stays persisted even if
        // the notification throws.
        InstanceProvider.getRepository(context, sdkInstance).storeFeatureStatus(status)
        InstanceProvider.getSyncHandler(context, sdkInstance).onSdkStatusChanged(status)
    }

    fun disableGeofenceMonitoring(context: Context) {
        sdkInstance.logger.log { "${this::class}: Stopping geofence monitoring" }
        // Monitoring is stopped before the config is replaced. The new config keeps the existing
        // geofence ids but is disabled and reset to default settings.
        GeofenceManager.handler?.stopGeofenceMonitoring(context, sdkInstance)
        val initConfig = sdkInstance.initConfig
        initConfig.geofenceConfig = GeofenceConfig(
            false,
            initConfig.geofenceConfig.geofenceIds,
            GeofenceSettings.defaultSettings()
        )
        // The task is queued only after the disabled config is in place.
        sdkInstance.taskHandler.execute(ContextTask(15, context, this))
    }

    companion object {
        @JvmStatic
        fun matchesTriggerFilter(filter: TriggerFilter?, segment: String?, campaignId: Int): Boolean {
            // A missing filter places no restriction.
            if (filter == null) {
                return true
            }
            val triggerSegmentId = filter.segmentId
            val triggerSegment = filter.segment
            // A filter with no segment and segmentId -1 matches anything. Once either is set, both
            // must match: triggerSegment must equal segment (null equals only null) and
            // triggerSegmentId must equal campaignId.
            val isSegmentMismatch = (triggerSegment != null || triggerSegmentId != -1) &&
                (triggerSegment != segment || triggerSegmentId != campaignId)
            return !isSegmentMismatch
        }

        @JvmStatic
        fun isDelayElapsed(
            triggerTimestamp: Long,
            currentTimestamp: Long,
            triggerDelay: Long,
            isDelayActive: Boolean
        ): Boolean {

            // Strict '<' here, unlike the in-app delay checks. With triggerTimestamp 1000 and
            // triggerDelay 500, currentTimestamp 1500 is not yet elapsed and 1501 is.
            val hasDelayElapsed = triggerTimestamp + triggerDelay < currentTimestamp

            // When the delay is inactive, the timestamps are ignored and this always reports
            // elapsed.
            return if (isDelayActive) hasDelayElapsed else true
        }

        /**
         * Extracts the `data` object from the JSON payload and parses it into a `HashMap<String, String>`.
         * If the `data` object is not present, an empty map is returned.
         *
         * @param payload The main `JSONObject` from which the data section is to be extracted.
         * @return A map containing key-value pairs from the `data` section of the payload,
         * plus the push source and the `from_appOpen` flag.
         * @throws JSONException if there's an error parsing the JSON object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun extractPayloadData(payload: JSONObject, fromAppOpen: Boolean): Map<String, String> {
            return if (payload.has("data").not()) {
                emptyMap()
            } else {
                val jsonObject = payload.getJSONObject("data")
                val hashMap = HashMap<String, String>(jsonObject.length())
                val keysIterator = jsonObject.keys()

                while (keysIterator.hasNext()) {
                    val key = keysIterator.next()
                    // getString coerces non-string JSON values such as numbers or booleans to
                    // their string form.
                    val value = jsonObject.getString(key)
                    hashMap[key] = value
                }
                // Written after the loop, so these two fixed entries overwrite any same-named keys
                // from "data". They are only added when "data" exists; otherwise the result is
                // empty.
                hashMap["moe_push_source"] = "remote_inbox"
                hashMap["from_appOpen"] = fromAppOpen.toString()
                hashMap
            }
        }

    }
}
