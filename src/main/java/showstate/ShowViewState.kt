package showstate

import com.melvelio.aravali.model.Show

/** One show as the show page's lists of other shows hold it. */
data class ShowViewState(val show: Show)
