/*
 * Pushes the current app user's profile into the YMChat client and starts the chatbot. It reads
 * the user once, reuses or creates the chat config, enables history, sets the token from the user
 * id, replaces the payload with a map of profile fields, and assigns the config back before
 * launching.
 */
package app.config

import android.content.Context
import appdata.AppDataManager
import com.melvelio.aravali.model.User
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.models.YMConfig
import java.util.HashMap

class ChatUserInfoUpdater(private val context: Context) {

    fun updateChatUser() {
        val user: User? = AppDataManager.getUser()
        val id: Int? = user?.id

        val chat = YMChat.getInstance()
        // Reusing the existing config keeps settings from earlier calls; a new one is made only
        // when none is set.
        var config = chat.config as YMConfig?
        if (config == null) {
            config = YMConfig("BOT_ID_PLACEHOLDER")
        }

        config.enableHistory = true
        if (id != null) {
            // With no id the token is left as it was, so a reused config keeps any earlier token.
            config.ymAuthenticationToken = id.toString()
        }

        val stringMap = HashMap<String, Any>()
        // Anonymous users send "anonymous"; a missing user or id sends an empty string.
        val userId = if (user != null && user.isAnonymous) {
            "anonymous"
        } else {
            id?.toString() ?: ""
        }

        stringMap.put("user_id", userId)
        stringMap.put("user_name", user?.name ?: "")
        stringMap.put("plan_name", user?.userPremiumPlan?.planName ?: "")
        stringMap.put("email_id", user?.email ?: "")
        stringMap.put("mobile_number", user?.mobile ?: "")
        stringMap.put("plan_purchase_date", user?.userPremiumPlan?.purchaseDate ?: "")
        stringMap.put("kukufm_subscription_status", if (user != null && user.isPremium) "Premium" else "Non-Premium")
        stringMap.put("payment_gateway", user?.userPremiumPlan?.paymentGateway ?: "")
        // A null plan or null isRecurring counts as "Cancelled".
        stringMap.put("autopay_status", if (user?.userPremiumPlan?.isRecurring == true) "Active" else "Cancelled")
        stringMap.put("flag", user?.cdFlag ?: "")
        stringMap.put("app_name", context.applicationInfo.loadLabel(context.packageManager).toString())
        config.payload = stringMap
        config.version = 2
        chat.config = config
        try {
            chat.startChatbot(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
