package com.bralatro.mcc.api.scriptprocessor.tasks.dns

import android.content.Context
import android.os.SystemClock
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Times the lookup of a host through the system resolver, which asks the network's DNS servers.
 */
class DnsTimeProvider(private val context: Context) {

    /**
     * A host given as an IP address needs no lookup and gives time 0. A lookup that takes longer
     * than 5 s fails with DNS_TIMEOUT, one the servers cannot answer with DNS_QUERY_ERROR, and a
     * host with no server to ask (both servers null) with DNS_ERROR.
     */
    fun getDnsTime(host: String?, primaryDns: String?, secondaryDns: String?): DnsResult {
        if (host.isNullOrEmpty()) return DnsResult(-1, DNS_ERROR)
        if (IP_LITERAL.matches(host) || host.contains(':')) return DnsResult(0, 0)
        if (primaryDns == null && secondaryDns == null) return DnsResult(-1, DNS_ERROR)
        val executor = Executors.newSingleThreadExecutor()
        return try {
            val start = SystemClock.elapsedRealtime()
            executor.submit<Array<InetAddress>> { InetAddress.getAllByName(host) }.get(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            DnsResult(SystemClock.elapsedRealtime() - start, 0)
        } catch (e: TimeoutException) {
            DnsResult(-1, DNS_TIMEOUT)
        } catch (e: Exception) {
            if (e.cause is UnknownHostException) DnsResult(-1, DNS_QUERY_ERROR) else DnsResult(-1, DNS_ERROR)
        } finally {
            executor.shutdownNow()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 5000L
        private const val DNS_TIMEOUT = 9
        private const val DNS_QUERY_ERROR = 10
        private const val DNS_ERROR = 11
        private val IP_LITERAL = Regex("^\\d{1,3}(\\.\\d{1,3}){3}$")
    }
}
