/*
 * Holds the API base URL, overridable by a system property.
 */
package com.obravex.lastorder.v2

class RunConfig {
    val apiUrl: String = System.getProperty("lastorder.apiUrl", "https://api.service.example/")
    val mainUrl = "https://app.service.example"
}
