package com.melvelio.aravali.search.ui

import androidx.compose.foundation.a_2
import z0.w_2
import z0.T_2
import K.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.Color

object SubcomposeImagePlaceholder : Function4<s5.z_2, s5.h_2, Composer, Int, Unit> {
    override fun invoke(
        subComposeAsyncImageScope: s5.z_2,
        it: s5.h_2,
        composer: Composer,
        slotTableRegroup: Int
    ) {
        // With mask 129, the composer may skip only when the result is exactly 128. Otherwise the
        // placeholder is drawn.
        if ((slotTableRegroup and 129) == 128 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            o_2.a(a_2.b(Modifier.fillMaxSize(), w_2.b(Color.LightGray.value.toLong(), 0.1f), T_2.a), composer, 6)
        }
    }
}
