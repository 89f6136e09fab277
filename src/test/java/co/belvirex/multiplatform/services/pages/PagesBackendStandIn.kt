package co.belvirex.multiplatform.services.pages

import java.io.File

/**
 * Starts stubs/PagesBackend.java on a free port of this machine, once for the test run.
 */
object PagesBackendStandIn {
    const val APP_ID = "shop"

    val baseUrl: String by lazy {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/PagesBackend.java", "0").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread(process::destroy))
        "http://127.0.0.1:${process.inputStream.bufferedReader().readLine().substringAfterLast(' ')}/"
    }
}
