package viewmodel

typealias ViewModelFactory<VM> = factory.ViewModelFactory<VM>
