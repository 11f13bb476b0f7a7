package app.config

import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.model.User

/** The user that a credited person ([dataItem]) is: their id and name. */
fun AppConfig.userFromDataItem(dataItem: DataItem) = User(id = dataItem.id, name = dataItem.name)
