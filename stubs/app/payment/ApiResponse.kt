/*
 * Stand-in for the payment checkout SDK's network answer (not in the build): the HTTP status and
 * the raw body its callbacks read.
 */
package app.payment

class ApiResponse(val statusCode: Int, val body: String)
