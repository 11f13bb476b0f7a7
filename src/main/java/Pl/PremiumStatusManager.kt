package Pl

typealias PremiumStatusManager = app.config.AppConfig
