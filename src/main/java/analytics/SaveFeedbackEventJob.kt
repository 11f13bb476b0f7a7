/*
 * Stores an event locally as a feedback record: the parameters become a JSON object of strings,
 * and the entity is handed to InsertFeedbackEventTask with the app's feedback DAO.
 */
package analytics

import android.os.Bundle
import callbacks.DatabaseCallback
import com.google.gson.Gson
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.database.entities.FeedbackEventEntity
import database.AppComponentProvider
import kotlinx.coroutines.CoroutineScope
import tasks.InsertFeedbackEventTask

suspend fun CoroutineScope.saveFeedbackEvent(params: Bundle, eventName: String) {
    val paramsMap = hashMapOf<String, String>()
    // Blank keys are dropped and every value is stringified, so a null value is stored as "null"
    // and 3 as "3".
    params.keySet().filterNotNull().filter { it.isNotBlank() }
        .forEach { paramsMap[it] = params.get(it).toString() }
    val app = KukuFMApplication.requireApp()
    val listener = DatabaseCallback(17)
    val dao = AppComponentProvider.getInstance(app).feedbackEventDao()
    val json = Gson().toJson(paramsMap)
    val entity = FeedbackEventEntity(
        0, eventName, "", System.currentTimeMillis(), json
    )
    InsertFeedbackEventTask(dao, listener, app).execute(entity)
}
