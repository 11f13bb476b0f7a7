// The push module's shrunken name for the SDK's local repository.
package Le

typealias LocalRepository = local.LocalRepository
