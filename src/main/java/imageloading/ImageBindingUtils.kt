package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads images into views with Glide. */
object ImageBindingUtils {
    /** Shows the image at [url] in [imageView]; a null url clears it. */
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
