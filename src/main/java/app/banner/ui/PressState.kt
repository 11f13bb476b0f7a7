package app.banner.ui

/** Press state of a pressable element. */
enum class PressState { Pressed, Idle }
