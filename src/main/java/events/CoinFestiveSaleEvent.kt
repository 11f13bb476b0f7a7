package events

typealias CoinFestiveSaleEvent = com.melvelio.aravali.coins.data.CoinFestiveSaleViewModel.Event
