/*
 * Carries the phone number and message text of an SMS step, set from the parsed script and read
 * back through the getters.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class SmsTest extends BaseTest
{
	private String phoneNumber;
	private String message;

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
