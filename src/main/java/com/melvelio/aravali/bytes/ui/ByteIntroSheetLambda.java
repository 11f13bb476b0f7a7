/*
 * Deferred value supplier for ByteIntroPagerBottomSheet. Case 0 returns provideFirstValue, case 1
 * provideSecondValue, and any other case number provideThirdValue. The lambda keeps no cached
 * result, so a provider runs on every invoke.
 */
package com.melvelio.aravali.bytes.ui;

import kotlin.jvm.functions.Function0;

public final class ByteIntroSheetLambda implements Function0 {
    public final int caseId;
    public final ByteIntroPagerBottomSheet sheet;

    public ByteIntroSheetLambda(ByteIntroPagerBottomSheet byteIntroPagerBottomSheet, int i) {
        this.caseId = i;
        this.sheet = byteIntroPagerBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ByteIntroPagerBottomSheet.provideFirstValue(this.sheet);
            case 1:
                return ByteIntroPagerBottomSheet.provideSecondValue(this.sheet);
            default:
                return ByteIntroPagerBottomSheet.provideThirdValue(this.sheet);
        }
    }
}
