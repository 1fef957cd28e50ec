/*
 * Script step that loads one page; its url is its only addition to BaseTest and is appended to
 * toString.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class BrowserTest extends BaseTest
{
	private String url;

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	@Override
	public String toString()
	{
		return super.toString() + " [url=" + url + "]";
	}
}
