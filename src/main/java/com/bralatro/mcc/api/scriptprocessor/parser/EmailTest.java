/*
 * Holds an email step's settings from the script: server host and port, sender and recipient,
 * login, message size and whether to connect securely. Numeric and flag values arrive as strings
 * and are converted in their setters.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class EmailTest extends BaseTest
{
	private String hostName;
	private int port = 25;
	private int emailSize = 0;
	private String emailAddressFrom;
	private String emailAddressTo;
	private boolean secure = false;
	private String password;
	private String username;

	public String getHostName() { return hostName; }
	public void setHostName(String hostName) { this.hostName = hostName; }
	public int getPort() { return port; }

	/**
	 * A null, blank or non-numeric value leaves the port as it was, 25 unless set before, while "
	 * 587 " is trimmed and gives 587; setEmailSize behaves the same way with 0 as its default.
	 */
	public void setPort(String port)
	{
		try
		{
			this.port = Integer.parseInt(port.trim());
		}
		catch (Exception e) {}
	}

	public int getEmailSize() { return emailSize; }

	public void setEmailSize(String emailSize)
	{
		try
		{
			this.emailSize = Integer.parseInt(emailSize.trim());
		}
		catch (Exception e) {}
	}

	public String getEmailAddressFrom() { return emailAddressFrom; }
	public void setEmailAddressFrom(String emailAddressFrom) { this.emailAddressFrom = emailAddressFrom; }
	public String getEmailAddressTo() { return emailAddressTo; }
	public void setEmailAddressTo(String emailAddressTo) { this.emailAddressTo = emailAddressTo; }
	public boolean isSecure() { return secure; }

	/**
	 * Null or any value other than true, 1, yes or on, ignoring case and outer spaces, sets false,
	 * so a later "no" clears an earlier "yes".
	 */
	public void setIsSecure(String secure)
	{
		this.secure = secure != null && (secure.trim().equalsIgnoreCase("true") || secure.trim().equals("1") || secure.trim().equalsIgnoreCase("yes") || secure.trim().equalsIgnoreCase("on"));
	}

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
}
