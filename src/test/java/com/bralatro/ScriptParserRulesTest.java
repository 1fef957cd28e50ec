/*
 * Plain JUnit tests of ScriptProcessorXmlParser and WaitUntil, run without Robolectric. They fix
 * the order the steps run in, the raised timeouts, the http default for download URLs and the
 * opt-in multithreading, and the grouping of browser URLs into one step. They also fix when the
 * script-level randomizer counts as set up, the total duration derived from per-step timeouts, and
 * how WaitUntil counts milliseconds to its next matching time, giving -1 for a time in the past or
 * an impossible weekday.
 */
package com.bralatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.BrowserGroupTest;
import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest;
import com.bralatro.mcc.api.scriptprocessor.parser.PingTest;
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser;
import com.bralatro.mcc.api.scriptprocessor.parser.WaitUntil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * How a test script becomes the ordered steps the script processor runs.
 */
public class ScriptParserRulesTest {

    /**
     * The helper wraps the tests in a script element and copies the result into an ArrayList so
     * the steps can be read by index.
     */
    private static ArrayList<BaseTest> parse(ScriptProcessorXmlParser parser, String tests) throws Exception {
        return new ArrayList<BaseTest>(parser.parse("<script>" + tests + "</script>"));
    }

    @Test
    public void stepsRunInOrderAttributeOrderAndEqualOrdersKeepScriptOrder() throws Exception {
        // Orders 2, 1, 2 give a, b, c: the steps are sorted by order, and the two order-2 steps
        // keep their script order.
        ArrayList<BaseTest> steps = parse(new ScriptProcessorXmlParser(),
                "<test type=\"pingtest\" order=\"2\" label=\"b\" url=\"h\"/>"
                        + "<test type=\"downloadtest\" order=\"1\" label=\"a\" url=\"h\"/>"
                        + "<test type=\"pingtest\" order=\"2\" label=\"c\" url=\"h\"/>");
        assertEquals(3, steps.size());
        assertEquals("a", steps.get(0).getLabel());
        assertEquals("b", steps.get(1).getLabel());
        assertEquals("c", steps.get(2).getLabel());
    }

    @Test
    public void timeoutShorterThanDurationBecomesDurationPlusTenSeconds() throws Exception {
        // The step without an order is expected first, ahead of the one with order 1.
        ArrayList<BaseTest> steps = parse(new ScriptProcessorXmlParser(),
                "<test type=\"pingtest\" url=\"h\" duration=\"5000\" timeout=\"1000\"/>"
                        + "<test type=\"pingtest\" url=\"h\" duration=\"5000\" timeout=\"60000\" order=\"1\"/>");
        // A timeout of 1000 is below the duration of 5000, so the timeout becomes 5000 + 10000 =
        // 15000; a timeout of 60000 is already above the duration and stays as it is.
        assertEquals(15000, steps.get(0).getTimeout());
        assertEquals(60000, steps.get(1).getTimeout());
    }

    @Test
    public void downloadUrlWithoutSchemeGetsHttpAndMultithreadingIsOptIn() throws Exception {
        DownloadTest test = (DownloadTest) parse(new ScriptProcessorXmlParser(),
                "<test type=\"downloadtest\" url=\"example.org/f\" multithreaded=\" YES \"/>").get(0);
        assertEquals("http://example.org/f", test.getUrl());
        assertTrue(test.useMultipleThreads());
        // Setting "2" turns multithreading off again.
        test.setUseMultipleThreads("2");
        assertFalse(test.useMultipleThreads());
    }

    @Test
    public void browserTestCollectsItsUrlsIntoOneStep() throws Exception {
        // A browsertest with two url children becomes one group step, and each child's delay
        // becomes its duration, so B's is 200.
        ArrayList<BaseTest> steps = parse(new ScriptProcessorXmlParser(),
                "<test type=\"browsertest\" order=\"1\"><url url=\"http://a\" delay=\"100\" label=\"A\"/>"
                        + "<url url=\"http://b\" delay=\"200\" label=\"B\"/></test>"
                        + "<test type=\"pingtest\" order=\"2\" url=\"h\"/>");
        assertEquals(2, steps.size());
        BrowserGroupTest group = (BrowserGroupTest) steps.get(0);
        assertEquals(2, group.getBrowserTests().size());
        assertEquals("http://b", group.getBrowserTests().get(1).getUrl());
        assertEquals(200, group.getBrowserTests().get(1).getDuration());
        assertTrue(steps.get(1) instanceof PingTest);
    }

    @Test
    public void randomizerNeedsPeriodicityProbabilityAndATimeWindow() throws Exception {
        ScriptProcessorXmlParser parser = new ScriptProcessorXmlParser();
        // A script without periodicity, probability or time window leaves the randomizer off.
        parse(parser, "<test type=\"wait\" duration=\"1000\"/>");
        assertFalse(parser.isRandomizerSetUp());

        // The same parser is parsed again, now with all four script attributes, and the randomizer
        // counts as set up.
        parser.parse("<script periodicity=\"3600000\" probability=\"0.5\" start_time=\"08:00\" end_time=\"20:00\">"
                + "<test type=\"downloadtest\" url=\"h\" timeout_dl=\"30000\"/>"
                + "<test type=\"pingtest\" url=\"h\" timeout_ping=\"5000\" order=\"1\"/></script>");
        assertTrue(parser.isRandomizerSetUp());
        // The total is 30000 from timeout_dl plus 5000 from timeout_ping, which makes 35000.
        assertEquals(35000L, (long) parser.getTotalDuration());
    }

    @Test
    public void waitUntilCountsToTheNextMatchingTimeAndRejectsPastDates() {
        Calendar now = Calendar.getInstance();
        // "Now" is fixed at 10:00:00.000 local time so the waits can be computed exactly.
        now.set(2026, Calendar.MARCH, 10, 10, 0, 0);
        now.set(Calendar.MILLISECOND, 0);

        WaitUntil later = new WaitUntil();
        later.setTimeOfDay("12:30");
        // 12:30 is still ahead today, so the wait is 150 minutes × 60000 = 9000000 ms.
        assertEquals(150 * 60000L, later.getWaitUntilDuration(now.getTimeInMillis()));

        WaitUntil earlier = new WaitUntil();
        earlier.setTimeOfDay("09:00");
        // 09:00 has already passed, so the next match is tomorrow, 23 hours away.
        assertEquals(23 * 3600000L, earlier.getWaitUntilDuration(now.getTimeInMillis()));

        WaitUntil past = new WaitUntil();
        // A date the day before now together with 12:00 lies in the past, so the result is -1.
        past.setDate("2026-03-09");
        past.setTimeOfDay("12:00");
        assertEquals(-1, past.getWaitUntilDuration(now.getTimeInMillis()));
    }

    /**
     * The 10 s JUnit timeout makes the test fail, rather than hang, if the search for a matching
     * weekday never ends.
     */
    @Test(timeout = 10000)
    public void waitUntilWithAWeekdayOutsideSundayToSaturdayGivesUpInsteadOfWaitingForever() throws Exception {
        WaitUntil step = (WaitUntil) parse(new ScriptProcessorXmlParser(),
                "<test type=\"waituntil\" waituntil_time=\"12:30\" waituntil_weekday=\"0\"/>").get(0);

        assertEquals(-1, step.getWaitUntilDuration(System.currentTimeMillis()));
    }
}
