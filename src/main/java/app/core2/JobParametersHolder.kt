/*
 * Wraps a single platform JobParameters value in a read-only property.
 */
package app.core2

import android.app.job.JobParameters

public class JobParametersHolder(public val jobParameters: JobParameters)
