/*
 * Lets one Function0 class stand for four PaymentFailedActivity providers. Each instance captures
 * the activity and an index, and invoke() returns whatever the matching static provider returns.
 */
package com.melvelio.aravali.payments.ui.activity;

import kotlin.jvm.functions.Function0;

// Calls one of the activity's providers, chosen by index
public final class PaymentFailedCallback implements Function0 {
    public final int index;
    public final PaymentFailedActivity activity;

    public PaymentFailedCallback(PaymentFailedActivity paymentFailedActivity, int i) {
        this.index = i;
        this.activity = paymentFailedActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0, 1 and 2 map to provideFirst, provideSecond and provideThird; any other index,
        // such as 7 or -1, returns provideFourth's result.
        switch (this.index) {
            case 0:
                return PaymentFailedActivity.provideFirst(this.activity);
            case 1:
                return PaymentFailedActivity.provideSecond(this.activity);
            case 2:
                return PaymentFailedActivity.provideThird(this.activity);
            default:
                return PaymentFailedActivity.provideFourth(this.activity);
        }
    }
}
