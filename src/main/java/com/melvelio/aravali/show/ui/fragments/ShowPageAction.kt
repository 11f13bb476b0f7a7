package com.melvelio.aravali.show.ui.fragments

import com.melvelio.aravali.showV2.ui.model.EpisodeScreenEvent

/** What the show page's composables hand back to it, by [kind]: 3 an event of its episode list. */
class ShowPageAction(private val fragment: ShowPageFragment, private val kind: Int) : (EpisodeScreenEvent) -> Unit {
    override fun invoke(event: EpisodeScreenEvent) {
        when (kind) {
            3 -> fragment.onEpisodeEvent(event)
        }
    }
}
