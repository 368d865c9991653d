// Stand-in for the login server, answering in process.
package server

import java.io.IOException
import java.util.UUID

object LoginServer {

    val accounts = mutableSetOf<String>()

    fun login(login: String, pass: String): String {
        if ("$login:$pass" !in accounts) throw IOException("Wrong login or password")
        return UUID.randomUUID().toString()
    }
}
