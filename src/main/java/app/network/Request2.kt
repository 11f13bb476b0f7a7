/*
 * Holds one network request's settings as produced by RequestBuilder.build after its checks;
 * RequestBuilder's copy constructor reads every field back except shouldAuthenticateRequest, which
 * a copied builder takes afresh from SdkState.
 */
package app.network

import android.net.Uri

import encryption.NetworkDataEncryptionKey

import interceptor.Interceptor

import java.util.ArrayList
import java.util.LinkedHashMap

import org.json.JSONObject

data class Request(
    val requestType: RequestType,
    val headers: LinkedHashMap<String, String>,
    val requestBody: JSONObject?,
    val contentType: String,
    val uri: Uri,
    val timeOut: Int,
    val shouldLogRequest: Boolean,
    val interceptors: ArrayList<Interceptor>,
    val networkDataEncryptionKey: NetworkDataEncryptionKey,
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean
)
