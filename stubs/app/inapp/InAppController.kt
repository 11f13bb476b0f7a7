// Stands for the MoEngage in-app module's controller (not served); app.inapp.InAppLogMessage names
// only its type.
package app.inapp

class InAppController
