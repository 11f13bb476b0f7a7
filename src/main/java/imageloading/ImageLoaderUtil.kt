package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a remote image into a view through Glide. */
object ImageLoaderUtil {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
