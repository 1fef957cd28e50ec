/*
 * Holds a video step's URL, bitrate (0 unless set) and resolution (240 unless set). The setters
 * parse trimmed strings and keep the old number on null or non-numeric input, so "abc" leaves 240.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class VideoDownloadTest extends BaseTest
{
	private String url;
	private int bitrate = 0;
	private int resolution = 240;

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public int getBitrate()
	{
		return bitrate;
	}

	public void setBitrate(String bitrate)
	{
		try
		{
			this.bitrate = Integer.parseInt(bitrate.trim());
		}
		catch (Exception e) {}
	}

	public int getResolution()
	{
		return resolution;
	}

	public void setResolution(String resolution)
	{
		try
		{
			this.resolution = Integer.parseInt(resolution.trim());
		}
		catch (Exception e) {}
	}
}
