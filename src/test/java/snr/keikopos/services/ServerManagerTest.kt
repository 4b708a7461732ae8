/*
 * Checks ServerManager's lifecycle on port 8080. Two starts leave one running server, which
 * answers 404 at the root path. After stop, connections are refused. A start while the port is
 * already taken leaves the server not running instead of throwing.
 */
package snr.keikopos.services

import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerManagerTest {
    @Test
    fun startsOnceAnswersStopsAndFailsOnPortInUse() {
        ServerManager.startServer()
        // The second start must not fail or bind twice, because the assertions after it still
        // pass.
        ServerManager.startServer()
        assertTrue(ServerManager.isRunning())
        val connection = URL("http://127.0.0.1:8080/").openConnection() as HttpURLConnection
        assertEquals(404, connection.responseCode)
        ServerManager.stopServer()
        assertFalse(ServerManager.isRunning())
        // A refused socket shows that the listening port was closed by stopServer.
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", 8080) }

        // use closes the blocking socket once the check is done, which frees port 8080 again.
        ServerSocket(8080).use {
            ServerManager.startServer()
            assertFalse(ServerManager.isRunning())
        }
    }
}
