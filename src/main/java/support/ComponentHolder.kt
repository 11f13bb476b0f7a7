package support

import injection.ActivityRetainedComponentImpl
import injection.SingletonComponentImpl

/** Builder of view-model components: holds the app and activity-retained components they hang from. */
class ComponentHolder(
    val appComponent: SingletonComponentImpl,
    val activityRetainedComponent: ActivityRetainedComponentImpl,
)
