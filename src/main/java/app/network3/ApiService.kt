package app.network3

import app.model.EmptyResponse
import com.melvelio.aravali.coins.data.responses.CoinReferralDetailsResponse
import com.melvelio.aravali.coins.data.responses.PackSectionResponse
import com.melvelio.aravali.coins.data.responses.WalletHistoryResponse
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.homeV3.data.remote.HomeFeedResponse
import com.melvelio.aravali.audiobooks.data.models.AudioBooksSectionResponse
import com.melvelio.aravali.model.response.DownloadedItemsResponse
import com.melvelio.aravali.master.data.MasterConfig
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.model.response.GetRatingsReviewResponse
import com.melvelio.aravali.model.response.ShowDetailsResponse
import com.melvelio.aravali.model.response.ShowListResponse
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.payments.data.ApiKeyResponse
import com.melvelio.aravali.payments.data.CancelSubscriptionResponse
import com.melvelio.aravali.payments.data.CancellationMetaData
import com.melvelio.aravali.payments.data.SubscriptionDetailResponse
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.premium.data.CouponItem
import com.melvelio.aravali.premium.data.SubscriptionPlansResponse
import com.melvelio.aravali.model.requestBody.PlayerSettings
import com.melvelio.aravali.model.requestBody.SendOtpRequestBody
import com.melvelio.aravali.model.requestBody.VerifyOtpRequestBody
import com.melvelio.aravali.signup.data.models.SendOtpResponse
import com.melvelio.aravali.model.response.UserAuthTokenResponse
import com.melvelio.aravali.showV2.data.model.RelatedResponse
import com.melvelio.aravali.search.data.SearchGridResultsResponse
import com.melvelio.aravali.novel.data.NovelDetailsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The app's REST API, built by [ApiClient]. */
interface ApiService {
    @FormUrlEncoded
    @POST("api/v1/payments/verify/")
    fun verifySimplPayment(
        @Field("pg") pg: String,
        @Field("pg_order_id") pgOrderId: String,
        @Field("order_id") orderId: String,
        @Field("request_coupon") requestCoupon: Boolean,
        @Field("from_gold_plan") fromGoldPlan: Boolean?
    ): Observable<Response<PaymentVerificationResponse>>

    @FormUrlEncoded
    @POST("api/v1/payments/verify/")
    fun verifyPaytmPayment(
        @Field("is_emandate") isEmandateSelected: Boolean,
        @Field("pg") pg: String,
        @Field("pg_order_id") pgOrderId: String,
        @Field("order_id") orderId: String,
        @Field("failure_reason") failureReason: String,
        @Field("payment_id") paymentId: String,
        @Field("signature") signature: String,
        @Field("request_coupon") requestCoupon: Boolean,
        @Field("from_gold_plan") fromGoldPlan: Boolean?
    ): Observable<Response<PaymentVerificationResponse>>

    @FormUrlEncoded
    @POST("api/v1/payments/verify/")
    fun verifyPgPayment(
        @Field("pg") pg: String,
        @Field("pg_order_id") pgOrderId: String,
        @Field("order_id") orderId: String,
        @Field("payment_id") paymentId: String,
        @Field("signature") signature: String,
        @Field("is_emandate") isEmandateSelected: Boolean,
        @Field("request_coupon") requestCoupon: Boolean,
        @Field("from_gold_plan") fromGoldPlan: Boolean?
    ): Observable<Response<PaymentVerificationResponse>>

    @FormUrlEncoded
    @POST("api/v1/payments/subscriptions/simpl/")
    fun createSimplSubscription(
        @Field("pg") pg: String,
        @Field("plan_id") planId: String,
        @Field("subscription_id") subscriptionId: Int,
        @Field("request_coupon") requestCoupon: Boolean,
        @Field("upi_package_name") upiPackageName: String?,
        @Field("payment_method") paymentMethod: String,
        @Field("is_auto_renewal_enabled") isAutoRenewalEnabled: Boolean,
        @Field("is_plan_pause_flow") isPlanPauseFlow: Boolean?,
        @Field("offer_id") offerId: String?,
        @Field("promo_code") promoCode: String?
    ): Observable<Response<SubscriptionDetailResponse>>

    @FormUrlEncoded
    @POST("api/v1/payments/subscriptions/coupon/")
    fun createPgSubscription(
        @Field("pg") pg: String,
        @Field("plan_id") planId: String,
        @Field("subscription_id") subscriptionId: Int,
        @Field("coupon_id") couponId: Long?,
        @Field("coupon_code") couponCode: String?,
        @Field("request_coupon") requestCoupon: Boolean,
        @Field("payment_method") paymentMethod: String,
        @Field("is_emandate") isEmandateSelected: Boolean,
        @Field("is_auto_renewal_enabled") isAutoRenewalEnabled: Boolean,
        @Field("is_renew_now_pay_later") isRenewNowPayLater: Boolean,
        @Field("promo_code") promoCode: String?
    ): Observable<Response<SubscriptionDetailResponse>>

