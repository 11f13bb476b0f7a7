package com.melvelio.aravali.show.ui.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvelio.aravali.R
import com.melvelio.aravali.showV2.ui.model.EpisodeItem
import com.melvelio.aravali.showV2.ui.model.EpisodeScreenEvent
import com.melvelio.aravali.showV2.ui.model.PlayPauseEpisode
import com.melvelio.aravali.showV2.ui.model.UnlockEpisode

/**
 * The show page's episodes, one row each: its title and number, the episode playing marked, a
 * locked one marked so. A tap on a row asks [onEvent] to play it, or to unlock it when locked.
 */
@Composable
fun EpisodeList(episodes: List<EpisodeItem>, onEvent: (EpisodeScreenEvent) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        episodes.forEachIndexed { index, item ->
            val episode = item.cuPart
            Row(
                Modifier.fillMaxWidth().clickable {
                    onEvent(
                        if (episode.isPlayLocked) UnlockEpisode(item.show, episode, index)
                        else PlayPauseEpisode(episode, item.show ?: return@clickable, episodes.map { it.cuPart }.toMutableList())
                    )
                }.padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Column(Modifier.weight(1f)) {
                    Text(episode.title.orEmpty(), color = if (item.isPlayingEpisode) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground)
                    Text(item.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                when {
                    item.isPlayingEpisode -> Text(stringResource(R.string.show_episode_playing), color = MaterialTheme.colorScheme.primary)
                    episode.isPlayLocked -> Text(stringResource(R.string.show_episode_locked), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}
