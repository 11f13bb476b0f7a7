/*
 * Wraps one calendar reminder request so callers can run it like a function, as reminder().
 */
package show.paging

import base.BaseRepository
import com.melvelio.aravali.model.requestBody.CalendarReminderRequestBody
import mappers.ResponseErrorMapper
import remote.CalendarReminderRequest

class CalendarReminderCoroutine(
    val repository: ShowRepository,
    val requestBody: CalendarReminderRequestBody
) {
    /**
     * Delegates to BaseRepository.safeApiCall with the repository's remote data source, so it
     * returns whatever that call returns.
     */
    suspend operator fun invoke() =
        BaseRepository.safeApiCall(
            repository.remoteDataSource,
            CalendarReminderRequest(repository.remoteDataSource, requestBody),
            ResponseErrorMapper(18)
        )
}
