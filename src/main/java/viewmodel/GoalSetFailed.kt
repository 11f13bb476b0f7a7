package viewmodel

/** The goal time sheet's event for a goal that could not be saved. */
object GoalSetFailed
