/*
 * Two-factor data: a ticket, and a request pairing it with a code.
 */
package code.data

class DocResponse(val ticket: String)

class TwoFactorRequest(val response: DocResponse, val code: String)