    @FormUrlEncoded
    @POST("api/v1/payments/subscriptions/")
    fun createDefaultSubscription(
        @Field("pg") pg: String,
        @Field("plan_id") planId: String,
        @Field("subscription_id") subscriptionId: Int,
        @Field("coupon_id") couponId: Long?,
        @Field("request_coupon") requestCoupon: Boolean,
        @Field("upi_package_name") upiPackageName: String?,
        @Field("payment_method") paymentMethod: String,
        @Field("is_emandate") isEmandateSelected: Boolean,
        @Field("is_auto_renewal_enabled") isAutoRenewalEnabled: Boolean,
        @Field("is_renew_now_pay_later") isRenewNowPayLater: Boolean,
        @Field("promo_code") promoCode: String?
    ): Observable<Response<SubscriptionDetailResponse>>

    @FormUrlEncoded
    @POST("api/v1/payments/flags/")
    fun postPaymentFlags(@FieldMap flags: HashMap<String, String>): Observable<Response<ApiKeyResponse>>

    @GET("api/v1/coins/packs/{pack_id}/")
    suspend fun getCoinPackDetails(
        @Path("pack_id") packId: Int,
        @Query("coin_pack_country_id") coinPackCountryId: Int
    ): Response<Pack>

    @GET("api/v1/coins/packs/")
    suspend fun getCoinPackSection(): Response<PackSectionResponse>

    @GET("api/v1/coins/wallet/purchases/")
    suspend fun getWalletPurchaseHistory(@Query("page") page: Int): Response<WalletHistoryResponse>

    @GET("api/v1/coins/wallet/usage/")
    suspend fun getWalletUsageHistory(@Query("page") page: Int): Response<WalletHistoryResponse>

    @GET("api/v1/premium/plans/")
    suspend fun storePlanMap(@QueryMap params: HashMap<String, Any>): Response<SubscriptionPlansResponse>

    /** The plan map for one page's params (loadPlanMap); [syncPlanMap] posts the same params to sync it. */
    @GET("api/v1/premium/plans/one/")
    suspend fun fetchPlanMapOne(@QueryMap params: HashMap<String, Any>): Response<SubscriptionPlansResponse>

    @FormUrlEncoded
    @POST("api/v1/premium/plans/sync/")
    suspend fun syncPlanMap(@FieldMap params: HashMap<String, Any>): Response<SubscriptionPlansResponse>

    @GET("api/v1/premium/coupons/{coupon_code}/")
    suspend fun fetchPlanCoupon(@Path("coupon_code") couponCode: String): Response<CouponItem>

    /** The payment gateway's key; [key] names which one (empty for the default). */
    @GET("api/v1/payments/api-key/")
    suspend fun getApiKey(@Query("key") key: String): Response<ApiKeyResponse>

    @FormUrlEncoded
    @POST("api/v1/payments/plan-sync/")
    suspend fun syncPlanId(@Field("payment_sync_id") paymentSyncId: String): Response<EmptyResponse>

    /** Cancels the user's plan; the params say whether to send the plan details back. */
    @FormUrlEncoded
    @POST("api/v1/payments/subscriptions/cancel/")
    suspend fun cancelPlan(@FieldMap params: HashMap<String, String>): Response<CancellationMetaData>

    @FormUrlEncoded
    @POST("api/v1/payments/subscriptions/cancel/")
    suspend fun cancelSubscription(@Field("cancellation_reason") reason: String?): Response<CancelSubscriptionResponse>

    @POST("api/v1/coins/subscriptions/cancel/")
    suspend fun cancelCoinSubscription(): Response<CancelSubscriptionResponse>

    @FormUrlEncoded
    @POST("api/v1/payments/subscriptions/pause/")
    suspend fun pauseSubscription(@Field("plan_id") planId: Int): Response<EmptyResponse>

    @POST("api/v1/users/me/settings/")
    suspend fun updateUserSettings(@Body settingsData: UserResponse.SettingsData): Response<UserResponse>

    /** The player's part of the same settings (PlayerSettings holds one value per SettingsData entry). */
    @POST("api/v1/users/me/settings/")
    suspend fun updatePlayerSettings(@Body playerSettings: PlayerSettings): Response<UserResponse>

    /** The day's check-in coins for the signed-in user, credited on the first call of the day. */
    @GET("api/v1/coins/daily-reward/")
    suspend fun getDailyRewards(): Response<com.melvelio.aravali.model.CoinsRewardedResponse>

