// Stands for Hilt's SavedStateHandleHolder (dagger.hilt.android.internal.managers; its constructor
// is package-private): holds the CreationExtras an activity-retained component is made from.
package retained

import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasHolder {
    var extras: CreationExtras? = null
}
