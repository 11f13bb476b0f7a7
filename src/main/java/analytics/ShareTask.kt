package analytics

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.User

/**
 * Shares a show or a user as a text link with the app named by packageName, or through the system
 * chooser when packageName is blank or the app is missing. onDone runs once the share is handed
 * over, whether or not an app took it.
 */
class ShareTask(
    activity: Activity,
    packageName: String,
    item: Any,
    onDone: () -> Unit,
) {
    init {
        val text = when (item) {
            is Show -> "${item.title.orEmpty()}\n$BASE_URL/show/${item.slug.orEmpty()}"
            is User -> "${item.name.orEmpty()}\n$BASE_URL/user/${item.id ?: ""}"
            else -> BASE_URL
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        try {
            if (packageName.isBlank()) throw ActivityNotFoundException()
            activity.startActivity(Intent(send).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(Intent.createChooser(send, null))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        onDone()
    }

    companion object {
        private const val BASE_URL = "https://app.example"
    }
}
