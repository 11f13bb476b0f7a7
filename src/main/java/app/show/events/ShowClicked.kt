/*
 * Event holding the Show that was clicked.
 */
package app.show.events

import com.melvelio.aravali.model.Show

data class ShowClicked(val show: Show)
