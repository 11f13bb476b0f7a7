package maindata

/** The repository of the main screen's view model. */
class MainRepository
