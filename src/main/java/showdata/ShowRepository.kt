package showdata

typealias ShowRepository = repository.ShowRepository
