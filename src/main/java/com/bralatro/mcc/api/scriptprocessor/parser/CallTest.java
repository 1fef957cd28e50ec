/*
 * Script step that calls one number, which is its only field beyond BaseTest and is appended to
 * toString.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class CallTest extends BaseTest
{
	private String number;

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	@Override
	public String toString()
	{
		return super.toString() + " [number=" + number + "]";
	}
}
