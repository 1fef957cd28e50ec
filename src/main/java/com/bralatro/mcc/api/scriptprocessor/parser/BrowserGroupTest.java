package com.bralatro.mcc.api.scriptprocessor.parser;

import java.util.ArrayList;

/**
 * A group of page loads, one BrowserTest for each url element of the step.
 */
public class BrowserGroupTest extends BaseTest
{
	private final ArrayList<BrowserTest> browserTests = new ArrayList<BrowserTest>();

	/**
	 * The delay (ms) becomes the page's duration; the page's order is its position in the group.
	 */
	public void addUrl(String delay, String label, String url)
	{
		BrowserTest test = new BrowserTest();
		test.setDuration(delay);
		test.setLabel(label);
		test.setUrl(url);
		test.setOrder("" + browserTests.size());
		test.setTimeout(getTimeout());
		browserTests.add(test);
	}

	public ArrayList<BrowserTest> getBrowserTests()
	{
		return browserTests;
	}
}
