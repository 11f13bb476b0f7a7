// Stands for the MoEngage trigger evaluator's campaign cache (not served); app.trigger.ModuleCacheMessage
// names only its type.
package app.trigger

class ModuleCacheManager
