package paymenttracking

import billing.PlayBillingListener
import com.melvelio.aravali.views.fragments.OnboardingResponseListener
import com.melvelio.aravali.views.fragments.PaymentLoaderListener
import dortarix.DortarixListener

/**
 * Everything a payment screen hears from either gateway (Dortarix and Play Billing), with its
 * loader and the onboarding answer.
 */
interface TrackingListener : DortarixListener, PlayBillingListener, PaymentLoaderListener, OnboardingResponseListener
