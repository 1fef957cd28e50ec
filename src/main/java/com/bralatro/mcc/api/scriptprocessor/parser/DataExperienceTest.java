/*
 * Holds a step's three target urls and its byte caps. The size setters parse text from the script
 * and keep the current cap when that text is missing or not a number.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

/**
 * Download, upload and ping against three urls; each part runs for the step duration.
 */
public class DataExperienceTest extends BaseTest
{
	private String downloadUrl;
	private String uploadUrl;
	private String pingUrl;
	/**
	 * Both caps start at 2097152 bytes, which is 2 × 1024 × 1024, until the script sets another
	 * value.
	 */
	private long maxDownloadSize = 2097152;
	private long maxUploadSize = 2097152;

	public String getDownloadUrl() { return downloadUrl; }
	public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
	public String getUploadUrl() { return uploadUrl; }
	public void setUploadUrl(String uploadUrl) { this.uploadUrl = uploadUrl; }
	public String getPingUrl() { return pingUrl; }
	public void setPingUrl(String pingUrl) { this.pingUrl = pingUrl; }
	public long getMaxDownloadSize() { return maxDownloadSize; }
	public long getMaxUploadSize() { return maxUploadSize; }

	public void setMaxDownloadSize(String size)
	{
		try
		{
			maxDownloadSize = Long.parseLong(size.trim());
		}
		catch (Exception e) {}
	}

	public void setMaxUploadSize(String size)
	{
		try
		{
			maxUploadSize = Long.parseLong(size.trim());
		}
		catch (Exception e) {}
	}

	/**
	 * All three part durations return getDuration, so setting the step duration changes the
	 * download, upload and ping times together.
	 */
	public long getDownloadDurationTime() { return getDuration(); }
	public long getUploadDurationTime() { return getDuration(); }
	public long getPingDurationTime() { return getDuration(); }
}
