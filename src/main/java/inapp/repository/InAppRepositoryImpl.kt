/*
 * Stores and reads in-app campaigns, campaign stats and test in-app batches and data points in the
 * local database and preferences, and moves them to and from the server through the remote
 * repository. The sync path runs in this order: syncCampaigns checks isModuleEnabled, fetches the
 * campaign meta, saves the sync time and hands the result to processLiveCampaigns, which merges it
 * into the INAPP_V3 table. refreshCampaignCache then rebuilds the shared campaign cache from that
 * table by template type. initialise sends pending stats before clearStaleData empties the stats
 * and campaign tables, so unsent stats get one chance to reach the server first.
 */
package inapp.repository

import android.content.Context
import android.database.Cursor
import app.analytics.ManageDownloadsEvent
import app.analytics.UiHelpersKt
import app.campaign.CampaignModel
import app.campaign.CampaignState
import app.core.ApiFailure
import app.core.ApiResult
import app.core.ApiSuccess
import app.core.DeviceType
import app.core2.SdkInstance
import app.data.InAppRemoteRepository
import app.data.WhereClause
import app.dispatch4.TaskDispatcher
import app.entity.CampaignEntity
import app.entity.StatEntity
import app.exceptions.AccountDisabledException
import app.exceptions.MetaApiFailedException
import app.local.InAppDeps
import app.logging.Logger
import app.mapper.CampaignMapper
import app.meta.TestInAppMeta
import app.nudge.NudgePosition
import app.remoteconfig.RemoteConfig
import app.request.CampaignErrorResult
import app.request.CampaignRequest
import app.request.CampaignSyncResult
import app.request.TestEventsRequest
import app.schema.InAppColumns
import app.stats.StatRequest
import app.storage.DataQuery
import app.sync.InAppMetaRequest
import app.testinapp.BatchEntity
import app.testinapp.DataPointEntity
import app.utils.CoreUtils
import app.utils.SdkUtils
import org.json.JSONObject

/**
 * Repository for in-app campaigns, combining the local storage and the in-app network calls.
 */
