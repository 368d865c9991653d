/*
 * Login credentials, plus an exception carrying a two-factor DocResponse.
 */
package code.execution.network

import code.data.DocResponse

class LoginRequest(val login: String, val pass: String)

class TwoFactorException(val response: DocResponse) : Exception()
