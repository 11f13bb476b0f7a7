package start

import standin.StandInServer

/**
 * One stand-in server for the whole test run: ApiClient reads the server's address once per JVM,
 * so every test class that builds an API client starts it (through [server]) before that.
 */
object TestServer {
    val server: StandInServer by lazy { StandInServer.start(StandInServer.defaultDataFile()) }
}
