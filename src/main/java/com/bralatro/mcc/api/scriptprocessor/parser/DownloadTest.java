/*
 * Holds one download test's target address and whether it should be split across several threads;
 * the script parser and SpeedTest fill it in, and getUrl adds a scheme when the stored address has
 * none.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class DownloadTest extends BaseTest
{
	private String url;
	
	/**
	 * Determines if the download will be broken down to multi threads
	 */
	private boolean multipleThreads = false;

	public String getUrl()
	{
		if (url != null)
		{
			if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://"))
			{
				return "http://" + url;
			}
			else
			{
				return url;
			}
		}
		else
		{
			return null;
		}
	}

	public void setUrl(String url) 
	{
		this.url = url;
	}

	public void setUseMultipleThreads(String multipleThreads)
	{
		// Null, or any text other than 1, true, yes or on (trimmed, any case), leaves this false.
		this.multipleThreads = false;

		if(multipleThreads != null)
		{
			multipleThreads = multipleThreads.toLowerCase().trim();
			if (multipleThreads.equals("1") || multipleThreads.equals("true") || multipleThreads.equals("yes") || multipleThreads.equals("on"))
			{
				this.multipleThreads = true;
			}
		}
	}
	
	public void setUseMultipleThreads(boolean multipleThreads)
	{
		this.multipleThreads = multipleThreads;
	}
	
	@Override
	public String toString()
	{
		return super.toString()+" [url="+url+"]";
	}
	
	public boolean useMultipleThreads()
	{
		return multipleThreads;
	}
}
