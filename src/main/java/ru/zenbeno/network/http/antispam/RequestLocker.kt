/*
 * Decides for each request whether to block it, keyed by HTTP method plus full URL, with each key
 * owning a RequestStatus of recent send times and a lock start. lock() sends a request down one of
 * three paths: first sighting, already locked, or counting. Counting drops old launches, adds the
 * current one, and locks once the count exceeds the limit. A locked key blocks until the lock
 * duration passes, then resets and lets the request through. The listener hears about each lock
 * and unlock.
 */
package ru.zenbeno.network.http.antispam

import java.util.concurrent.ConcurrentHashMap

import okhttp3.Request

import ru.zenbeno.utils.logs.Log

internal class RequestLocker(
    val settings: AntispamSettings,
    val listener: AntispamListener?
) {
    private val tag = "RequestLocker"

    private val requests = ConcurrentHashMap<String, RequestStatus>()

    private fun getRequestPath(request: Request) = request.method() + " " + request.url()

    private fun isWhiteRequest(request: Request) = settings.whiteList.any {
        request.url().toString().contains(it)
    }

    private fun lockIsLockedRequest(request: Request, status: RequestStatus) = !status.isLockingCompleted(settings.lockRequestDuration).also { completed ->
        if (completed) {
            status.unlock()
            status.launchNew()
            listener?.onRequestBlockingChanged(request, false)
            Log.i(tag, "Antispam disable blocking request: ${getRequestPath(request)}")
        } else {
            Log.w(tag, "Antispam request blocked: ${getRequestPath(request)}")
        }
    }

    private fun lockIsNewRequest(request: Request): Boolean {
        val requestPath = getRequestPath(request)
        val status = RequestStatus(requestPath)
        status.launchNew()
        // If another thread stored this key first, its status is used and the fresh one is
        // discarded; otherwise this first request passes.
        val existing = requests.putIfAbsent(requestPath, status) ?: return false
        return if (existing.isLocked()) lockIsLockedRequest(request, existing) else lockIsNonLockedRequest(request, existing)
    }

    private fun lockIsNonLockedRequest(request: Request, status: RequestStatus): Boolean {
        status.launchesRotate(settings.requestFrequencyInterval)
        status.launchNew()
        // Example: with limit 3 and interval 1000 ms, a fourth call within one second counts 4 >
        // 3, locks the key, and is itself blocked.
        return (status.launchesCount() > settings.requestFrequencyLimit).also { locked ->
            if (locked) {
                status.lock()
                listener?.onRequestBlockingChanged(request, true)
                Log.w(tag, "Antispam enable blocking request: ${getRequestPath(request)}")
            }
        }
    }

    fun lock(request: Request) = when {
        isWhiteRequest(request) -> false
        else -> requests[getRequestPath(request)].let { status ->
            when {
                status == null         -> lockIsNewRequest(request)
                status.isLocked()       -> lockIsLockedRequest(request, status)
                else                   -> lockIsNonLockedRequest(request, status)
            }
        }
    }
}
