package appdata

/** The app-wide repository AppViewModel is made on. */
class AppRepository
