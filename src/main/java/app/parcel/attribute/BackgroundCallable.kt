/*
 * Background task with two modes chosen by kind. Kind 0 loads a Lottie composition synchronously
 * from the raw resource whose id is passed as maxId. Other kinds hand out the next job-scheduler
 * id from WorkManager's preference table.
 */
package app.parcel.attribute

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.database
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.r
import java.util.concurrent.Callable

class BackgroundCallable(val target: Any, val maxId: Int, val kind: Int) : Callable<Any> {
    /**
     * The result is returned as Any, so callers must cast it to the type that kind produces.
     */
    override fun call(): Any = when (kind) {
        0 -> {
            val animationView = target as LottieAnimationView
            val useCache = animationView.r
            val resId = maxId
            // The three-argument call passes a null cache key.
            val res: LottieResult<LottieComposition> = if (useCache) {
                val context = animationView.context
                // fromRawResSync(context, resId) builds the raw resource's cache key itself.
                LottieCompositionFactory.fromRawResSync(
                    context,
                    resId
                )
            } else {
                LottieCompositionFactory.fromRawResSync(
                    animationView.context,
                    resId,
                    null
                )
            }
            res
        }
        else -> {
            val generator = target as IdGenerator
            val database = generator.database as WorkDatabase
            val storedId = database.preferenceDao().getLongValue("next_job_scheduler_id")
            val currentId = if (storedId != null) storedId.toInt() else 0
            // The counter wraps at Int.MAX_VALUE back to 0 instead of overflowing.
            val nextId = if (currentId == Int.MAX_VALUE) 0 else currentId + 1
            database.preferenceDao().insertPreference(Preference("next_job_scheduler_id", nextId.toLong()))
            // An id outside 0..maxId is replaced: the stored value becomes 1 and 0 is returned.
            // For example, with maxId 100 and a stored 150, 151 is written, then overwritten by 1.
            if (currentId in 0..maxId) currentId else {
                (generator.database as WorkDatabase).preferenceDao().insertPreference(Preference("next_job_scheduler_id", 1L))
                0
            }
        }
    }
}
