package base

import app.errors.ErrorMapper
import app.network3.ApiClient
import app.network3.ApiService
import com.google.gson.Gson
import com.melvelio.aravali.model.RestError
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/** Repositories that call the API; [safeApiCall] turns each call's outcome into a result. */
abstract class BaseRepository {
    val apiService: ApiService get() = api

    suspend fun <T, R> safeApiCall(call: suspend () -> Response<T>, onSuccess: (Response<T>) -> R): Any? =
        safeApiCall(this, call, onSuccess)

    companion object {
        private val api: ApiService by lazy { ApiClient.createApi() }

        /**
         * A successful response goes to [onSuccess]; an error response becomes an ApiError with
         * its code, and a failure what [ErrorMapper] makes of it.
         */
        @JvmStatic
        suspend fun <T, R> safeApiCall(
            source: Any?,
            call: suspend () -> Response<T>,
            onSuccess: (Response<T>) -> R
        ): Any? = try {
            val response = call()
            if (response.isSuccessful) onSuccess(response)
            else RequestResult.ApiError(serverMessage(response.errorBody()?.string()) ?: response.message(), response.code())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorMapper.toResult(e)
        }

        /** The error_message of the server's error body, else the body as it came. */
        private fun serverMessage(body: String?): String? =
            body?.let { runCatching { Gson().fromJson(it, RestError::class.java)?.errorMessage }.getOrNull()?.ifEmpty { null } ?: it }
    }
}
