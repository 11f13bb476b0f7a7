package com.melvelio.aravali.onboarding.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer to the onboarding request, reported to the onboarding listeners; no caller reads its
 * fields yet.
 */
@Parcelize
class OnboardingResponse : Parcelable
