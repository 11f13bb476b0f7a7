/*
 * Gathers the settings for one request and turns them into a Request in build, which first rejects
 * a GET with a body and an enabled encryption key that lacks its key or version. A builder starts
 * from defaults, or from an existing Request whose headers and interceptors are copied into new
 * collections. The setters may be called in any order before build.
 */
package app.network

import android.net.Uri

import encryption.NetworkDataEncryptionKey

import exceptions.InvalidRequestException

import interceptor.Interceptor

import sdk.SdkState

import java.security.InvalidKeyException
import java.util.ArrayList
import java.util.LinkedHashMap

import org.json.JSONObject

class RequestBuilder(
    private val uri: Uri,
    private val requestType: RequestType,
) {
    private var headers: LinkedHashMap<String, String> = linkedMapOf()
    private var requestBody: JSONObject? = null
    private var contentType: String = "application/json"
    private var timeOut: Int = 10
    private var shouldLogRequest: Boolean = true
    private var interceptors: ArrayList<Interceptor> = arrayListOf()
    private var networkDataEncryptionKey: NetworkDataEncryptionKey = NetworkDataEncryptionKey(false, "", "")
    private var shouldCloseConnectionAfterRequest: Boolean = false
    /**
     * Read once, when the builder is made; the copy constructor keeps this value rather than
     * taking the source request's flag.
     */
    private var shouldAuthenticateRequest: Boolean = SdkState.isInitialised

    constructor(request: Request) : this(request.uri, request.requestType) {
        // toMutableMap returns a new LinkedHashMap, so the cast holds and headers added here leave
        // the source Request unchanged.
        this.headers = request.headers.toMutableMap() as LinkedHashMap<String, String>
        this.requestBody = request.requestBody
        this.contentType = request.contentType
        this.timeOut = request.timeOut
        this.shouldLogRequest = request.shouldLogRequest
        this.interceptors = request.interceptors.toMutableList() as ArrayList<Interceptor>
        this.networkDataEncryptionKey = request.networkDataEncryptionKey
        this.shouldCloseConnectionAfterRequest = request.shouldCloseConnectionAfterRequest
    }

    fun setRequestBody(requestBody: JSONObject?) {
        this.requestBody = requestBody
    }

    fun addHeader(headerKey: String, headerValue: String) {
        // A repeated key replaces the earlier value and keeps that key's original place in the
        // insertion order.
        headers[headerKey] = headerValue
    }

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun build(): Request {
        // Only GET is checked here; POST, PUT and DELETE may carry a body or none.
        if (requestType == RequestType.GET && requestBody != null) {
            throw InvalidRequestException("GET request cannot have a body.")
        }

        if (networkDataEncryptionKey.isEncryptionEnabled &&
            (networkDataEncryptionKey.encryptionKey.isEmpty() || networkDataEncryptionKey.version.isEmpty())
        ) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        }

        // headers and interceptors are passed on as the builder's own collections, not as copies.
        return Request(
            requestType = requestType,
            headers = headers,
            requestBody = requestBody,
            contentType = contentType,
            uri = uri,
            timeOut = timeOut,
            shouldLogRequest = shouldLogRequest,
            interceptors = interceptors,
            networkDataEncryptionKey = networkDataEncryptionKey,
            shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest,
            shouldAuthenticateRequest = shouldAuthenticateRequest
        )
    }

    fun setShouldCloseConnectionAfterRequest(shouldCloseConnectionAfterRequest: Boolean) {
        this.shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest
    }

    fun disableRequestLogging() {
        shouldLogRequest = false
    }
}
