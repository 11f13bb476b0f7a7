package app.network3

import com.melvelio.aravali.master.data.MasterConfig
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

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

    @POST("api/v1/users/me/settings/")
    suspend fun updateUserSettings(@Body settingsData: UserResponse.SettingsData): Response<UserResponse>

    @GET("api/v1/users/master-config/")
    suspend fun getMasterConfig(@Query("event_id") eventId: String?): Response<MasterConfig>
}
