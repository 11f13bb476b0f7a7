// Stands for the MoEngage SDK's job request (not served): a tag, whether jobs of that tag run one at
// a time, and the work; task.TaskHandler runs it.
package tasks

class TaskRequest(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
