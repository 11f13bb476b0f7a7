package app.errors

import com.melvelio.aravali.network.NetworkErrorResult
import com.melvelio.aravali.network.RequestResult
import retrofit2.HttpException
import java.io.IOException

/** Turns a failed request's throwable into its result. */
object ErrorMapper {
    fun toResult(error: Throwable): RequestResult<Nothing> = when (error) {
        is IOException -> NetworkErrorResult
        is HttpException -> RequestResult.ApiError(error.message(), error.code())
        is Exception -> RequestResult.Error(error)
        else -> RequestResult.Error(Exception(error))
    }
}
