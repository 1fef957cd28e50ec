/*
 * A SAX handler that turns a test script document into a sorted set of test objects, some
 * script-wide schedule values and a running total of expected time. startDocument creates the set.
 * Each start tag is scanned for schedule attributes, and a test start tag builds the matching test
 * type from its attributes and stores it at once. A browser group is the exception: it collects
 * its url child elements and is stored when its test end tag arrives. currentTest is the state
 * shared between start tags, url tags and end tags, and callers read the results through the
 * getters once parsing ends.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

import com.bralatro.mcc.api.tools.BralatroLogger;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.util.TreeSet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ScriptProcessorXmlHandler extends DefaultHandler 
{
	/**
	 * The TreeSet orders tests by BaseTest's natural ordering, and a test that compares equal to
	 * one already present is not added; it stays null until startDocument runs.
	 */
	private TreeSet<BaseTest> testList;
	/**
	 * This is the test built by the latest test start tag. url children and end tags act on it,
	 * and only the next test start tag clears it.
	 */
	private BaseTest currentTest = null;
	
	// Start time for the script
	private String startTime;
	
	// EndTime for the script
	private String endTime;
	
	// Start time for the script in script timezone
	private String startTimeLocal;
	
	// EndTime for the script in script timezone
	private String endTimeLocal;
	
	// Periodicity for the script
	private String periodicity;
	
	// Probability for the script to run.
	private String probability;
	
	/**
	 * Sums duration for wait, httptest and calltest; the timeout attributes for the download,
	 * upload, ping, speed and video tests; nothing for the rest. startDocument does not reset it
	 * or the schedule strings, so a reused handler carries them over.
	 */
	private Long totalDuration = 0L;
	

	@Override
	public void endDocument() throws SAXException 
	{
		super.endDocument();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException 
	{
		super.endElement(uri, localName, qName);
		
		try
		{
			// SAX fills localName only when the parser does namespace processing; with an empty
			// localName neither this check nor those in startElement ever match.
			if (localName.equalsIgnoreCase("test"))
			{
				if (currentTest != null)
				{
					// Other test types were already added in startElement, so only the browser
					// group, which by now has received its url children, is added here.
					if (currentTest instanceof BrowserGroupTest) // Store the test once the url and browser test has been stored
					{
						testList.add((BrowserGroupTest)currentTest);
					}
				}
			}
		}
		catch (Exception e)
		{
			BralatroTools.logException(ScriptProcessorXmlHandler.class + "Parsing Error", e);
		}
	}
	
	/**
	 * Matches on the qualified name, ignoring case, so "START_TIME" finds "start_time". It returns
	 * the first match, or null when the attribute is absent or the lookup throws.
	 */
	public String getAttributeValue(Attributes attributes, String attrName)
	{
		try
		{
			for (int i = 0; i < attributes.getLength(); i++)
			{
				String thisAttrName = attributes.getQName(i);
				if (thisAttrName != null)
				{
					if (thisAttrName.equalsIgnoreCase(attrName))
					{
						return attributes.getValue(i);
					}
				}
			}
		}
		catch (Exception e) {}
		return null;
	}
	

	public String getEndTime() 
	{
		return endTime;
	}
	
	public String getEndTimeLocal()
	{
		return endTimeLocal;
	}

	public String getPeriodicity() 
	{
		return periodicity;
	}

	public String getProbability() 
	{
		return probability;
	}

	public String getStartTime() 
	{
		return startTime;
	}
	
	public String getStartTimeLocal()
	{
		return startTimeLocal;
	}
	
	public TreeSet<BaseTest> getTestList()
	{
		return testList;
	}
	
	public Long getTotalDuration()
	{
		return totalDuration;
	}
	
	@Override
	public void startDocument() throws SAXException 
	{
		super.startDocument();
		// A fresh set for each document, so tests from an earlier parse are not kept.
		testList = new TreeSet<BaseTest>();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException 
	{
		super.startElement(uri, localName, qName, attributes);
		
		try
		{
			// Schedule attributes are read from every element, not just the root. A later element
			// carrying the same attribute overwrites the earlier value, and elements without it
			// leave the value alone.
			String schedScriptStart = getAttributeValue(attributes, "start_time");
			if (schedScriptStart != null)
			{
				startTime = getAttributeValue(attributes, "start_time");
			}
			
			String schedScriptEnd = getAttributeValue(attributes, "end_time");
			if (schedScriptEnd != null)
			{
				endTime = getAttributeValue(attributes, "end_time");
			}
			
			String schedScriptStartTimeLocal = getAttributeValue(attributes, "start_time_local");
			if (schedScriptStartTimeLocal != null)
			{
				startTimeLocal = getAttributeValue(attributes, "start_time_local");
			}
			
			String schedScriptEndTimeLocal = getAttributeValue(attributes, "end_time_local");
			if (schedScriptEndTimeLocal != null)
			{
				endTimeLocal = getAttributeValue(attributes, "end_time_local");
			}
						
			String thisPeriodicity = getAttributeValue(attributes, "periodicity");
			if (thisPeriodicity != null)
			{
				periodicity = getAttributeValue(attributes, "periodicity");
			}
			
			String thisProbability = getAttributeValue(attributes, "probability");
			if (thisProbability != null)
			{
				probability = getAttributeValue(attributes, "probability");
			}
		}
		catch (Exception e)
		{
			BralatroLogger.getInstance().log(ScriptProcessorXmlHandler.class.getName(), "Failed to assign scheduled script values - " + e.getMessage());
		}
		
		try
		{
			if (localName.equalsIgnoreCase("test"))
			{
				// Cleared first so that an unknown or missing type yields no test: nothing is
				// stored and the url elements that follow are ignored.
				currentTest = null;
				String testType = getAttributeValue(attributes, "type");

				if (testType != null)
				{
					if (testType.equalsIgnoreCase("wait"))
					{
						currentTest = new WaitTest();
						((WaitTest)currentTest).setRefreshLocation(getAttributeValue(attributes, "refresh_location"));
						if (getAttributeValue(attributes, "duration") != null)
						{
							// Long.parseLong throws on empty or non-numeric text. The catch at the
							// end logs it and skips the rest of this element, so this test is
							// never added to the list.
							totalDuration += Long.parseLong(getAttributeValue(attributes, "duration"));
						}
					}
					else if (testType.equalsIgnoreCase("downloadtest"))
					{
						currentTest = new DownloadTest();
						((DownloadTest)currentTest).setUrl(getAttributeValue(attributes, "url"));
                        ((DownloadTest)currentTest).setUseMultipleThreads(getAttributeValue(attributes, "multithreaded"));
                        
                        if(getAttributeValue(attributes, "timeout_dl") != null)
                        {
                        	totalDuration += Long.parseLong(getAttributeValue(attributes, "timeout_dl"));	
                        }
					}
					else if (testType.equalsIgnoreCase("uploadtest"))
					{
						currentTest = new UploadTest();
						((UploadTest)currentTest).setUrl(getAttributeValue(attributes, "url"));
						((UploadTest)currentTest).setMaxUploadSize(getAttributeValue(attributes, "max_size"));
						
						if(getAttributeValue(attributes, "timeout_ul") != null)
                        {
                        	totalDuration += Long.parseLong(getAttributeValue(attributes, "timeout_ul"));	
                        }
					}
					else if (testType.equalsIgnoreCase("pingtest"))
					{
						currentTest = new PingTest();
						((PingTest)currentTest).setUrl(getAttributeValue(attributes, "url"));
						
						if(getAttributeValue(attributes, "timeout_ping") != null)
                        {
                        	totalDuration += Long.parseLong(getAttributeValue(attributes, "timeout_ping"));	
                        }
					}
					else if (testType.equalsIgnoreCase("waituntil"))
					{
						currentTest = new WaitUntil();
						((WaitUntil)currentTest).setTimeOfDay(getAttributeValue(attributes, "waituntil_time"));
						((WaitUntil)currentTest).setDayOfWeek(getAttributeValue(attributes, "waituntil_weekday"));
						((WaitUntil)currentTest).setDate(getAttributeValue(attributes, "waituntil_date"));
					}
					else if (testType.equalsIgnoreCase("speedtest"))
					{
						currentTest = new SpeedTest();
						((SpeedTest)currentTest).setDownloadUrl(getAttributeValue(attributes, "url_dl"));
						((SpeedTest)currentTest).setDownloadDuration(getAttributeValue(attributes, "duration_dl"));
						((SpeedTest)currentTest).setDownloadTimeout(getAttributeValue(attributes, "timeout_dl"));
						((SpeedTest)currentTest).setDownloadMultithreaded(getAttributeValue(attributes, "downloadmultithread"));
						// A speed test adds all three phase timeouts. For example, timeout_dl
						// 20000, timeout_ul 20000 and timeout_ping 5000 add 45000 to the total.
						if(getAttributeValue(attributes, "timeout_dl") != null)
						{
							totalDuration += Long.parseLong(getAttributeValue(attributes, "timeout_dl"));
						}
						
						((SpeedTest)currentTest).setUploadUrl(getAttributeValue(attributes, "url_ul"));
						((SpeedTest)currentTest).setUploadDuration(getAttributeValue(attributes, "duration_ul"));
						((SpeedTest)currentTest).setUploadTimeout(getAttributeValue(attributes, "timeout_ul"));
						if(getAttributeValue(attributes, "timeout_ul") != null)
						{
							totalDuration += Long.parseLong(getAttributeValue(attributes, "timeout_ul"));
						}
						((SpeedTest)currentTest).setUploadMultithreaded(getAttributeValue(attributes, "uploadmultithread"));
						
						((SpeedTest)currentTest).setPingUrl(getAttributeValue(attributes, "url_ping"));
						((SpeedTest)currentTest).setPingDuration(getAttributeValue(attributes, "duration_ping"));
						((SpeedTest)currentTest).setPingTimeout(getAttributeValue(attributes, "timeout_ping"));
						if(getAttributeValue(attributes, "timeout_ping") != null)
						{
							totalDuration += Long.parseLong(getAttributeValue(attributes, "timeout_ping"));
						}
						((SpeedTest)currentTest).setDoPingFirst(getAttributeValue(attributes, "do_ping_first"));
					}
					else if (testType.equalsIgnoreCase("smstest"))
					{
						currentTest = new SmsTest();
						((SmsTest)currentTest).setPhoneNumber(getAttributeValue(attributes, "number"));
						((SmsTest)currentTest).setMessage(getAttributeValue(attributes, "message"));
					}
					else if (testType.equalsIgnoreCase("videotest"))
					{
						
					    currentTest = new VideoDownloadTest();
						((VideoDownloadTest)currentTest).setUrl(getAttributeValue(attributes, "url"));
						((VideoDownloadTest)currentTest).setBitrate(getAttributeValue(attributes, "bitrate"));
						((VideoDownloadTest)currentTest).setResolution(getAttributeValue(attributes, "resolution"));
						
						if(getAttributeValue(attributes, "timeout") != null)
						{
							totalDuration += Long.parseLong(getAttributeValue(attributes, "timeout"));
						}
					}
					else if (testType.equalsIgnoreCase("emailtest"))
					{
						currentTest = new EmailTest();
						((EmailTest)currentTest).setHostName(getAttributeValue(attributes, "host"));
						((EmailTest)currentTest).setPort(getAttributeValue(attributes, "port"));
						((EmailTest)currentTest).setEmailSize(getAttributeValue(attributes, "size"));
						((EmailTest)currentTest).setEmailAddressFrom(getAttributeValue(attributes, "email_from"));
						((EmailTest)currentTest).setEmailAddressTo(getAttributeValue(attributes, "email_to"));
                        ((EmailTest)currentTest).setIsSecure(getAttributeValue(attributes, "secure"));
                        // Credentials are read only when the secure attribute has made the test
                        // secure; otherwise they stay unset.
                        if (((EmailTest)currentTest).isSecure())
                        {
                            ((EmailTest)currentTest).setPassword(getAttributeValue(attributes, "password"));
                            ((EmailTest)currentTest).setUsername(getAttributeValue(attributes, "username"));
                        }
					}
					else if (testType.equalsIgnoreCase("wifi_turnoff"))
					{
						currentTest = new WifiOffTest();
					}
					else if (testType.equalsIgnoreCase("wifi_restore"))
					{
						currentTest = new WifiRestoreTest();
					}
					else if (testType.equalsIgnoreCase("browsertest")) // No need to store the Browser Test as it's part of the url
					{
						currentTest = new BrowserGroupTest();
					}
					else if (testType.equalsIgnoreCase("httptest"))
					{
						currentTest = new BrowserTest();
						((BrowserTest)currentTest).setUrl(getAttributeValue(attributes, "url"));
						if (getAttributeValue(attributes, "duration") != null)
						{
							totalDuration += Long.parseLong(getAttributeValue(attributes, "duration"));
						}
					}
					else if (testType.equalsIgnoreCase("calltest"))
					{
						currentTest = new CallTest();
						((CallTest)currentTest).setNumber(getAttributeValue(attributes, "number"));
						if (getAttributeValue(attributes, "duration") != null)
						{
							totalDuration += Long.parseLong(getAttributeValue(attributes, "duration"));
						}
					}
					else if (testType.equalsIgnoreCase("cdcalltest"))
					{
						currentTest = new CustomDiallerCallTest();
						((CustomDiallerCallTest)currentTest).setNumber(getAttributeValue(attributes, "number"));
					}
					else if (testType.equalsIgnoreCase("dataexperiencetest"))
					{
					    currentTest = new DataExperienceTest();
					    ((DataExperienceTest)currentTest).setDownloadUrl(getAttributeValue(attributes, "url_dl"));
					    ((DataExperienceTest)currentTest).setMaxDownloadSize(getAttributeValue(attributes, "max_size_dl"));
					    ((DataExperienceTest)currentTest).setUploadUrl(getAttributeValue(attributes, "url_ul"));
                        ((DataExperienceTest)currentTest).setMaxUploadSize(getAttributeValue(attributes, "max_size_ul"));
                        ((DataExperienceTest)currentTest).setPingUrl(getAttributeValue(attributes, "url_ping"));
					}
				}
				
				if (currentTest != null)
				{
					// These common attributes are applied to every recognised type after its
					// type-specific ones. For a video test, timeout is the same attribute that was
					// already added to the total.
					currentTest.setDuration(getAttributeValue(attributes, "duration"));
					currentTest.setLabel(getAttributeValue(attributes, "label"));
					currentTest.setOrder(getAttributeValue(attributes, "order"));
					currentTest.setTimeout(getAttributeValue(attributes, "timeout"));
					
					// For example, duration 30000 with timeout 20000 gives a timeout of 40000; a
					// timeout equal to or above the duration is kept.
					if (currentTest.getTimeout() < currentTest.getDuration())
					{
						currentTest.setTimeout(currentTest.getDuration() + 10000); // Set the timeout 10 seconds later than the duration
					}

					if (!(currentTest instanceof BrowserGroupTest)) // No need to store the BrowserTest as it's part of the url and will be added when the end url is found
					{
						// Its place in the set follows BaseTest's ordering, not the order in which
						// the tags appear in the document.
						testList.add(currentTest);
					}
				}
			}
			else if (localName.equalsIgnoreCase("url"))
			{
				// endElement does not clear currentTest, so a url element after a browser group's
				// end tag still goes to that group until the next test starts.
				if (currentTest != null)
				{
					// These lookups use exact, case-sensitive qualified names, unlike
					// getAttributeValue, and a missing attribute gives null.
					if (currentTest instanceof BrowserGroupTest)
					{
						((BrowserGroupTest)currentTest).addUrl(attributes.getValue("delay"), attributes.getValue("label"), attributes.getValue("url"));
					}
				}
			}
		}
		catch (Exception e)
		{
			// The exception is logged and swallowed, so the parse goes on with the next element.
			BralatroTools.logException(ScriptProcessorXmlHandler.class + "Parsing Error", e);
		}
	}
}
