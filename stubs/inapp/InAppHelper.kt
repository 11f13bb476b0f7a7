/*
 * Stand-in for MoEngage's in-app helper (MoEInAppHelper), which isn't served: the source of the
 * in-app banners that BannerViewModel's banner state names.
 */
package inapp

object InAppHelper
