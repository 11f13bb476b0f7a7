package images

/** The app's image loading, as the payment delight screen imports it. */
typealias ImageBindingUtils = imageloading.ImageBindingUtils
