/*
 * Sends an error message as the body of an HTTP POST on an IO-dispatcher coroutine, so the caller
 * returns at once. The URL comes from the lastorder.errorUrl system property, with a built-in
 * default. The first line of the reply is logged.
 */
package com.obravex.lastorder.v2.util

import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ErrorSender {
    fun send(msg: String) {
        CoroutineScope(Dispatchers.IO).launch {
            Logg.d("--> WebErrorSender : START - $msg")
            val connection = (URL(System.getProperty("lastorder.errorUrl", "https://log-api.example/test-log")).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                readTimeout = 30000
                connectTimeout = 30000
                doInput = true
                doOutput = true
            }

            // Exceptions from writing or reading are logged rather than rethrown. The finally
            // block disconnects whether or not the exchange succeeded.
            try {
                connection.outputStream.also { outputStream ->
                    outputStream.write(msg.toByteArray())
                    outputStream.close()
                }

                connection.inputStream.also { inputStream ->
                    val result = inputStream.bufferedReader(StandardCharsets.UTF_8).use { it.readLine() }
                    Logg.d("<-- WebErrorSender : SUCCESS - $result")
                    inputStream.close()
                }
            } catch (e: Exception) {
                Logg.e("<-- WebErrorSender : FAIL : $e", e)
            } finally {
                connection.disconnect()
            }
        }
    }
}
