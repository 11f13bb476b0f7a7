// Stands for the MoEngage trigger evaluator (not served); app.trigger.TriggerEvaluatorMessage names only
// its type.
package app.trigger

class Evaluator
