package com.obravex.lastorder.v2.ui

import com.obravex.lastorder.v2.util.Logg
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Collections

/** The release BuildConfig keeps Logg silent; this keeps what the entries hand to it. */
@Implements(Logg::class)
class LoggLines {
    @Implementation
    protected fun printMessage(priority: Int, obj: Any?, tr: Throwable?, offset: Int) {
        lines += obj.toString()
    }

    companion object {
        /**
         * Synchronized because entries can log from background threads while a test polls or
         * clears the list. Tests clear it themselves.
         */
        val lines: MutableList<String> = Collections.synchronizedList(mutableListOf())
    }
}
