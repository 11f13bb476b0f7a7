// Stands for javax.inject.Provider as Hilt's view-model map holds it: a provider of view models.
package inject

import androidx.lifecycle.ViewModel
import javax.inject.Provider

typealias InstanceProvider = Provider<out ViewModel>
