package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.melvelio.aravali.model.Avatar

/** Loads images into views with Glide. */
object ImageBindingUtils {
    /** Shows the image at [url] in [imageView]; a null url clears it. */
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** Shows the user's chosen [avatar] picture in [imageView]. */
    fun loadAvatar(imageView: ImageView, avatar: Avatar?) {
        loadImage(imageView, avatar?.image)
    }
}
