/*
 * Routes the result of one of several payment API calls to the PaymentPresenter held in
 * presenter.target, choosing the branch by the callbackType fixed at construction. onSuccess casts
 * the raw object to the Retrofit Response type that branch expects, checks the body, and calls the
 * matching presenter success or failure method. onFailure maps straight to the failure methods.
 * Type 0 stores the returned user and type 1 stores the plan list in AppDataManager before the
 * presenter is told, and type 1 sends bad responses back through onFailure so its failure
 * reporting stays in one place.
 */
package app.payments

import app.payment2.PaymentPresenter
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.PlanDetailResponse
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.payments.data.ApiKeyResponse
import com.melvelio.aravali.payments.data.SimplResponse
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import comments.CommentsRepository as CommentRepository
import appdata.AppDataManager
import network.ApiCallback
import retrofit2.Response

/**
 * callbackType pairs 0 with onGetMeApi*, 1 with onPlanDetailsResponse, 2 with onApiKeyResponse*, 3
 * with onSimplLinkResposne*, and any other value with onVerifyPayment* under the fixed id
 * "freemium". The caller must pass the value that matches the request's response type, because
 * onSuccess casts obj by it.
 */
internal class ApiResponseCallback(
    internal val presenter: CommentRepository,
    internal val callbackType: Int
) : ApiCallback() {

    /**
     * Every branch casts presenter.target to PaymentPresenter, so a target of another type fails
     * with ClassCastException. Type 1 differs from the rest: it records a "Failed" analytics state
     * and signals failure by passing null plans instead of a code and message.
     */
    override fun onFailure(code: Int, message: String) {
        val paymentPresenter: PaymentPresenter;
        val str = "Failed";
        when (callbackType) {
            0 -> {
                paymentPresenter = presenter.target as PaymentPresenter;
                paymentPresenter.onGetMeApiFailure(code, message);
            }

            1 -> {
                StringFormatUtils.sendEvent("plan_details_api_state", "state", str);
                (presenter.target as PaymentPresenter).onPlanDetailsResponse(null);
            }
            2 -> {
                paymentPresenter = presenter.target as PaymentPresenter;
                paymentPresenter.onApiKeyResponseFailure(code, message);
            }

            3 -> {
                paymentPresenter = presenter.target as PaymentPresenter;
                paymentPresenter.onSimplLinkResposneFailure(code, message);
            }

            else -> {
                paymentPresenter = presenter.target as PaymentPresenter;
                paymentPresenter.onVerifyPaymentFailure(code, message, "freemium");

            }

        }

    }

    override fun onSuccess(obj: Any) {
        val paymentPresenter: PaymentPresenter;
        when (callbackType) {
            0 -> {
                val response: Response<UserResponse> = obj as Response<UserResponse>;
                // Success needs a 2xx status, a body and a non-null user. Any other case,
                // including an error status such as 500, falls through to onGetMeApiFailure with
                // that code and the fixed message "empty body".
                if (response.isSuccessful() && response.body() != null) {
                    val body: UserResponse? = response.body();
                    if (body?.user != null) {
                        val userResponse: UserResponse? = response.body();
                        val user: User? = userResponse?.user;
                        if (user != null) {
                            // The user is persisted only on this success path, and before the
                            // presenter is notified.
                            AppDataManager.saveUser(user);
                        }
                        val paymentPresenter2: PaymentPresenter = presenter.target as PaymentPresenter;
                        paymentPresenter2.onGetMeApiSuccess(
                            userResponse = response.body()!!,
                            isRetry = false
                        )
                        // Returning here skips the failure call below, which every other path out
                        // of the checks above reaches.
                        return;
                    }
                }
                paymentPresenter = presenter.target as PaymentPresenter;
                paymentPresenter.onGetMeApiFailure(
                    code = response.code(),
                    errorMessage = "empty body"
                );

            }

            1 -> {
                val response2: Response<PlanDetailResponse> = obj as Response<PlanDetailResponse>;
                // A non-2xx status or a missing data list goes through onFailure, which logs the
                // "Failed" state and hands the presenter null.
                if (response2.isSuccessful()) {
                    val body2: PlanDetailResponse? = response2.body();
                    if (body2?.data != null) {
                        val size: Int = response2.body()?.data?.size!!;
                        // Example: three plans log "Success with valid plans", then are saved and
                        // passed on. Zero plans log "Success with null plans", save an empty list
                        // and pass null, so the presenter sees the same null as on failure.
                        if (size > 0) {
                            StringFormatUtils.sendEvent("plan_details_api_state", "state", "Success with valid plans");
                            AppDataManager.savePlans(response2.body()?.data!!);
                            (presenter.target as PaymentPresenter).onPlanDetailsResponse(
                                response2.body()?.data!!
                            );
                        } else {
                            StringFormatUtils.sendEvent("plan_details_api_state", "state", "Success with null plans");
                            AppDataManager.savePlans(paymentPlanList = ArrayList());
                            (presenter.target as PaymentPresenter).onPlanDetailsResponse(null);
                        }

                    } else {
                        onFailure(response2.code(), response2.message());
                    }
                } else {
                    onFailure(response2.code(), response2.message());
                }
            }
            2 -> {
                val response4: Response<ApiKeyResponse> = obj as Response<ApiKeyResponse>;
                // Retrofit gives a null body for non-2xx responses, so this one check covers both
                // error statuses and empty successful bodies. The failure then carries the HTTP
                // code and status message.
                val body3: ApiKeyResponse? = response4.body();
                if (body3 != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onApiKeyResponseSuccess(body3);
                } else {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onApiKeyResponseFailure(
                        code = obj.code(),
                        errorMessage = obj.message()
                    );

                }
            }

            3 -> {
                val response5: Response<SimplResponse> = obj as Response<SimplResponse>;
                // Same null-body rule as type 2.
                val body4: SimplResponse? = response5.body();
                if (body4 != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onSimplLinkResposne(body4);
                } else {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onSimplLinkResposneFailure(
                        code = obj.code(),
                        errorMessage = obj.message()
                    );

                }
            }

            else -> {
                val response6: Response<PaymentVerificationResponse> = obj as Response<PaymentVerificationResponse>;
                // Verification from this callback is always reported under the id "freemium", on
                // success and failure alike, matching onFailure's default branch.
                val body5: PaymentVerificationResponse? = response6.body();
                if (body5 != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentSuccess(body5, "freemium");
                } else {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentFailure(
                        code = obj.code(),
                        errorMessage = obj.message(),
                        id = "freemium"
                    );

                }

            }
        }
    }
}
