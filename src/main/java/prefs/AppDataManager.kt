package prefs

typealias AppDataManager = appdata.AppDataManager
