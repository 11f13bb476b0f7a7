/*
 * Receives Dortarix Hyper SDK callbacks and routes them by event name to the PaymentSessionManager,
 * which holds the view model, the callback listener, the activity and the SDK holder. An initiate
 * result either sends a process request the view model was holding back or reports a page error. A
 * process result is split by action. A device-readiness answer sets the PhonePe flags. Transaction
 * outcomes either start server-side verification or report a failure. Any other action falls to a
 * fallback. Matching relies on the lowercase enum strings, compared against lowercased event and
 * status text.
 */
package app.payments.dortarix

import com.melvelio.aravali.R
import paymenttracking.ErrorType
import paymenttracking.PaymentTracker
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject

/**
 * Keeps no state of its own: every read and write goes through manager, which registers this
 * listener on its SDK holder.
 */
class PaymentEventListener(private val manager: PaymentSessionManager) :
    HyperPaymentsCallbackAdapter() {
    override fun onEvent(payload: JSONObject?, handler: DortarixResponseHandler?) {
        // A null payload is dropped silently, so no callback reaches the UI for it.
        if (payload == null) return

        // Event names are lowercased before matching, so "INITIATE_RESULT" and "initiate_result"
        // both reach the first branch; unknown events fall to the empty else.
        when (payload.getString("event")?.lowercase()) {
            DortarixEvent.INITIATE_RESULT.value -> {
                val payloadObj = payload.optJSONObject("payload")
                // This status is compared case-sensitively against "success", unlike the
                // lowercased process status below.
                val status = payloadObj?.optString("status")

                when (status) {
                    "success" -> {
                        // A process request that was stored before initiation finished is sent
                        // now; clearing it afterwards stops a repeated initiate result from
                        // sending it twice.
                        manager.viewModel.pendingInitiateResult?.let { manager.hyperServiceHolder.process(it) }
                        manager.viewModel.pendingInitiateResult = null
                    }

                    else -> {
                        // Any other status, including null when the nested payload is missing,
                        // discards the stored request so it is never sent, then shows the page
                        // error with false as the second argument.
                        manager.viewModel.pendingInitiateResult = null

                        // Handle error
                        manager.callback.onPaymentPageError(
                            "Oops! Something went wrong at our end. We apologize for the inconvenience. Please try again in a few minutes.",
                            false
                        )
                    }
                }
            }

            // No action for this event; the loader is hidden only by the process-result branches
            // that call onHideLoader.
            DortarixEvent.HIDE_LOADER.value -> {
            }

            DortarixEvent.PROCESS_RESULT.value -> {
                val payloadObj = payload.optJSONObject("payload")
                val action = payloadObj?.optString("action")
                // Lowercased so it matches the lowercase DortarixPaymentStatus values; a missing
                // status stays null and reaches the else branches.
                val status = payloadObj?.optString("status")?.lowercase()
                // The error flag and the error message below come from the top-level payload, not
                // the nested one.
                val isErrorPresent = payload.optBoolean("error")

                when (action) {
                    DortarixAction.IS_DEVICE_READY.value -> {
                        // Only the string "true" (after lowercasing) turns the flow on; any other
                        // value, including null, sets both flags to false, and the paymentInfo
                        // field is skipped when paymentInfo is null.
                        val patched = status == "true"
                        manager.viewModel.isPhonePeQcFlow = patched
                        manager.viewModel.paymentInfo?.phonePeQcFlowAvailable = patched
                    }

                    in listOf(
                        DortarixAction.UPI_TXN.value,
                        DortarixAction.CARD_TXN.value,
                        DortarixAction.WALLET_TXN.value,
                        DortarixAction.NET_BANKING_TXN.value
                    ) -> {
                        // optString gives an empty string when the key is absent, and the ifBlank
                        // fallback below replaces it.
                        val errorMessage = payload.optString("errorMessage")
                        when (status) {
                            DortarixPaymentStatus.CHARGED.value -> {
                                // Charged goes straight to verification with no error log or
                                // failure tracking; status is non-null here because it matched a
                                // constant.
                                manager.updatePaymentStatus(status)
                            }

                            DortarixPaymentStatus.COD_INITIATED.value -> {
                                // COD and back press end the flow on the device: they are logged
                                // and reported as failures without any verification call.
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "COD_INITIATED")
                                manager.callback.onPaymentFailed("COD_INITIATED", manager.viewModel.paymentInfo)
                            }

                            DortarixPaymentStatus.BACK_PRESSED.value -> {
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "Payment Cancelled")
                                manager.callback.onPaymentFailed("Payment Cancelled", manager.viewModel.paymentInfo)
                            }

                            DortarixPaymentStatus.USER_ABORTED.value -> {
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "User Aborted")
                                // These statuses are tracked as transaction_failed but are still
                                // sent to updatePaymentStatus, so the final result comes from the
                                // view model's verification.
                                PaymentTracker.track("transaction_failed", manager.viewModel.paymentInfo, null)
                                manager.updatePaymentStatus(status)
                            }

                            DortarixPaymentStatus.PENDING_VBV.value -> {
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "Pending VBV")
                                PaymentTracker.track("transaction_failed", manager.viewModel.paymentInfo, null)
                                manager.updatePaymentStatus(status)
                            }

                            DortarixPaymentStatus.AUTHORIZING.value -> {
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "Authorizing")
                                PaymentTracker.track("transaction_failed", manager.viewModel.paymentInfo, null)
                                manager.updatePaymentStatus(status)
                            }

                            DortarixPaymentStatus.AUTHORIZATION_FAILED.value -> {
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "Authorization Failed")
                                PaymentTracker.track("transaction_failed", manager.viewModel.paymentInfo, null)
                                manager.updatePaymentStatus(status)
                            }

                            DortarixPaymentStatus.AUTHENTICATION_FAILED.value -> {
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "Authentication Failed")
                                PaymentTracker.track("transaction_failed", manager.viewModel.paymentInfo, null)
                                manager.updatePaymentStatus(status)
                            }

                            DortarixPaymentStatus.API_FAILURE.value -> {
                                manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, "API Failure")
                                PaymentTracker.track("transaction_failed", manager.viewModel.paymentInfo, null)
                                manager.updatePaymentStatus(status)
                            }

                            else -> {
                                // Unknown status: with the error flag set, it becomes a tracked
                                // failure whose message falls back to the localized string when
                                // blank; without the flag, only the loader is hidden.
                                if (isErrorPresent) {
                                    val errorMsg = errorMessage.ifBlank {
                                        manager.activity.getString(R.string.something_went_wrong)
                                    }
                                    manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, errorMsg)
                                    PaymentTracker.track("transaction_failed", manager.viewModel.paymentInfo, null)
                                    manager.callback.onPaymentFailed(errorMsg, manager.viewModel.paymentInfo)
                                } else {
                                    // Handle other cases
                                    manager.callback.onHideLoader()
                                }
                            }
                        }
                    }

                    else -> {
                        // Covers every other action, including a null one; a failure is reported
                        // only when the error flag is set, and no transaction_failed event is
                        // tracked on this path.
                        if (isErrorPresent) {
                            val errorMsg = payload.optString("errorMessage").ifBlank {
                                "Unexpected error while initiating payment"
                            }
                            manager.viewModel.logError(ErrorType.DORTARIX_SDK_ERROR.value, errorMsg)
                            manager.callback.onPaymentFailed(errorMsg, manager.viewModel.paymentInfo)
                        } else {
                            manager.callback.onHideLoader()
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