    /** The partnership a partner's link (https://app.example/partnership/{name}) names (MasterViewModel.fetchPartnershipData). */
    @GET("api/v1/partnership/")
    suspend fun getPartnershipData(@Query("link") link: String): Response<com.melvelio.aravali.model.response.PartnershipData>

    @GET("api/v1/users/master-config/")
    suspend fun getMasterConfig(@Query("event_id") eventId: String?): Response<MasterConfig>

    @DELETE("api/v1/comments/{comment_id}/")
    fun deleteComment(@Path("comment_id") commentId: Int): io.reactivex.rxjava3.core.Observable<Response<Unit>>

    @GET("api/v1/coins/referral/")
    suspend fun getCoinReferral(@Query("show_id") showId: String?): Response<com.melvelio.aravali.coins.data.responses.CoinReferralResponse>

    @GET("api/v1/payments/invoices/")
    suspend fun getInvoices(): Response<com.melvelio.aravali.invoice.data.InvoiceResponse>

    @FormUrlEncoded
    @POST("api/v1/payments/invoices/download/")
    suspend fun getInvoiceDownloadLinks(@Field("invoice_ids") invoiceIds: String): Response<com.melvelio.aravali.invoice.data.InvoiceResponse>

    @FormUrlEncoded
    @POST("api/v1/payments/invoices/email/")
    suspend fun emailInvoices(@Field("invoice_ids") invoiceIds: String): Response<com.melvelio.aravali.invoice.data.InvoiceEmailSentResponse>

    @GET("api/v1/coins/festive-sale/")
    suspend fun getCoinFestiveSale(): Response<com.melvelio.aravali.coins.data.responses.CoinFestiveSaleResponse>

    @GET("api/v1/coins/referrals/")
    suspend fun getCoinReferralDetails(@Query("page") page: Int): Response<CoinReferralDetailsResponse>

    @GET("api/v1/users/me/quick-access/")
    suspend fun getQamList(@Query("tab") tab: String?, @Query("page") page: Int): Response<ShowListResponse>

    @GET("api/v1/home/feed/")
    suspend fun getHomeFeed(@Query("page") page: Int, @Query("filter") filter: String? = null): Response<HomeFeedResponse>

    @GET("api/v1/users/me/downloads/")
    suspend fun getDownloadedItems(@QueryMap params: HashMap<String, Any>): Response<DownloadedItemsResponse>

    @GET("api/v1/audiobooks/")
    suspend fun fetchAudioBooksPage(@Query("page") page: Int, @Query("is_fresh") isFresh: Boolean): Response<AudioBooksSectionResponse>

    @GET("api/v1/users/me/library/")
    suspend fun getMySpacePage(@QueryMap map: Map<String, String>): Response<ShowListResponse>

    /** A home section's bulletin and a page of the shows it tells of (BulletinFragment). */
    @GET("api/v1/bulletins/{section_slug}/")
    suspend fun getBulletins(@Path("section_slug") sectionSlug: String, @Query("page") page: Int): Response<com.melvelio.aravali.bulletin.data.BulletinResponse>

    @GET("api/v1/users/me/")
    suspend fun getMyProfile(): Response<UserResponse>

    /** Sets the user's daily listening goal ([User.targetTime]) to [targetTime] minutes. */
    @FormUrlEncoded
    @POST("api/v1/users/me/goal/")
    suspend fun setGoalTime(@Field("target_time") targetTime: Int): Response<Unit>

    /** The signed-in user's rank, K-points and goals (UserActivityStore keeps them). */
    @GET("api/v1/gamification/activity-stats/")
    suspend fun getActivityStats(): Response<com.melvelio.aravali.gamification.model.ActivityStatsResponse>

    /** The signed-in user's league with its ranks. */
    @GET("api/v1/gamification/league-leaderboard/")
    suspend fun getLeagueLeaderboard(): Response<com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse>

    /** Page [page] of the signed-in user's K-points history. */
    @GET("api/v1/gamification/points-history/")
    suspend fun getPointsHistory(@Query("page") page: Int): Response<com.melvelio.aravali.gamification.model.PointsHistoryResponse>

    /** Marks the league result of week [weeklyId] as seen. */
    @POST("api/v1/gamification/weekly-result/{weekly_id}/seen/")
    suspend fun markWeeklyResultSeen(@Path("weekly_id") weeklyId: Int): Response<Unit>

    @POST("api/v1/auth/otp/send/")
    suspend fun sendOtp(@Body sendOtpRequestBody: SendOtpRequestBody): Response<SendOtpResponse>

