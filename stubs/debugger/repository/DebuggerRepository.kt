// The debugger view model's name for the debugger repository.
package debugger.repository

typealias DebuggerRepository = repository.DebuggerRepository
