package offers

import androidx.room.ProvidedTypeConverter
import com.google.gson.Gson
import converters.GsonTypeConverter

@ProvidedTypeConverter
class OfferConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class UserReviewConverter(gson: Gson) : GsonTypeConverter(gson)
