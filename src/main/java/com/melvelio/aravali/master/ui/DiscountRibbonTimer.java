/*
 * Countdown that drives the discount ribbon's timer text on the master activity layout. Each tick
 * splits the remaining time into hours, minutes and seconds, pads each one and writes a partly
 * bold "Ends in" label; when time runs out, onFinish hides the timer and shows the call-to-action
 * view with the ribbon data's text.
 */
package com.melvelio.aravali.master.ui;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.appsflyer.igiw.fZMw;
import com.melvelio.aravali.model.response.UserResponse;

import show.databinding.MasterActivityBinding;
import formatting.MessageFormatter;

public final class DiscountRibbonTimer extends CountDownTimer {

    public final MasterActivityBinding binding;
    public final UserResponse.DiscountRibbonData discountRibbonData;

    public DiscountRibbonTimer(long millisInFuture, MasterActivityBinding masterActivityBinding, UserResponse.DiscountRibbonData discountRibbonData) {
        // The second argument is the tick interval, so onTick fires about once a second until
        // millisInFuture runs out.
        super(millisInFuture, 1000L);
        this.binding = masterActivityBinding;
        this.discountRibbonData = discountRibbonData;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MasterActivityBinding masterActivityBinding = this.binding;
        // 8 is View.GONE and 0 is View.VISIBLE.
        masterActivityBinding.timerLayout.setVisibility(8);
        masterActivityBinding.ctaView.setVisibility(0);
        masterActivityBinding.ctaView.setText(discountRibbonData.getCtaText());
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        long millisPerSecond = 1000;
        // Worked case: 3,723,000 ms gives 1 hour with 123,000 ms left, so 2 minutes, then 3,000
        // ms, so 3 seconds. Hours are not capped at 23.
        int hours = (int) (millisUntilFinished / 3600000);
        int minutes = (int) ((millisUntilFinished % 3600000) / 60000);
        int seconds = (int) (((millisUntilFinished % 3600000) % 60000) / millisPerSecond);
        // Values 0 to 9 go through withPrefix with "0"; 10 and up are used as plain text.
        String hoursText = hours > 9 ? "" + hours : MessageFormatter.withPrefix(hours, "0");
        String minutesText = minutes > 9 ? "" + minutes : MessageFormatter.withPrefix(minutes, "0");
        String secondsText = seconds > 9 ? "" + seconds : MessageFormatter.withPrefix(seconds, "0");
        String separator = fZMw.rHiKrs;
        String text = MessageFormatter.concat("Ends in ", hoursText + separator + minutesText + separator + secondsText);
        SpannableString spannable = new SpannableString(text);
        // Bold runs from index 7 to the end of the text; 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge of the span is not bold.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 7, text.length(), 33);
        this.binding.timerTextView.setText(spannable);
    }
}
