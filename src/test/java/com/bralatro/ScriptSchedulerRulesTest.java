package com.bralatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser;
import com.bralatro.mcc.api.workers.ScriptProcessorScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * When a randomized script runs: at once inside its time window, otherwise scheduled for the
 * window; either way the periodic script work is set up.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptSchedulerRulesTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // WorkManager is a process-wide singleton too; each test binds it to its own Application
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field field = Class.forName("androidx.work.impl.WorkManagerImpl").getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    private static String utc(int hoursFromNow) {
        Calendar time = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        time.add(Calendar.HOUR_OF_DAY, hoursFromNow);
        return String.format(Locale.US, "%02d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    private ScriptProcessorXmlParser parser(String start, String end) throws Exception {
        ScriptProcessorXmlParser parser = new ScriptProcessorXmlParser();
        parser.parse("<script periodicity=\"3600000\" probability=\"1\" start_time=\"" + start + "\" end_time=\"" + end
                + "\"><test type=\"pingtest\" url=\"h\"/></script>");
        return parser;
    }

    private List<WorkInfo> scriptWork() throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("script_work").get();
    }

    @Test
    public void insideTheWindowItRunsNowAndSchedulesThePeriodicRun() throws Exception {
        assertTrue(new ScriptProcessorScheduler(context).isScheduledWithRandomizerToRunNow(parser(utc(-1), utc(1)), false));
        assertEquals(1, scriptWork().size());
    }

    @Test
    public void outsideTheWindowItWaitsForTheWindow() throws Exception {
        assertFalse(new ScriptProcessorScheduler(context).isScheduledWithRandomizerToRunNow(parser(utc(2), utc(3)), false));
        assertEquals(1, scriptWork().size());
    }

    @Test
    public void withoutRandomizerValuesNothingIsScheduled() throws Exception {
        ScriptProcessorXmlParser parser = new ScriptProcessorXmlParser();
        parser.parse("<script><test type=\"pingtest\" url=\"h\"/></script>");
        assertFalse(new ScriptProcessorScheduler(context).isScheduledWithRandomizerToRunNow(parser, false));
        assertTrue(scriptWork().isEmpty());
    }
}
