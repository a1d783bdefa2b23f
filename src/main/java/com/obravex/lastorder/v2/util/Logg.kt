/*
 * A debug-only logger that writes each message under one fixed tag and appends the file and line
 * number of the code that called it. Every public overload forwards to printMessage. In debug
 * builds, printMessage calls buildMessage to form the text and then printMessageMaxLength to write
 * it in chunks. buildMessage finds the caller from a new exception's stack trace, so the number of
 * calls between a public method and buildMessage must not change.
 */
package com.obravex.lastorder.v2.util

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.obravex.lastorder.BuildConfig

object Logg {

    private const val TAG = "resres_lao"
    /**
     * Chunk size that printMessageMaxLength uses when it splits one message into several log
     * lines.
     */
    private const val MAX_LENGTH = 3 * 1024
    private const val TOTAL_MAX_LENGTH = 1024 * 1024 // 1M
    /**
     * Stack frames 0 to 2 are buildMessage, printMessage and the public overload, so index 3 is
     * the code that called Logg. A positive offset skips that many more wrapper frames.
     */
    private const val BASE_OFFSET = 3


    fun v(msg: Any) {
        printMessage(Log.VERBOSE, msg, null, 0)
    }

    fun v(msg: Any, tr: Throwable) {
        printMessage(Log.VERBOSE, msg, tr, 0)
    }

    fun i(msg: Any, offset: Int = 0) {
        printMessage(Log.INFO, msg, null, offset)
    }

    fun i(msg: Any, tr: Throwable) {
        printMessage(Log.INFO, msg, tr, 0)
    }

    fun d(msg: Any) {
        printMessage(Log.DEBUG, msg, null, 0)
    }

    fun d(msg: Any, offset: Int) {
        printMessage(Log.DEBUG, msg, null, offset)
    }

    fun d(msg: Any, tr: Throwable) {
        printMessage(Log.DEBUG, msg, tr, 0)
    }

    fun w(msg: Any) {
        printMessage(Log.WARN, msg, null, 0)
    }

    fun w(msg: Any, tr: Throwable) {
        printMessage(Log.WARN, msg, tr, 0)
    }

    fun e(msg: Any) {
        printMessage(Log.ERROR, msg, null, 0)
    }

    fun e(tr: Throwable?) {
        if (tr != null) printMessage(Log.ERROR, tr.toString(), tr, 0)
        else printMessage(Log.ERROR, "Throwable", tr, 0)
    }

    fun e(msg: String, tr: Throwable) {
        printMessage(Log.ERROR, msg, tr, 0)
    }

    private fun buildMessage(priority: Int, obj: Any?, tr: Throwable?, offset: Int): String {
        // The exception is made here so that frame 0 of its stack trace is this method.
        val exception = Exception()
        var total = obj?.toString() ?: ""

        // Caps the message at 1,048,576 characters before the location suffix is added.
        if (total.length > TOTAL_MAX_LENGTH) total = total.substring(0, TOTAL_MAX_LENGTH)


        val stackTrace = exception.stackTrace
        val message = StringBuilder(total)
            .append(" (")
            .append(stackTrace[BASE_OFFSET + offset].fileName)
            .append(":")
            .append(stackTrace[BASE_OFFSET + offset].lineNumber)
            .append(")")


        // When a throwable is given, its full stack trace follows on a new line after the
        // location.
        if (tr != null) message.append("\n")
            .append(Log.getStackTraceString(tr))

        return message.toString()
    }

    private fun printMessage(priority: Int, obj: Any?, tr: Throwable?, offset: Int) {
        // In release builds nothing is built or written.
        if (BuildConfig.DEBUG) {
            val msg: String = buildMessage(priority, obj, tr, offset)

            printMessageMaxLength(priority, msg)
        }
    }

    private fun printMessageMaxLength(priority: Int, msg: String) {
        // Writes chunks by recursion. For example, a 7000-character message prints as 3072, 3072
        // and 856 characters.
        if (msg.length < MAX_LENGTH) Log.println(priority, TAG, msg)
        else {
            val current = msg.substring(0, MAX_LENGTH)
            Log.println(priority, TAG, current)

            val next = msg.substring(MAX_LENGTH)
            printMessageMaxLength(priority, next)
        }
    }

    fun logIntent(intent: Intent?) {
        intent?.let {
            // Offset 1 skips this method's own frame, so the reported location is the code that
            // called logIntent.
            d("$it, ${it.extras}", 1)

            it.extras?.let { bundle ->
                bundle.keySet().forEach { key ->
                    d("$key = ${bundle.get(key)}", 1)
                }
            }
        } ?: run {
            d("Intent is null", 1)
        }
    }

    fun logBundle(b: Bundle?) {
        if (b != null) {
            b.keySet().forEach { key ->
                d("$key = ${b.get(key)}", 1)
            }
        } else {
            d("Bundle is null", 1)
        }
    }
}
