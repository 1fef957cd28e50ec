/*
 * Turns a script's XML text into its set of steps with a namespace-aware SAX parse, then keeps the
 * schedule values the handler read so callers can ask for them after parse returns. Until a parse
 * finishes, the getters give null and the total duration 0. isRandomizerSetUp checks whether those
 * values form a complete schedule.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

import java.io.StringReader;
import java.util.TreeSet;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * Parses a test script into its ordered steps and keeps the script's schedule attributes.
 */
public class ScriptProcessorXmlParser
{
	private String startTime;
	private String endTime;
	private String startTimeLocal;
	private String endTimeLocal;
	private String periodicity;
	private String probability;
	private Long totalDuration = 0L;

	/**
	 * The handler gathers everything during the parse, and its values are copied here only after
	 * the parse succeeds, so a parse that throws leaves the previous call's values in place.
	 */
	public TreeSet<BaseTest> parse(String xml) throws Exception
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		SAXParser parser = factory.newSAXParser();
		ScriptProcessorXmlHandler handler = new ScriptProcessorXmlHandler();
		parser.parse(new InputSource(new StringReader(xml)), handler);

		startTime = handler.getStartTime();
		endTime = handler.getEndTime();
		startTimeLocal = handler.getStartTimeLocal();
		endTimeLocal = handler.getEndTimeLocal();
		periodicity = handler.getPeriodicity();
		probability = handler.getProbability();
		totalDuration = handler.getTotalDuration();
		return handler.getTestList();
	}

	/**
	 * The randomizer needs a periodicity, a probability and a UTC or local time window.
	 */
	public boolean isRandomizerSetUp()
	{
		// With periodicity and probability set, a UTC start and end are enough, as are both local
		// times; a UTC start with only a local end gives false.
		return periodicity != null && probability != null
				&& ((startTime != null && endTime != null) || (startTimeLocal != null && endTimeLocal != null));
	}

	public String getStartTime() { return startTime; }
	public String getEndTime() { return endTime; }
	public String getStartTimeLocal() { return startTimeLocal; }
	public String getEndTimeLocal() { return endTimeLocal; }
	public String getPeriodicity() { return periodicity; }
	public String getProbability() { return probability; }
	public Long getTotalDuration() { return totalDuration; }
}
