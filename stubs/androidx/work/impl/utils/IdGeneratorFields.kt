// Stands for WorkManager IdGenerator's private workDatabase under the name database that compiled
// callers use (the body of nextJobSchedulerIdWithRange's transaction reads and stores its
// next_job_scheduler_id preference there); source outside the library reaches it only by reflection.
package androidx.work.impl.utils

import androidx.work.impl.WorkDatabase

private val workDatabase = IdGenerator::class.java.getDeclaredField("workDatabase").apply { isAccessible = true }

val IdGenerator.database: WorkDatabase get() = workDatabase.get(this) as WorkDatabase
