// Stands for the MoEngage rich push module's action being handled (not served): the intent's action.
package richaction

class ActionHolder(val action: Any?)
