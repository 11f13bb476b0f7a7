package preferences

typealias SharedPreferenceManager = appdata.AppDataManager
