/*
 * Lists the HTTP methods a Request can use; RequestBuilder.build rejects a body on GET.
 */
package app.network

enum class RequestType {
    GET, POST, PUT, DELETE
}
