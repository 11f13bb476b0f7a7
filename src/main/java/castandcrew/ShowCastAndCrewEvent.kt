package castandcrew

typealias ShowCastAndCrewEvent = showui.ShowCastAndCrewEvent