    /** [token] is sent as the Authorization header when given (deleting an account); sign-in sends none. */
    @POST("api/v1/auth/otp/verify/")
    suspend fun verifyOtp(
        @Header("Authorization") token: String?,
        @Body verifyOtpRequestBody: VerifyOtpRequestBody
    ): Response<UserAuthTokenResponse>

    /** The users who follow [userId] ([list] "followers") or whom they follow ("following"). */
    @GET("api/v1/users/{user_id}/{list}/")
    suspend fun getUserList(@Path("user_id") userId: Int, @Path("list") list: String): Response<com.melvelio.aravali.model.response.UserListResponse>

    @GET("api/v1/users/{user_id}/")
    suspend fun getUserProfile(
        @Path("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("incognito") incognitoMode: Boolean
    ): Response<UserResponse>

    @GET("api/v2/shows/{show_slug}/")
    suspend fun getShowDetails(@Path("show_slug") showSlug: String): Response<ShowDetailsResponse>

    @GET("api/v2/shows/{show_slug}/")
    suspend fun getShowDetails(@Path("show_slug") showSlug: String, @QueryMap params: Map<String, String>): Response<ShowDetailsResponse>

    @GET("api/v1/shows/{show_id}/episodes/")
    suspend fun getShowEpisodes(@Path("show_id") showId: Int, @Query("page") page: Int): Response<EpisodesForShowResponse>

    @POST("api/v1/shows/{show_id}/library/")
    suspend fun addShowToLibrary(@Path("show_id") showId: Int): Response<Unit>

    @DELETE("api/v1/shows/{show_id}/library/")
    suspend fun removeShowFromLibrary(@Path("show_id") showId: Int): Response<Unit>

    @POST("api/v1/users/{user_id}/follow/")
    suspend fun followUser(@Path("user_id") userId: Int): Response<Unit>

    @DELETE("api/v1/users/{user_id}/follow/")
    suspend fun unfollowUser(@Path("user_id") userId: Int): Response<Unit>

    @GET("api/v1/shows/{show_id}/reviews/")
    suspend fun getShowReviews(@Path("show_id") showId: Int, @QueryMap params: Map<String, String>): Response<GetRatingsReviewResponse>

    @GET("api/v1/shows/{show_id}/related/")
    suspend fun getRelatedShows(@Path("show_id") showId: Int, @QueryMap params: Map<String, String>): Response<RelatedResponse>

    @GET("api/v1/categories/{category_id}/shows/")
    suspend fun getCategoryShows(@Path("category_id") categoryId: Int, @QueryMap params: Map<String, String>): Response<ShowListResponse>

    @GET("api/v1/search/")
    suspend fun getSearchResults(@Query("query") query: String): Response<SearchGridResultsResponse>

    @GET("api/v1/novels/{novel_slug}/")
    suspend fun getNovel(@Path("novel_slug") novelSlug: String, @QueryMap params: Map<String, String>): Response<NovelDetailsResponse>

    /** Keeps how far the chapter has been read ([params]) with the user's account. */
    @FormUrlEncoded
    @POST("api/v1/novels/{novel_slug}/chapters/{chapter_slug}/progress/")
    suspend fun saveChapter(
        @Path("novel_slug") novelSlug: String,
        @Path("chapter_slug") chapterSlug: String,
        @FieldMap params: Map<String, String>
    ): Response<Unit>

    /** The cricket matches being streamed live now; the live stream screen plays the first. */
    @GET("api/v1/cricket/live/")
    suspend fun getCricketLiveStreams(): Response<List<com.melvelio.aravali.livestream.data.CricketLiveStreamResponse>>

    /** A page of a content list (a section's see-all, ContentListFetchLambda); [url] is the list's, relative to the API's. */
    @GET
    suspend fun fetchContentList(@retrofit2.http.Url url: String, @QueryMap params: HashMap<String, Any>): Response<contentlist.ContentListResponse>

    /** The ways to pay that the Dortarix gateway offers. */
    @GET("api/v1/payments/dortarix/methods/")
    suspend fun getDortarixPaymentMethods(): Response<com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse>

    /** Creates the order for a coin pack (or a plan) paid by the chosen method; the server sets its amount. */
    @FormUrlEncoded
    @POST("api/v1/payments/dortarix/orders/")
    suspend fun createDortarixOrder(@FieldMap params: Map<String, String>): Response<com.melvelio.aravali.payments.dortarix.data.DortarixOrderResponse>

    /** Asks whether the order was paid, with the status the gateway's SDK ended the transaction with. */
    @FormUrlEncoded
    @POST("api/v1/payments/dortarix/orders/{order_id}/status/")
    suspend fun verifyDortarixPayment(@Path("order_id") orderId: String, @Field("status") status: String): Response<com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse>
}
