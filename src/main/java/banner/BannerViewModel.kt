/*
 * Gives banner screens an open ViewModel whose click, dismiss, update and reset hooks do nothing
 * here, so subclasses supply the behaviour. It also holds a view-holder argument and a banner
 * state holder.
 */
package banner

import viewstate.BannerItemState
import viewstate.ContentItemState
import bannerstate.BannerStateHolder
import androidx.lifecycle.ViewModel
import inapp.InAppHelper
import app.ui.widgets.ViewHolderArg

open class BannerViewModel : ViewModel() {

    open fun onBannerItemClicked(contentItemState: ContentItemState?, flag: Boolean) {
    }

    open fun onBannerItemDismissed(it: ContentItemState?) {

    }

    open fun updateBannerItem(visible: Boolean, bannerItemViewState: BannerItemState) {
    }

    open fun reset() {

    }

    var viewScope: ViewHolderArg? = null

    /**
     * Created once per ViewModel instance, together with InAppHelper and the value 5.
     */
    val bannerState = BannerStateHolder(InAppHelper, 5)
}
