package app.work

import android.content.Context
import androidx.work.WorkManager
import com.melvelio.aravali.KukuFMApplication

/** Holds the process's WorkManager, made on first need, for scheduling and cancelling work. */
class WorkerHelper {
    companion object {
        @JvmField
        var instance: WorkerHelper? = null

        @JvmField
        var workManager: WorkManager? = null

        val appContext: Context
            get() = KukuFMApplication.getInstance().applicationContext
    }
}
