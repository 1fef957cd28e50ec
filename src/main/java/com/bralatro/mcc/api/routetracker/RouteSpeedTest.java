/*
 * Plain serializable holder, filled by three setters for download, upload and ping and written by
 * toXmlString as one speedtest element with a child for each. The average rates are not stored but
 * worked out from bytes and duration each time the XML is written. A null ASN string leaves the
 * asn attribute out.
 */
package com.bralatro.mcc.api.routetracker;

import java.io.Serializable;

/**
 * A speed test taken at a route point. Durations are in nanoseconds, rates in kbit/s.
 */
public class RouteSpeedTest implements Serializable {

	public long mDlBytes;
	public long mDlDurationNs;
	public long mDlMinKbps;
	public long mDlMaxKbps;
	public String mDlAsnNumbers;
	public long mUlBytes;
	public long mUlDurationNs;
	public long mUlMinKbps;
	public long mUlMaxKbps;
	public String mUlAsnNumbers;
	public long mPing;
	public long mMinPing;

	public void setDownloadStats(long bytes, long durationNs, long minKbps, long maxKbps, String asnNumbers) {
		mDlBytes = bytes;
		mDlDurationNs = durationNs;
		mDlMinKbps = minKbps;
		mDlMaxKbps = maxKbps;
		mDlAsnNumbers = asnNumbers;
	}

	public void setUploadStats(long bytes, long durationNs, long minKbps, long maxKbps, String asnNumbers) {
		mUlBytes = bytes;
		mUlDurationNs = durationNs;
		mUlMinKbps = minKbps;
		mUlMaxKbps = maxKbps;
		mUlAsnNumbers = asnNumbers;
	}

	public void setPingStats(long ping, long minPing) {
		mPing = ping;
		mMinPing = minPing;
	}

	/**
	 * The average rate in kbit/s of bytes moved in durationNs, 0 for no time.
	 */
	private static long averageKbps(long bytes, long durationNs) {
		// Bits times 10^6 over nanoseconds gives bits per millisecond, which equals kbit/s:
		// 2,500,000 bytes in 2,000,000,000 ns gives 20,000,000 bits × 10^6 / 2×10^9 = 10,000. The
		// division truncates, and the product stays within a long only below about 1.15×10^12
		// bytes.
		return durationNs > 0 ? (bytes * 8L * 1000000L) / durationNs : 0;
	}

	public String toXmlString() {
		StringBuilder xml = new StringBuilder("<speedtest>");
		xml.append("<download bytes=\"").append(mDlBytes).append("\" duration_ns=\"").append(mDlDurationNs)
				.append("\" avg_kbps=\"").append(averageKbps(mDlBytes, mDlDurationNs))
				.append("\" min_kbps=\"").append(mDlMinKbps).append("\" max_kbps=\"").append(mDlMaxKbps).append("\"");
		if (mDlAsnNumbers != null) xml.append(" asn=\"").append(Route.makeXmlSafe(mDlAsnNumbers)).append("\"");
		xml.append("/>");
		xml.append("<upload bytes=\"").append(mUlBytes).append("\" duration_ns=\"").append(mUlDurationNs)
				.append("\" avg_kbps=\"").append(averageKbps(mUlBytes, mUlDurationNs))
				.append("\" min_kbps=\"").append(mUlMinKbps).append("\" max_kbps=\"").append(mUlMaxKbps).append("\"");
		if (mUlAsnNumbers != null) xml.append(" asn=\"").append(Route.makeXmlSafe(mUlAsnNumbers)).append("\"");
		xml.append("/>");
		xml.append("<ping time=\"").append(mPing).append("\" min=\"").append(mMinPing).append("\"/>");
		return xml.append("</speedtest>").toString();
	}
}
