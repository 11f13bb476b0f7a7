package bannerstate

/**
 * The banner state BannerViewModel keeps: where its in-app banners come from ([source]) and how
 * many of them it holds at most ([maxBanners]). Nothing reads it yet beyond BannerViewModel.
 */
class BannerStateHolder(val source: Any, val maxBanners: Int)
