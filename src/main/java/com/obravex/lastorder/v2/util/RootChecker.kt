package com.obravex.lastorder.v2.util

import java.io.File

/**
 * A device counts as rooted when an su binary stands in one of the usual folders.
 */
class RootChecker {
    /**
     * The file is only checked for existence and never run. One hit in any folder is enough.
     */
    fun isRooted(): Boolean = SU_PATHS.any { File(it, "su").exists() }

    companion object {
        private val SU_PATHS = arrayOf(
            "/system/bin", "/system/xbin", "/sbin", "/system/sd/xbin", "/system/bin/failsafe",
            "/data/local/xbin", "/data/local/bin", "/data/local", "/su/bin"
        )
    }
}
