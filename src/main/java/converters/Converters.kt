package converters

import androidx.room.ProvidedTypeConverter
import com.google.gson.Gson

/**
 * The type converters KukuFMDatabase_Impl requires for its DAOs (Room's provided type converters,
 * handed to the builder in AppComponentProvider): each stores a value as its JSON text.
 */
open class GsonTypeConverter(private val gson: Gson) {
    fun toJson(value: Any?): String = gson.toJson(value)
}

@ProvidedTypeConverter
class ListConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class MapConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class JsonConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class DateConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class CommonConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class EnumConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class NumberConverter(gson: Gson) : GsonTypeConverter(gson)
