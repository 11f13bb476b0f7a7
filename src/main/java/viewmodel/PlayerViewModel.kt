package viewmodel

typealias PlayerViewModel = com.melvelio.aravali.playerMedia3.ui.PlayerViewModelMedia3
