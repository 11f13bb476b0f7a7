// Stands for the MoEngage SDK's list of its optional modules (not served), as ModuleManager records them.
package model

enum class ModuleType { SDK_DEBUGGER }
