/*
 * Fills the view-based free trial layout from the cached free-trial response in AppConfig, with
 * built-in texts wherever a field is absent. It returns at once when the fragment's binding is
 * null, so it has an effect only while the views exist. The title's FREE word is highlighted, and
 * HTML fields go through AppConfig.fromHtml. The more-plans button is shown and wired to the view
 * model only when a web URL is configured.
 */
package com.melvelio.aravali.freeTrial

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.config.AppConfig
import app.extensions.clickWithDebounce
import com.melvelio.aravali.R

fun FreeTrialFragment.bindFreeTrialUi() {
    val binding = mBinding ?: return
    val freeTrialData = AppConfig.freeTrialResponse?.freeTrialData
    val config = AppConfig.config
    if (config?.isSubscriptionInternationalFlow == true)
        binding.backgroundView.setBackgroundResource(R.drawable.ft_bg_gradient_international)
    else
        binding.backgroundView.setBackgroundResource(R.drawable.ft_bg_gradient)

    // The spaces in the fallback matter, because the highlight search below looks for FREE with
    // one space on each side.
    val title = freeTrialData?.ftTitle ?: "7 Days  FREE  Trial"
    val spannableStitle = SpannableString(title)
    // For the fallback title, start is 7 and end is 13, so the span covers FREE plus one space on
    // each side. A title without the word gives -1 and stays plain.
    val start = title.indexOf(" FREE ")
    val end = start + " FREE ".length
    val color = ContextCompat.getColor(requireContext(), R.color.aqua_green)
    if (start >= 0) {
        spannableStitle.setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStitle.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    binding.tvTitle.text = spannableStitle
    val rating = freeTrialData?.appRating?.rating ?: "4.5"
    binding.tvRating.text = rating.toString()
    val reviews = freeTrialData?.appRating?.totalReviewsText ?: "(7.65 lakh reviews)"
    binding.tvReviews.text = reviews
    val htmlValidityText = freeTrialData?.freeTrialPlan?.summary ?: ""
    binding.tvSummary.text = AppConfig.fromHtml(htmlValidityText)
    val comparisonPrice = freeTrialData?.freeTrialPlan?.comparisonPrice ?: ""
    binding.tvComparisonPrice.text = AppConfig.fromHtml(comparisonPrice)

    val extraPlansButton = binding.tvMorePlans
    val webUrl = freeTrialData?.extraPlansInfo?.webUrl
    // The URL is captured by the click handler at bind time, so a later config change is not seen
    // until this function runs again.
    if (webUrl != null) {
        extraPlansButton.visibility = View.VISIBLE
        val title = freeTrialData?.extraPlansInfo?.buttonText ?: "More plans and offers"
        extraPlansButton.text = AppConfig.fromHtml(title)
        extraPlansButton.clickWithDebounce {
            viewModel.onEvent(FreeTrialEvents.MorePlansClicked(webUrl = webUrl))
        }
    } else {
        // Hiding the button with GONE rather than INVISIBLE frees its space in the layout when no
        // URL is present.
        extraPlansButton.visibility = View.GONE
    }
}
