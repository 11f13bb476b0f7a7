package collectionconverters

import androidx.room.ProvidedTypeConverter
import com.google.gson.Gson
import converters.GsonTypeConverter

@ProvidedTypeConverter
class ItemListConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class MetadataConverter(gson: Gson) : GsonTypeConverter(gson)

@ProvidedTypeConverter
class StatsConverter(gson: Gson) : GsonTypeConverter(gson)
