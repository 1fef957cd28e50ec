package com.bralatro.mcc.api.scriptprocessor.parser;

public class WaitTest extends BaseTest
{
	private boolean refreshLocation = false;

	/**
	 * Only "1", "true", "yes" or "on", ignoring case and spaces, turn the refresh on.
	 */
	public void setRefreshLocation(String refreshLocation)
	{
		this.refreshLocation = false;
		if (refreshLocation != null)
		{
			refreshLocation = refreshLocation.toLowerCase().trim();
			if (refreshLocation.equals("1") || refreshLocation.equals("true") || refreshLocation.equals("yes") || refreshLocation.equals("on"))
			{
				this.refreshLocation = true;
			}
		}
	}

	public boolean getRefreshLocation()
	{
		return refreshLocation;
	}
}
