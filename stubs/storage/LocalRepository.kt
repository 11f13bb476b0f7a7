// The cards module's name for the SDK's local repository.
package storage

typealias LocalRepository = local.LocalRepository
