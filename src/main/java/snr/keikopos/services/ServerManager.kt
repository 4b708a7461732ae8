/*
 * Holds one embedded Netty server on port 8080 on all interfaces in a nullable field. startServer
 * does nothing while a server is held, and otherwise starts one without blocking. stopServer shuts
 * it down and clears the field.
 */
package snr.keikopos.services

import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ServerManager {
    private var server: EmbeddedServer<*, *>? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun startServer() {
        // Only one server instance at a time
        if (server != null) return
        try {
            server = embeddedServer(Netty, port = 8080, host = "0.0.0.0") {
            }
            server?.start(wait = false)
        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing the field after a failed create or start lets a later startServer call try
            // again.
            server = null
        }
    }

    fun stopServer() {
        server?.let {
            // Ktor takes a 1000 ms grace period and a 2000 ms hard timeout for the shutdown.
            it.stop(1000L, 2000L)
            server = null
        }
    }

    fun isRunning(): Boolean = server != null

    fun isSupported(): Boolean = true
}
