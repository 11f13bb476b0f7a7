// Stands for the MoEngage in-app module's view engine (not served); app.inapp.engine.InAppEngineLogMessage
// names only its type.
package app.inapp.engine

abstract class BaseViewEngine
