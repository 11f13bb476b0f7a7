package chapters

import app.player.settings.ViewVisibility
import com.melvelio.aravali.model.ImageSize

/**
 * One row of a novel's chapter list: how far it has been read ([scrollPercentage], with the
 * progress bar's [progressVisibility]), its [readTime] text and the theme attribute its title is
 * coloured with (the chapter being read stands out).
 */
data class ChapterItem(
    val slug: String?,
    val imageSizes: ImageSize?,
    val title: String?,
    val scrollPercentage: Int,
    val readTime: String,
    val titleColorAttr: Int,
    val progressVisibility: ViewVisibility,
)
