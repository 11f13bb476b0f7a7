package bannerstate

/** The banners of a view model: the in-app source they come from and the slot they are shown in. */
class BannerStateHolder(val source: Any, val slot: Int)
