package offers

import androidx.room.ProvidedTypeConverter
import com.google.gson.Gson
import converters.GsonTypeConverter

@ProvidedTypeConverter
class OfferConverter(gson: Gson) : GsonTypeConverter(gson) {
    fun toOfferJson(value: Any?): String = toJson(value)
}

@ProvidedTypeConverter
class UserReviewConverter(gson: Gson) : GsonTypeConverter(gson) {
    fun toUserReviewJson(value: Any?): String = toJson(value)
}
