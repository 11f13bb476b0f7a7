package storage

typealias AppDataManager = appdata.AppDataManager
