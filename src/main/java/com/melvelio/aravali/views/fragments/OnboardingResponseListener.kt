package com.melvelio.aravali.views.fragments

import com.melvelio.aravali.onboarding.data.OnboardingResponse

/**
 * Hears the onboarding response once it has been fetched; null when none came back.
 */
interface OnboardingResponseListener {
    fun onOnboardingResponseStatus(response: OnboardingResponse?)
}
