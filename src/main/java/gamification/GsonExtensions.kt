package gamification

import com.google.gson.Gson

/** This object as JSON, as the activity stores keep it in their preferences. */
fun Any.serialize(): String = Gson().toJson(this)

/** This JSON read back into a [T]; Gson's exceptions reach the caller. */
inline fun <reified T> String.deserialize(): T = Gson().fromJson(this, T::class.java)
