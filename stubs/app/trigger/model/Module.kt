// Stands for the MoEngage trigger evaluator's modules whose campaigns it evaluates (not served).
package app.trigger.model

enum class Module { IN_APP, PUSH }
