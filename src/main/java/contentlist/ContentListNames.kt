package contentlist

import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.User
import kotlinx.coroutines.Dispatchers
import viewstate.ContentItemState

// The names the content list's files call, for what the models hold under other names.

/** The screen's name and type of where the list was opened, as ContentListFetchLambda asks them. */
fun EventData.getScreenName(): String? = screenName

fun EventData.getScreenType(): String? = screenType

/** The id of an item tapped in the list, which ContentListViewModel reads of a state that may be null. */
internal val ContentItemState?.id: Int? get() = this?.id

/** Where ContentListViewModel sets its states once the call that asked for it is done: the main thread. */
internal val launchContext = Dispatchers.Main

/** Whether the signed-in user is premium, as ContentListFetchLambda asks it. */
fun User.isPremium(): Boolean = isPremium
