/*
 * Pairs each status with a numeric code and a readable message for success, client error, server
 * error and connection outcomes.
 */
package response

enum class ResponseStatus(val code: Int, val message: String) {

    // Success codes
    OK(200, "Ok"),
    CREATED(201, "Created"),
    NO_CONTENT(204, "No Content"),

    // Error codes

    // 4XX
    BAD_REQUEST(400, "Bad Request"),
    /**
     * Entries are not in numeric order: 412 comes before 401, so ordinal and values() order differ
     * from code order.
     */
    PRECONDITION_FAILED(412, "Precondition Failed"),
    UNAUTHORIZED(401, "Unauthorized"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"),
    ACCESS_RESTRICTED(456, "Access Restricted"),

    // 5XX and connection errors
    SERVER_ERROR(500, "Internal Server Error"),
    SYSTEM_UPGRADE(503, "System Upgrade"),
    SOCKET_TIMEOUT(504, "Socket Timeout Exception"),
    /**
     * 1001 falls outside the HTTP status code range.
     */
    CONNECTION_OFF(1001, "Oops. Your connection seems off.."),

    // Custom errors
    JSON_SYNTAX_ERROR(505, "Json syntax between you and server is a mismatch");

    companion object
}
