/*
 * Receives notice when a request's antispam lock turns on or off.
 */
package ru.zenbeno.network.http.antispam

import okhttp3.Request

interface AntispamListener {
    fun onRequestBlockingChanged(request: Request, blocked: Boolean)
}
