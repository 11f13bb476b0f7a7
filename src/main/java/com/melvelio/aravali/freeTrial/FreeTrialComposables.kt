/*
 * Draws the Compose version of the free trial screen. A full-size Surface takes its colour from
 * the state's hex value, a background layer is drawn inside it, and then a transparent Scaffold
 * places the header, bottom bar and content, each fed the same uiState and callback. The
 * background is a remote overlay image during a festival sale. Otherwise it is a bundled gradient,
 * drawn at half opacity in the international flow. The header shows the timer variant only when
 * the state has a timer and the free_trial_timer preference is on, which it is by default.
 */
package com.melvelio.aravali.freeTrial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import app.config.AppConfig
import app.images.RemoteImage
import app.storage.AppDataManager
import com.melvelio.aravali.R

@Composable
fun FreeTrialComposables(uiState: FreeTrialUiState, callback: (Any) -> Unit) {
   // Opaque black unless the configured colour parses as hex
   var backgroundColor = 4278190080L
   try {
      // Prefixing FF makes the colour fully opaque, so a state value of 1A2B3C becomes FF1A2B3C. A
      // null value becomes the text FFnull, which fails to parse and leaves the default.
      backgroundColor = ("FF" + uiState.backgroudnColor).toLong(16)
   } catch (e: Exception) {
   }
   Surface(modifier = Modifier.fillMaxSize(), color = Color(backgroundColor)) {
      val lifecycleOwner = LocalLifecycleOwner.current
      // Comparing with true treats a null flag the same as a non-festival screen.
      if (uiState.isFestivalSaleUi == true) {
         RemoteImage(uiState.backgroundOverlay, null, Modifier.fillMaxSize(), ContentScale.FillBounds)
      } else {
         val painter = if (AppConfig.config?.isSubscriptionInternationalFlow == true) {
            painterResource(R.drawable.ft_bg_gradient_international)
         } else {
            painterResource(R.drawable.ft_bg_gradient)
         }
         val alpha = if (AppConfig.config?.isSubscriptionInternationalFlow == true) 0.5f else 1.0f
         Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            alpha = alpha
         )
      }
      // The background is drawn before the Scaffold, so it lies behind it, and the transparent
      // containerColor lets it show through.
      Scaffold(
         topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
               if (uiState.ftTimer != null && AppDataManager.preferences.getBoolean("free_trial_timer", true)) {
                  FreeTrialTimerHeader(uiState, callback)
               } else {
                  FreeTrialHeader(uiState, callback)
               }
            }
         },
         bottomBar = { FreeTrialBottomBar(uiState, callback) },
         containerColor = Color.Transparent
      ) { paddingValues ->
         FreeTrialContent(uiState, lifecycleOwner, callback, paddingValues)
      }
   }
}
