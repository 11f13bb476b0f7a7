package showstate

import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.show.ui.viewmodels.ShowCastAndCrewViewModel
import showui.ShowCastAndCrewEvent

/** The taps on a show's cast and crew, as the events their screen handles. */
class CastAndCrewEvents {
    /** The follow button of [dataItem]'s person. */
    fun followClicked(dataItem: DataItem): ShowCastAndCrewEvent = ShowCastAndCrewViewModel.FollowButtonClicked(dataItem)

    /** [dataItem]'s person: their profile. */
    fun personClicked(dataItem: DataItem): ShowCastAndCrewEvent = ShowCastAndCrewViewModel.OpenProfile(dataItem.id)
}
