/*
 * Signs in through LoginServer and holds the returned token.
 */
package code.data.repo

import code.data.TwoFactorRequest
import code.execution.network.LoginRequest
import server.LoginServer

class LoginRepo {

    var token: String? = null

    fun login(request: LoginRequest) {
        // A throwing server call leaves token unchanged.
        token = LoginServer.login(request.login, request.pass)
    }

    fun twoFactor(request: TwoFactorRequest) {}
}
