/*
 * Holds the settings for a combined download, upload and ping run and hands out each phase as a
 * test of its own. The parser sets the fields from text attributes. getDownloadTest, getUploadTest
 * and getPingTest each build a new object from the current values, so later changes to this object
 * do not reach ones already handed out.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class SpeedTest extends BaseTest
{
	private long downloadDuration = 0;
	private long downloadTimeout = 0;
	private long uploadDuration = 0;
	private long uploadTimeout = 0;
	private long maxUploadSize = 0;
	private long pingDuration = 0;
	private long pingTimeout = 0;
	private String downloadUrl;
	private String uploadUrl;
	private String pingUrl;
	
	/**
	 * Both transfer phases default to multithreaded, and a missing attribute keeps that default.
	 * In DownloadTest, by contrast, a null value means single-threaded.
	 */
	private boolean downloadMultithreaded = true;
	private boolean uploadMultithreaded = true;
	private boolean doPingFirst = false;

	public boolean getDoPingFirst()
	{
	    return doPingFirst;
	}

	public DownloadTest getDownloadTest()
	{
		DownloadTest dt = new DownloadTest();
		dt.setDuration(downloadDuration);
		dt.setTimeout(downloadTimeout);
		dt.setUrl(downloadUrl);
		dt.setUseMultipleThreads(downloadMultithreaded);
		return dt;
	}
	
	public PingTest getPingTest()
	{
		// The ping phase gets only duration, timeout and address; it carries no threading setting.
		PingTest pt = new PingTest();
		pt.setDuration(pingDuration);
		pt.setTimeout(pingTimeout);
		pt.setUrl(pingUrl);
		return pt;		
	}
	
	public UploadTest getUploadTest()
	{
		UploadTest ut = new UploadTest();
		ut.setDuration(uploadDuration);
		ut.setTimeout(uploadTimeout);
		ut.setUrl(uploadUrl);
		ut.setUseMultipleThreads(uploadMultithreaded);
		// A zero limit is not forwarded, so setMaxUploadSize is called only when a nonzero size is
		// held here.
		if (maxUploadSize != 0)
		{
			ut.setMaxUploadSize(""+maxUploadSize);
		}
		return ut;
	}
		
	
	public void setDoPingFirst(String doPingFirst)
	{
	    // Defaults to false; only 1, true, yes or on (trimmed, any case) turn it on.
	    this.doPingFirst = false;
	    if (doPingFirst != null)
	    {
	        doPingFirst = doPingFirst.toLowerCase().trim();
	        if (doPingFirst.equals("1") || doPingFirst.equals("true") || doPingFirst.equals("yes") || doPingFirst.equals("on"))
	        {
	            this.doPingFirst = true;
	        }
	    }
	}
	
	public void setDownloadDuration(long downloadDuration)
	{
		this.downloadDuration = downloadDuration;
	}
		
	public void setDownloadDuration(String downloadDuration)
	{
		setDownloadDuration(tryParseLong(downloadDuration));	
	}
	
	public void setDownloadMultithreaded(String downloadMultithreaded)
	{
		// Null keeps the true default, but any text other than 1, true, yes or on turns it off,
		// for example "no" or "2".
		this.downloadMultithreaded = true;
	    if (downloadMultithreaded != null)
	    {
	        downloadMultithreaded = downloadMultithreaded.toLowerCase().trim();
	        if (downloadMultithreaded.equals("1") || downloadMultithreaded.equals("true") || downloadMultithreaded.equals("yes") || downloadMultithreaded.equals("on"))
	        {
	            this.downloadMultithreaded = true;
	        }
	        else
	        {
	        	this.downloadMultithreaded = false;
	        }
	    }
	}
	
	public void setDownloadTimeout(long downloadTimeout)
	{
		this.downloadTimeout = downloadTimeout;
	}
	
	public void setDownloadTimeout(String downloadTimeout)
	{
		setDownloadTimeout(tryParseLong(downloadTimeout));
	}
	
	public void setDownloadUrl(String downloadUrl)
	{
		this.downloadUrl = downloadUrl;
	}
	
	public void setPingDuration(long pingDuration)
	{
		this.pingDuration = pingDuration;
	}
	
	public void setPingDuration(String pingDuration)
	{
		setPingDuration(tryParseLong(pingDuration));
	}
	
	public void setPingTimeout(long pingTimeout)
	{
		this.pingTimeout = pingTimeout;
	}
	
	public void setPingTimeout(String pingTimeout)
	{
		setPingTimeout(tryParseLong(pingTimeout));
	}
	
	public void setPingUrl(String pingUrl)
	{
		this.pingUrl = pingUrl;
	}
	
	public void setUploadDuration(long uploadDuration)
	{
		this.uploadDuration = uploadDuration;
	}
	
	public void setUploadDuration(String uploadDuration)
	{
		setUploadDuration(tryParseLong(uploadDuration));
	}
	
	public void setUploadMultithreaded(String uploadMultithreaded)
	{
		// Same rule as for download: null leaves it true, and unrecognised text such as "off"
		// gives false.
		this.uploadMultithreaded = true;
	    if (uploadMultithreaded != null)
	    {
	        uploadMultithreaded = uploadMultithreaded.toLowerCase().trim();
	        if (uploadMultithreaded.equals("1") || uploadMultithreaded.equals("true") || uploadMultithreaded.equals("yes") || uploadMultithreaded.equals("on"))
	        {
	            this.uploadMultithreaded = true;
	        }
	        else
	        {
	        	this.uploadMultithreaded = false;
	        }
	    }
	}	
	
	public void setUploadTimeout(long uploadTimeout)
	{
		this.uploadTimeout = uploadTimeout;
	}
	
	public void setUploadTimeout(String uploadTimeout)
	{
		setUploadTimeout(tryParseLong(uploadTimeout));
	}
	
	public void setUploadUrl(String uploadUrl)
	{
		this.uploadUrl = uploadUrl;
	}
	
	@Override
	public String toString()
	{
		// Only the download address is shown; the upload and ping addresses are left out.
		return super.toString()+" [download_url="+downloadUrl+"]";
	}
}