class InAppRepositoryImpl(
    private val dependencies: InAppDeps,
    private val remoteRepository: InAppRemoteRepository,
    private val sdkInstance:SdkInstance,
) {
    /**
     * Monitor used only by syncPendingStats, so that two concurrent stat syncs cannot read and
     * send the same pending rows.
     */
    private val lock = Any()
    /**
     * Returns the row id from the insert, or -1 when mapping or inserting throws; the error is
     * logged and not rethrown.
     */
    fun insertTestBatch(batchEntity: BatchEntity): Long = try {
        dependencies.sdkInstance.logger.log {
            "Insert Batch: Batch entity: $batchEntity"
        }
        dependencies.dataAccessor.dbAdapter.insert(
            "TEST_INAPP_BATCH_DATA", dependencies.dbMapper.toBatchValues(batchEntity),
        )
    } catch (t: Throwable) {
        dependencies.sdkInstance.logger.log(1, t) { "Insert Batch: Failed to insert $batchEntity" }
        -1L
    }

    /**
     * Inserts the points one at a time and stops at the first one whose insert returns -1. Rows
     * inserted before that point are not removed here. Returns 1 when every insert succeeds, which
     * includes an empty list.
     */
    fun insertDataPoints(dataPoints: List<DataPointEntity>):Long{
        return try {
            dependencies.sdkInstance.logger.log {"inserting datapoints"}
            dataPoints.forEach {
                // The early return exits insertDataPoints itself, not just the forEach lambda, so
                // the remaining points are skipped.
                if (dependencies.insertDataPoint(it) == -1L) {
                    dependencies.sdkInstance.logger.log { "insertDataPoint: unable to insert datapoint" }
                    return -1L
                }
            }
            1L
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1,t) { "inserting datapoints" }
            -1L
        }
    }

    /**
     * Deletes the batch row matching the entity id and returns the number of rows removed. Unlike
     * the insert methods, it has no try/catch, so a database error reaches the caller.
     */
    fun deleteBatch(batchEntity: BatchEntity):Int{
        dependencies.sdkInstance.logger.log { "deleteBatch :delete batchEntity with id ${batchEntity.id}" }
        return dependencies.dataAccessor.dbAdapter.delete(
            "TEST_INAPP_BATCH_DATA",
            WhereClause(
                selection = "_id = ?",
                selectionArgs = arrayOf(batchEntity.id.toString()),
            )
        )
    }

    /**
     * The -1 initial value is what the caller gets when the insert throws, because statId is only
     * reassigned after a completed insert.
     */
    fun insertStat(statModel: StatEntity):Long {
        var statId = -1L
        try {
            dependencies.sdkInstance.logger.log { "Insert Stat:" }
            statId = dependencies.dataAccessor.dbAdapter.insert(
                "INAPP_STATS",
                dependencies.dbMapper.toStatValues(statModel)
            )
            dependencies.sdkInstance.logger.log { "Insert Stat: $statId $statModel" }
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "Insert Stat: failed to insert"}
        }
        return statId
    }

    /**
     * Writes one test data point straight to TEST_INAPP_DATAPOINTS and returns its row id, or -1
     * on any error.
     */
    fun insertTestDataPoint(event: DataPointEntity):Long {
        return try {
            dependencies.sdkInstance.logger.log {"Insert datapoint: $event"}
            dependencies.dataAccessor.dbAdapter.insert(
                "TEST_INAPP_DATAPOINTS",
                dependencies.dbMapper.toDataPointValues(event)
            )
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1,t) { "Insert DataPoint: query" }
            -1L
        }
    }

    /**
     * Resets in-app state. It drops the last sync time, so getLastSyncTime returns 0 until the
     * next sync. It hands the stored campaign ids to the dispatcher, empties the campaign and
     * stats tables and removes the test meta. It then rebuilds the caches from the now empty
     * tables.
     */
    fun clearStaleData() {
        sdkInstance.logger.log { "Clear Stale Data: Attempting to clear in-app data." }
        val dataAccessor = dependencies.dataAccessor
        val inAppPrefs = dataAccessor.preferences
        inAppPrefs.remove("inapp_last_sync_time")
        val dbAdapter = dataAccessor.dbAdapter
        val apiManager = TaskDispatcher(dependencies.context, dependencies.sdkInstance)
        var cursor: Cursor? = null
        // If the id query fails, an empty set is handed on and the tables are still cleared.
        val campaignIds: Set<String> = try {
            cursor = dbAdapter.query(
                "INAPP_V3",
                DataQuery(
                    columns = arrayOf("campaign_id"),
                    whereClause = null,
                )
            )
            dependencies.dbMapper.campaignIdsFromCursor(cursor)
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "Clear Stale Data: failed to fetch campaign ids" }
            emptySet()
        } finally {
            // The cursor is closed in finally, so it is released on both the success and the
            // failure path.
            cursor?.close()
        }
        // The ids are read and handed over before the table is emptied, as deleteExpiredCampaigns
        // does, because after that they can no longer be queried.
        apiManager.setCachedSets(campaignIds)
        dbAdapter.clearTable("INAPP_V3")
        // deleting previous stats
        dbAdapter.clearTable("INAPP_STATS")
        inAppPrefs.remove("test_inapp_meta")
        // refreshing caches
        dependencies.refreshCaches()
        refreshCampaignCache()
    }

    /**
     * Refreshes the dependency caches and then removes the stored test meta. Any error is logged
     * and swallowed.
     */
    fun clearTestInAppMeta() {
        try {
            dependencies.sdkInstance.logger.log { "Clear Test InApp: Attempting to clear test inapp meta." }
            dependencies.refreshCaches()
            val inAppPrefs = dependencies.dataAccessor.preferences
            inAppPrefs.remove("test_inapp_meta")
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) {
                "Clear Test InApp: Error while clearing test inapp meta."
            }
        }
    }

    /**
     * Returns the number of rows deleted for the stat id, or -1 when the delete throws.
     */
    fun deleteStat(stat: StatEntity):Int {
        return try {
            dependencies.dataAccessor.dbAdapter.delete(
                "INAPP_STATS",
                WhereClause(
                    selection = "_id = ? ",
                    selectionArgs = arrayOf(stat.id.toString()),
                )
            )
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "Delete Stat: failed to delete stat" }
            -1
        }
    }

    /**
     * Removes campaigns whose deletion_time is before the current time in seconds. Their ids are
     * first read and handed to TaskDispatcher.setCachedSets. Example: at time 1000, a row with
     * deletion_time 999 is removed and one with 1000 is kept, because the comparison is strict.
     */
    fun deleteExpiredCampaigns() {
        val dbAdapter = dependencies.dataAccessor.dbAdapter
        dependencies.sdkInstance.logger.log { "deleting expired campaigns" }
        val apiManager = TaskDispatcher(dependencies.context, dependencies.sdkInstance)
        val selectionTime = CoreUtils.currentTimeSeconds().toString()
        var cursor: Cursor? = null
        val expiredCampaignIds: Set<String> = try {
            cursor = dbAdapter.query(
                "INAPP_V3",
                DataQuery(
                    columns = arrayOf("campaign_id"),
                    whereClause = WhereClause(
                        selection = "deletion_time < ? ",
                        selectionArgs = arrayOf(selectionTime),
                    )
                ),
            )
            dependencies.dbMapper.campaignIdsFromCursor(cursor)
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "deleting expired campaigns: failed to fetch campaign ids" }
            // A failed id lookup yields an empty set, and the delete below still runs.
            emptySet()
        } finally {
            cursor?.close()
        }
        apiManager.setCachedSets(expiredCampaignIds)
        // delete from main table
        val deletionTime = CoreUtils.currentTimeSeconds()
        try {
            dbAdapter.delete(
                "INAPP_V3",
                WhereClause(
                    selection = "deletion_time < ? ",
                    selectionArgs = arrayOf(
                        deletionTime.toString()
                    )
                ),
            )
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "deleting expired campaigns: failed to delete" }
        }
    }
    /**
     * Thin delegate to the remote repository, with no module check and no error handling.
     */
    fun fetchLiveCampaigns(request: CampaignRequest): ApiResult {
        return remoteRepository.getLiveCampaigns(request)
    }

    fun fetchTestCampaign(request: CampaignRequest): ApiResult {
        return remoteRepository.getTestCampaignById(request)
    }

    /**
     * Returns the stored sync delay, or 900 when none has been saved. processLiveCampaigns
     * overwrites it only with a positive interval.
     */
    fun getSyncDelay(): Long {
        return dependencies.dataAccessor.preferences.getLong("inapp_api_sync_delay", 900L)
    }

    /**
     * Returns null when the module is disabled or the request building or call throws. Otherwise
     * it returns the remote result, which may itself be an ApiFailure.
     */
    fun fetchTestCampaignById(campaignId: String, deviceType: DeviceType): ApiResult? {
        sdkInstance.logger.log {
            "InApp Repository: Fetching Test Campaign Entity"
        }

        return try{
            val moduleStatus = isModuleEnabled()
            // This return leaves fetchTestCampaignById directly, so no request is built or sent.
            if(!moduleStatus){
                return null
            }
            val request = CampaignRequest(
                appInfo = dependencies.appInfo(),
                campaignId = campaignId,
                deviceType = deviceType,
            )
            fetchTestCampaign(request)
        } catch (t:Throwable){
            sdkInstance.logger.log(1,t){
                "InApp Repository: Fetching Test Campaign Entity Failed"
            }
            null
        }
    }

    /**
     * Returns 0 when no sync time is stored, for example after clearStaleData removes it.
     */
    fun getLastSyncTime():Long{
        return dependencies.dataAccessor.preferences.getLong(
            "inapp_last_sync_time",
            0L
        )
    }

    /**
     * Reads all in-app columns for the campaign id and maps only the first row. Returns null when
     * no row matches or the query fails.
     */
    fun getCampaignEntity(campaignId: String):CampaignEntity? {
        val dbAdapter = dependencies.dataAccessor.dbAdapter
        val query = DataQuery(
            columns = InAppColumns.columns,
            whereClause = WhereClause(
                selection = "campaign_id = ? ",
                selectionArgs = arrayOf(campaignId),
            )
        )
        var cursor: Cursor? = null
        var campaigns: CampaignEntity? = null
        try {
            cursor = dbAdapter.query("INAPP_V3", query)
            // moveToFirst is false for an empty result, which leaves campaigns as null.
            if (cursor != null && cursor.moveToFirst()) {
                campaigns = dependencies.dbMapper.cursorToCampaignEntity(cursor)
            }
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "Get Campaign Entity: error while fetching campaign entity" }
        } finally {
            cursor?.close()
        }
        return campaigns
    }

    /**
     * Converts the stored entity into a model. Returns null when no row exists or the mapping
     * throws.
     */
    fun getCampaign(campaignId: String): CampaignModel? {
        return try {
            sdkInstance.logger.log {"get campaign"}
            val campaignEntity:CampaignEntity = getCampaignEntity(campaignId) ?: run{
                sdkInstance.logger.log {"no campaign found"}
                // Non-local return from getCampaign out of the run block, so the mapper is never
                // called.
                return null
            }

            CampaignMapper().toModel(campaignEntity)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t){"failed to get campaign"}
            null
        }

    }

    /**
     * Parses the stored test meta JSON. A missing campaignId, moe_cid_attr or test_inapp_version
     * key makes a get call throw, and the method then returns null. A missing session_start_time
     * falls back to -1.
     */
    fun getTestInAppMeta(): TestInAppMeta? {
        return try {
            sdkInstance.logger.log { "Get test inapp meta: fetching test inapp meta" }
            val storedMeta = dependencies.dataAccessor.preferences.getString("test_inapp_meta", null)
            dependencies.sdkInstance.logger.log { "Get test inapp meta: data from cache $storedMeta" }
            if (storedMeta == null) {
                return null
            }
            val metaJson = JSONObject(storedMeta)
            TestInAppMeta(
                testCampaignId = metaJson.getString("campaignId"),
                moeDeviceIdentifier = metaJson.getJSONObject("moe_cid_attr"),
                sessionStartTime = metaJson.optLong("session_start_time", -1L),
                testInAppVersion = metaJson.getString("test_inapp_version")
            )
        } catch (t: Throwable) {
            // The throwable is not passed to this log call, so only the message is recorded.
            sdkInstance.logger.log { "Get Test InApp Meta: Error: " }
            null
        }
    }

    /** Tells whether the SDK, the app and the in-app module are enabled and storage and API calls are allowed. */
    fun isModuleEnabled(): Boolean {
        // The remote-config SDK status, the app flag and the in-app status must all be true before
        // the instance and storage checks are reached. Only a failure at the second stage logs its
        // reason.
        val isSdkEnabled = RemoteConfig.forSdk(dependencies.context, dependencies.sdkInstance)
            .remoteConfig.getSdkStatus().isEnabled
        val config = sdkInstance.config
        val isEnabled = if (isSdkEnabled && config.isAppEnabled && config.inAppStatus.isEnabled) {
            val instance = dependencies.sdkInstance
            if (SdkUtils.isInstanceEnabled(instance) && SdkUtils.isStorageEnabled(dependencies.context, instance)) {
                true
            } else {
                instance.logger.log { "isModuleEnabled(): storage or API calls are disabled" }
                false
            }
        } else {
            false
        }
        sdkInstance.logger.log { "isModuleEnabled(): $isEnabled" }
        return isEnabled
    }

    /**
     * Stores the raw JSON string as given, without parsing it. getTestInAppMeta parses it on read,
     * so malformed input shows up there as a null result.
     */
    fun saveTestInAppMeta(testInAppMeta: String) {
        try {
            dependencies.sdkInstance.logger.log { "Update Test InApp Meta: Meta to be stored $testInAppMeta" }
            dependencies.dataAccessor.preferences.putString("test_inapp_meta", testInAppMeta)
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "Update Test InApp Meta: failed to update $testInAppMeta" }
        }
    }

    /**
     * syncPendingStats runs before clearStaleData because clearStaleData empties INAPP_STATS.
     * Stats not sent by then, for example after an ApiFailure or when the module is disabled, are
     * lost.
     */
    fun initialise(context: Context) {
        sdkInstance.logger.log {"initializing repository"}
        syncPendingStats()
        ManageDownloadsEvent.getController(sdkInstance)
            .onInitialise(context)
        clearStaleData()
    }

    /**
     * Builds the request from the app info, the batch JSON, query parameters built from the remote
     * config's device preferences and push tokens, the meta, and the request id. It then sends it
     * without a module check.
     */
    fun sendTestEvents(
        context:Context,
        requestId: String,
        batchDataJson: JSONObject,
        meta: JSONObject
    ):ApiResult {
        sdkInstance.logger.log { "InApp Repository: Start sending batch json" }
        val appInfo = CoreUtils.appInfo(context,sdkInstance)
        val remoteConfig = RemoteConfig.forSdk(context,sdkInstance)
        val remoteConfigRes = remoteConfig.remoteConfig
        val queryParams = remoteConfig.buildMeta(
            remoteConfigRes.getDevicePreferences(),
            remoteConfigRes.getPushTokens(),
            sdkInstance
        )
        val request = TestEventsRequest(appInfo, batchDataJson, queryParams, meta, requestId)
        return remoteRepository.sendTestEvents(request)

    }

    /**
     * Reports delivery failures for a failed campaign request and increments the shown count
     * of a campaign the server reports as already shown.
     */
    fun handleCampaignError(
        campaignError: CampaignErrorResult,
        campaignRequest: CampaignRequest
    ) {
        sdkInstance.logger.log { "handleCampaignError called with: $campaignError" }
        val inAppRiskManager = ManageDownloadsEvent.getDeliveryLogger(sdkInstance)
        val campaignContext = campaignRequest.campaignContext
        // When the flag is set but there is no campaign context, nothing is reported here and the
        // code falls through to the status-code handling below.
        if (campaignError.flag && campaignContext != null) {
            inAppRiskManager.reportFailure(campaignContext, "DLV_MAND_PARM_MIS")
        } else when (campaignError.code) {
            // Example: code 410 with message {"code":"E001"} increments the shown count of the
            // requested campaign. A blank message, a different code or unparsable JSON leaves the
            // count unchanged; a parse error is logged.
            410 -> {
                val message = campaignError.message
                val campaignId = campaignRequest.campaignId
                try {
                    sdkInstance.logger.log {"handleCampaignError: 410 found for $campaignId, $message"}
                    if (message.isNotBlank()) {
                        val json = JSONObject(message)
                        val code = json.optString("code", "")
                        if ("E001" == code) {
                            incrementShownCount(campaignId)
                        }
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1,t){"handleCampaignError"}
                }
            }

            // 409 and 200 are deliberately ignored and are not reported as failures.
            409,
            200 -> {}
            else -> {
                // Any other code, for example 500, is reported as an API delivery failure, but
                // only when a campaign context exists.
                if(campaignContext!=null){
                    inAppRiskManager.reportFailure(campaignContext, "DLV_API_FLR")
                }
            }
        }
    }

    /**
     * Overwrites only the state columns of the matching campaign row. Returns the number of rows
     * updated, or -1 on error.
     */
    fun updateCampaignState(state: CampaignState, campaignId: String):Int{
        return try {
            dependencies.dataAccessor.dbAdapter
                .update(
                    "INAPP_V3",
                    dependencies.dbMapper.toStateValues(state),
                    WhereClause(
                        selection = "campaign_id = ? ",
                        selectionArgs = arrayOf(campaignId),
                    ),
                )

        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1,t){"InApp Repository: Failed To Update Campaign status"}
            -1
        }
    }

    /**
     * Example: a stored shownCount of 2 becomes 3, lastShown becomes the current time in seconds
     * and lastDismissed is kept. Nothing happens when the campaign is not stored.
     */
    fun incrementShownCount(campaignId: String) {
        sdkInstance.logger.log { "incrementShownCount: incrementing count for $campaignId" }
        val existingEntity: CampaignEntity = getCampaignEntity(campaignId) ?: return
        val state = CampaignState(
            shownCount = existingEntity.state.shownCount + 1,
            lastShown = CoreUtils.currentTimeSeconds(),
            lastDismissed = existingEntity.state.lastDismissed
        )
        // The cache is refreshed after the update so that the in-memory campaigns carry the new
        // count. The return value of the update is not checked.
        updateCampaignState(state,campaignId)
        // reload the cached campaigns
        refreshCampaignCache()
    }

    /**
     * Thin delegate to the remote repository. syncPendingStats treats any result other than
     * ApiFailure as delivered.
     */
    fun sendStat(request: StatRequest):ApiResult {
        return remoteRepository.sendStat(request)
    }

    /**
     * Rebuilds each cache slot from ACTIVE rows ordered by priority and then by last update time,
     * both descending. A failed query yields an empty list, so that slot is cleared rather than
     * kept stale.
     */
    fun refreshCampaignCache() {
        sdkInstance.logger.log { "refreshCampaignCache: Refreshing Cached Campaigns." }
        val campaignCache = ManageDownloadsEvent.getCampaignCache(sdkInstance)
        val mapper = CampaignMapper()
        // process all general campaigns
        var generalCursor: Cursor? = null
        val campaignsEntityList: List<CampaignEntity> = try {
            generalCursor = dependencies.dataAccessor.dbAdapter.query(
                "INAPP_V3",
                DataQuery(
                    columns = InAppColumns.columns,
                    whereClause = WhereClause(
                        selection = "status = ?  AND type = ?  AND template_type IN ( ?, ? ) ",
                        selectionArgs = arrayOf("ACTIVE", "general", "POP_UP", "FULL_SCREEN")
                    ),
                    orderBy = "priority DESC, last_updated_time DESC"
                ),
            )
            dependencies.dbMapper.cursorToCampaignEntities(generalCursor)
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "refreshCampaignCache: failed to fetch general campaigns" }
            emptyList()
        } finally {
            generalCursor?.close()
        }
        campaignCache.generalCampaigns = mapper.toCampaigns(campaignsEntityList)
        // self handled campaigns
        var selfHandledCursor: Cursor? = null
        val selfHandledEntities: List<CampaignEntity> = try {
            selfHandledCursor = dependencies.dataAccessor.dbAdapter.query(
                "INAPP_V3",
                DataQuery(
                    columns = InAppColumns.columns,
                    whereClause = WhereClause(
                        selection = "status = ?  AND type = ?  AND template_type = ? ",
                        selectionArgs = arrayOf("ACTIVE", "general", "SELF_HANDLED")
                    ),
                    orderBy = "priority DESC, last_updated_time DESC"
                ),
            )
            dependencies.dbMapper.cursorToCampaignEntities(selfHandledCursor)
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "refreshCampaignCache: failed to fetch self handled campaigns" }
            emptyList()
        } finally {
            selfHandledCursor?.close()
        }
        campaignCache.selfHandledCampaigns = mapper.toCampaigns(selfHandledEntities)
        // non intrusive nudges
        var nonIntrusiveCursor: Cursor? = null
        val nonIntrusiveEntities: List<CampaignEntity> = try {
            nonIntrusiveCursor = dependencies.dataAccessor.dbAdapter.query(
                "INAPP_V3",
                DataQuery(
                    columns = InAppColumns.columns,
                    whereClause = WhereClause(
                        selection = "status = ?  AND type = ?  AND template_type = ? ",
                        selectionArgs = arrayOf(
                            "ACTIVE",
                            "general",
                            "NON_INTRUSIVE"
                        )
                    ),
                    orderBy = "priority DESC, last_updated_time DESC"
                ),
            )
            dependencies.dbMapper.cursorToCampaignEntities(nonIntrusiveCursor)
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "refreshCampaignCache: failed to fetch non intrusive campaigns" }
            emptyList()
        } finally {
            nonIntrusiveCursor?.close()
        }
        val nonIntrusiveNudgeCampaigns = mapper.toCampaigns(nonIntrusiveEntities)
        // grouping the non intrusive nudges by position
        val allTriggers = LinkedHashMap<NudgePosition, MutableList<CampaignModel>>()

        // Groups nudges by position in the first-seen order of the LinkedHashMap, keeping the
        // priority order within each group. Campaigns without a position are dropped. Example:
        // nudges P1 at top, P2 at bottom and P3 at top give {top: [P1, P3], bottom: [P2]}.
        for (campaign in nonIntrusiveNudgeCampaigns) {
            val trigger: NudgePosition? = campaign.data.position
            if (trigger != null) {
                if (allTriggers.containsKey(trigger)) {
                    allTriggers[trigger]?.add(campaign)
                } else {
                    allTriggers[trigger] = mutableListOf(campaign)
                }
            }
        }
        campaignCache.nonIntrusiveNudgeCampaigns = allTriggers
        // test campaign
        val testInAppMeta = campaignCache.testInAppMeta
        Logger.print { "refreshCampaignCache: fetching test campaign" }
        val testCampaignId = testInAppMeta?.testCampaignId
        // The test slot is set to null when there is no test campaign id or no stored row for it.
        campaignCache.testInAppCampaign = if (testCampaignId != null) {
            val testCampaignEntity = getCampaignEntity(testCampaignId)
            if (testCampaignEntity != null) {
                mapper.toModel(testCampaignEntity)
            } else {
                Logger.print(1) { "refreshCampaignCache: test campaign not found" }
                null
            }
        } else {
            null
        }
        // smart campaigns
        var smartCursor: Cursor? = null
        val smartEntities: List<CampaignEntity> = try {
            smartCursor = dependencies.dataAccessor.dbAdapter.query(
                "INAPP_V3", DataQuery(
                    columns = InAppColumns.columns,
                    whereClause = WhereClause(
                        "status = ?  AND type = ? ",
                        selectionArgs = arrayOf("ACTIVE", "smart")
                    ),
                    orderBy = "priority DESC, last_updated_time DESC"
                )
            )
            dependencies.dbMapper.cursorToCampaignEntities(smartCursor)
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1, t) { "refreshCampaignCache: failed to fetch smart campaigns" }
            emptyList()
        } finally {
            smartCursor?.close()
        }
        campaignCache.smartCampaigns = mapper.toCampaigns(smartEntities)

        // The meta slot is replaced with the value UiHelpersKt.isReady returns for this
        // repository.
        campaignCache.testInAppMeta = UiHelpersKt.isReady(this)
    }

    /** Sends pending stats to the server if the module and stat sync are enabled and stats are available */
    fun syncPendingStats() {
        try {
            sdkInstance.logger.log { "InApp Repository Fetching Stats initiated" }
            // Both the module check and the config's module status must pass; otherwise the method
            // returns without touching the lock.
            if (!(isModuleEnabled() && sdkInstance.config.moduleStatus.enabled)) {
                return
            }
            synchronized(lock) {
                // Fetches stats in rounds until getStats returns an empty list, deleting each stat
                // after a send that is not an ApiFailure.
                while (true) {
                    val list = dependencies.getStats()
                    if (list.isEmpty()) {
                        sdkInstance.logger.log { "InApp Repository Fetching All Stats Done" }
                        break
                    } else {
                        for (stat in list) {
                            when (sendStat(StatRequest(dependencies.appInfo(), stat))) {
                                is ApiFailure -> {
                                    // The first failure ends the whole sync inside the lock. The
                                    // failed stat and any others stay stored for the next call.
                                    return
                                }

                                else -> {
                                    deleteStat(stat)
                                }
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "InApp Repository Stats Sync Failed" }
        }
    }

    /**
     * Syncs live campaigns from the remote API and updates the local database.
     *
     * Fetches the latest campaigns, stores them and updates the sync metadata.
     *
     * @param deviceType The type of device making the request
     */
    fun syncCampaigns(deviceType: DeviceType, isBackground:Boolean) {
        sdkInstance.logger.log { "syncCampaigns: starting campaign sync" }

        // Unlike the other entry points, a disabled module is signalled by an exception rather
        // than a null or empty result.
        if (!isModuleEnabled()) {
            throw AccountDisabledException("Account/SDK disabled.")
        }

        // Build the request
        val appInfo = dependencies.appInfo()
        val testInAppMeta = getTestInAppMeta()
        val campaignMetaRequest = InAppMetaRequest(
            appInfo = appInfo,
            deviceType = deviceType,
            isBackground = isBackground,
            testInAppMeta = testInAppMeta
        )

        val apiResult = remoteRepository.getCampaignMeta(campaignMetaRequest)

        // Handle the API result
        when (apiResult) {
            is ApiSuccess -> {
                // The cast assumes the success payload of the meta call is a CampaignSyncResult.
                val campaignSyncResult = apiResult.data as CampaignSyncResult
                sdkInstance.logger.log {
                    "syncCampaigns: sync meta successful, campaigns=${campaignSyncResult.campaigns.size}"
                }
                sdkInstance.logger.log {
                    "syncCampaigns: Sync interval: ${campaignSyncResult.syncInterval}, global delay: ${campaignSyncResult.globalDelay}"
                }

                // Update sync time before processing campaigns
                val updatedTimeInSeconds = CoreUtils.currentTimeSeconds()
                // The sync time is saved before processing. processLiveCampaigns swallows database
                // errors, so a sync whose storing fails still counts as done.
                dependencies.dataAccessor.preferences.putLong(
                    "inapp_last_sync_time", updatedTimeInSeconds,
                )

                processLiveCampaigns(campaignSyncResult)

            }

            is ApiFailure -> {
                sdkInstance.logger.log { "syncCampaigns: sync meta api failed" }
                // A failed meta call leaves the stored campaigns, sync time and delays unchanged.
                throw MetaApiFailedException("Meta API failed.")
            }
        }
    }

    /**
     * Stores the synced campaigns in the database, keeping the id and state of existing campaigns
     * and deleting the ones no longer returned, then stores the sync interval and global delay.
     *
     * @param campaignSyncResult The campaign data to sync with the database
     */
    private fun processLiveCampaigns(campaignSyncResult: CampaignSyncResult) {

        // store campaigns
        try {
            // Map from campaign id to stored entity. Entries are removed as they are matched, so
            // what remains afterwards is the set of campaigns missing from the sync.
            val currentCampaignIdToCampaignMap: MutableMap<String, CampaignEntity> =
                dependencies.getAllCampaigns().toMutableMap()
            val isTableEmpty = currentCampaignIdToCampaignMap.isEmpty()

            // With no stored campaigns, all synced campaigns are inserted in one list insert and
            // nothing needs matching or deleting.
            if (isTableEmpty) {
                dependencies.dataAccessor.dbAdapter
                    .insertList(
                        "INAPP_V3",
                        campaignSyncResult.campaigns.map { dependencies.dbMapper.toCampaignValues(it) }
                    )

            }else {
                // Example: with A and B stored and A and C synced, A is rewritten with its old row
                // id and state, C is inserted, and B is deleted below.
                campaignSyncResult.campaigns.forEach { newCampaign: CampaignEntity ->
                    val oldCampaign = currentCampaignIdToCampaignMap[newCampaign.campaignId]
                    if (oldCampaign != null) {
                        // Copying the old row id and state keeps the shown count and last shown
                        // and dismissed times across syncs.
                        newCampaign.id = oldCampaign.id
                        newCampaign.state = oldCampaign.state
                        dependencies.updateCampaignRow(newCampaign)
                        currentCampaignIdToCampaignMap.remove(oldCampaign.campaignId)
                    } else {
                        dependencies.dataAccessor.dbAdapter
                            .insert("INAPP_V3", dependencies.dbMapper.toCampaignValues(newCampaign))
                    }
                }

                //deleting remaining old campaigns
                currentCampaignIdToCampaignMap.values.forEach {
                    dependencies.deleteCampaignRow(it.campaignId)
                }
            }
        } catch (t: Throwable) {
            dependencies.sdkInstance.logger.log(1,t){"updating db with campaign sync result"}
        }

        //updating sync frequency
        val newSyncInterval = campaignSyncResult.syncInterval.takeIf { it > 0 }
        newSyncInterval?.let {
            dependencies.dataAccessor.preferences.putLong("inapp_api_sync_delay", newSyncInterval)
        }

        val globalDelayInSeconds = campaignSyncResult.globalDelay
        // A global delay of 0 is stored, and only negative values are skipped. These preference
        // writes run even when the database update above failed.
        if (globalDelayInSeconds >= 0) {
            dependencies.dataAccessor.preferences.putLong(
                "in_app_global_delay",
                globalDelayInSeconds
            )
        }
    }

}
