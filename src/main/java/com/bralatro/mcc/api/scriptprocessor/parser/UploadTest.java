/*
 * Holds an upload step's target, its size limit of 10485760 bytes (10 MiB) unless set, and whether
 * to use several threads, which is off by default.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

/**
 * An upload of at most maxUploadSize bytes to url.
 */
public class UploadTest extends BaseTest
{
	private String url;
	private long maxUploadSize = 10485760;
	private boolean multipleThreads = false;

	public String getUrl()
	{
		if (url != null && !url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://"))
		{
			return "http://" + url;
		}
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public long getMaxUploadSize()
	{
		return maxUploadSize;
	}

	/**
	 * A missing or non-numeric value keeps the current size.
	 */
	public void setMaxUploadSize(String maxUploadSize)
	{
		try
		{
			this.maxUploadSize = Long.parseLong(maxUploadSize.trim());
		}
		catch (Exception e) {}
	}

	public void setUseMultipleThreads(boolean multipleThreads)
	{
		this.multipleThreads = multipleThreads;
	}

	public boolean useMultipleThreads()
	{
		return multipleThreads;
	}

	@Override
	public String toString()
	{
		// Shows the URL as stored, without the prefix getUrl may add.
		return super.toString() + " [url=" + url + ", maxUploadSize=" + maxUploadSize + "]";
	}
}
