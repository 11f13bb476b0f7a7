package inapp

/** The in-app messages' source that BannerViewModel hands its banner state (see BannerStateHolder). */
object InAppHelper
