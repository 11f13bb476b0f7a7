/*
 * Supplies deferred values for ByteFragment. Case 0 calls provideFirstValue, and every other case
 * number, negative ones included, calls provideSecondValue.
 */
package com.melvelio.aravali.bytes.ui;

import kotlin.jvm.functions.Function0;

public final class ByteFragmentLambda implements Function0 {
    public final int caseId;
    public final ByteFragment fragment;

    public ByteFragmentLambda(ByteFragment byteFragment, int i) {
        this.caseId = i;
        this.fragment = byteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ByteFragment.provideFirstValue(this.fragment);
            default:
                return ByteFragment.provideSecondValue(this.fragment);
        }
    }
}
