// Stands for the MoEngage in-app module's screen measures an in-app view is laid out for (not served):
// the device's width and height and the status bar's height, in pixels.
package model

class ViewCreationMeta(val deviceWidth: Int, val deviceHeight: Int, val statusBarHeight: Int)
