/*
 * Delivers the result of an order-creation or payment-verification request to the PaymentPresenter
 * in presenter.target, passing the id given at construction into every outcome. callbackType 0
 * treats obj as an order-detail response and reports to onCreateOrder*. Every other value,
 * including 1, 2 and 3, treats it as a verification response and reports to onVerifyPayment*.
 * onSuccess turns a Response with no body into a failure carrying the HTTP code and message, while
 * onFailure forwards the code and message it is given unchanged.
 */
package app.payments

import app.payment2.PaymentPresenter
import com.melvelio.aravali.payments.data.OrderDetailResponse
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import comments.CommentsRepository as CommentRepository
import network.ApiCallback
import org.json.JSONException
import retrofit2.Response

/**
 * id is passed unchanged to every presenter call. callbackType must match the request's response
 * type, because onSuccess casts obj by it and the cast does not check the body's generic type.
 */
internal class OrderCallback(
    internal val presenter: CommentRepository,
    internal val id: String,
    internal val callbackType: Int,
) : ApiCallback() {

    /**
     * Only type 0 reports to onCreateOrderFailure; every other value, listed or not, reaches
     * onVerifyPaymentFailure with the same arguments.
     */
    override fun onFailure(code: Int, message: String) {
        when (callbackType) {
            0 -> (presenter.target as PaymentPresenter).onCreateOrderFailure(code, message, id);
            1 -> (presenter.target as PaymentPresenter).onVerifyPaymentFailure(code, message, id);
            2 -> (presenter.target as PaymentPresenter).onVerifyPaymentFailure(code, message, id);
            3 -> (presenter.target as PaymentPresenter).onVerifyPaymentFailure(code, message, id);
            else -> (presenter.target as PaymentPresenter).onVerifyPaymentFailure(code, message, id);
        }
    }

    @Throws(JSONException::class)
    override fun onSuccess(obj: Any) {
        val paymentPresenter: PaymentPresenter;
        // Branches 1, 2, 3 and else handle a PaymentVerificationResponse identically, so any
        // change to verification handling has to be repeated in each of them.
        when (callbackType) {
            0 -> {
                val response: Response<OrderDetailResponse> = obj as Response<OrderDetailResponse>;
                // A null body, which Retrofit also gives for non-2xx responses, becomes
                // onCreateOrderFailure with the response's code and message. For example, a 400
                // reply reports code 400 with its status text.
                val body: OrderDetailResponse? = response.body()
                if (body != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onCreateOrderSuccess(
                        paymentResponse = body,
                        id = id
                    );
                } else {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onCreateOrderFailure(
                        code = obj.code(),
                        errorMessage = obj.message(),
                        id = id
                    );

                }
            }

            // A parsed verification body goes to onVerifyPaymentSuccess with the id; a missing one
            // is treated as a failed request.
            1 -> {
                val response = obj as Response<PaymentVerificationResponse>;
                val body: PaymentVerificationResponse? = response.body();
                if (body != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentSuccess(
                        response = body,
                        id = id
                    );
                } else {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentFailure(
                        code = obj.code(),
                        errorMessage = obj.message(),
                        id = id
                    );
                }
            }

            2 -> {
                val body2: PaymentVerificationResponse? =
                    (obj as Response<PaymentVerificationResponse>).body();
                if (body2 != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentSuccess(
                        response = body2,
                        id = id
                    );
                } else {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentFailure(
                        code = obj.code(),
                        errorMessage = obj.message(),
                        id = id
                    );

                }
            }

            3 -> {
                val response = obj as Response<PaymentVerificationResponse>;
                val body: PaymentVerificationResponse? = response.body();
                if (body != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentSuccess(
                        response = body,
                        id = id
                    );
                } else {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentFailure(
                        code = obj.code(),
                        errorMessage = obj.message(),
                        id = id
                    );
                }
            }

            else -> {
                val response = obj as Response<PaymentVerificationResponse>;
                val body: PaymentVerificationResponse? = response.body();
                if (body != null) {
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentSuccess(
                        response = body,
                        id = id
                    );
                } else {
                    // Same mapping as the other verification branches, applied to any callbackType
                    // above 3 or below 0.
                    paymentPresenter = presenter.target as PaymentPresenter;
                    paymentPresenter.onVerifyPaymentFailure(
                        code = obj.code(),
                        errorMessage = obj.message(),
                        id = id
                    );
                }
            }
        }
    }
}
