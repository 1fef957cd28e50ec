/*
 * Checks what the tracker records while emulation is on, and what its CSV export writes. Each test
 * starts from `setUp`, which initialises the static `Tracker` with a test preference section, one
 * known screen and the store value "test", then turns emulation on and empties the emulator's log.
 * Events go in through `FeatureTrackerDataApiImpl` or `Tracker.screen` and are read back from the
 * static `TrackerEmulator` log, newest first. The export tests run `ActionExportCsv` over that
 * same log and wait for its callback to deliver a file or null.
 */
package ru.quararo.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.config.TrackerConfigImpl;
import ru.quararo.tracker.logic.actions.ActionExportCsv;
import ru.quararo.tracker.storage.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.config.TrackerEvents;
import ru.quararo.tracker.storage.config.TrackerParams;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.quararo.tracker.storage.gateway.Tracker;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.sp.SpSection;

/**
 * Tracker events under emulation: what reaches the emulation log and the CSV export.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerEventsTest {

    /** A screen class the tracker knows. */
    private static class ScreenTariffs {
    }

    /**
     * The API under test; its events end up in the static `TrackerEmulator` log, which every test
     * reads.
     */
    private final FeatureTrackerDataApiImpl tracker = new FeatureTrackerDataApiImpl();

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        SpSection common = new SpSection(application, "tracker_test");
        // Both the common and the profile section return the same test section, so values the
        // tracker keeps per profile land there too; the session id is null.
        SpStorageApi sp = new SpStorageApi() {
            @Override public SpSection common() { return common; }
            @Override public SpSection profile() { return common; }
            @Override public void setProfileSection(String sessionId) { }
            @Override public String getSessionId() { return null; }
            @Override public void removeProfiles() { }
        };
        // The only screen the tracker knows: `ScreenTariffs` maps to id "tariffs_id" and name
        // "Тарифы". Any other class counts as unknown.
        List<TrackerScreenParams> screens = Collections.singletonList(new TrackerScreenParams(ScreenTariffs.class, "tariffs_id", "Тарифы"));
        // The config's "test" value comes back as each event's STORE parameter.
        Tracker.init(application, sp, () -> screens, new TrackerConfigImpl("test"), null);
        TrackerEmulator.enableEmulation(true);
        // The emulator is static, so the log is emptied here to keep events from an earlier test
        // out of each assertion.
        TrackerEmulator.clearLog(false);
    }

    @After
    public void tearDown() {
        // Turns emulation off so the static flag does not stay on after the test.
        TrackerEmulator.enableEmulation(false);
    }

    @Test
    public void clickUnderEmulationIsLoggedPrepared() {
        // The prefix is 23 characters and the padding 70, 93 in all. The logged element is cut to
        // 64 characters, and "ё" comes back as "е".
        String longText = "подключить ёмкий пакет " + "x".repeat(70);

        tracker.trackClick(longText);

        List<TrackerEntityEvent> log = TrackerEmulator.getLog();
        assertEquals(1, log.size());
        assertEquals(TrackerEvents.CLICK, log.get(0).getName());
        String element = log.get(0).getParams().get(TrackerParams.ELEMENT);
        assertEquals(64, element.length());
        assertTrue(element.startsWith("подключить емкий пакет"));
        assertEquals("test", log.get(0).getParams().get(TrackerParams.STORE));
        // Every parameter has a formatted value, so the two collections are the same size.
        assertEquals(log.get(0).getParams().size(), log.get(0).getFormattedValues().size());
    }

    @Test
    public void emptyClickIsNotTracked() {
        // An empty click text produces no event at all.
        tracker.trackClick("");

        assertTrue(TrackerEmulator.getLog().isEmpty());
    }

    @Test
    public void eventsCarryTheCurrentAndPreviousScreen() {
        // Logs a screen view before the conversion. The conversion then carries the new screen's
        // id and its name, lowercased from "Тарифы" to "тарифы".
        Tracker.screen(ScreenTariffs.class, null);
        tracker.trackConversion("order", "tariff", "button", "ok");

        List<TrackerEntityEvent> log = TrackerEmulator.getLog();
        // Newest first: the conversion, after the screen view and the time spent on the screen left.
        assertEquals(TrackerEvents.CONVERSION, log.get(0).getName());
        assertEquals(TrackerEvents.SCREEN, log.get(log.size() - 1).getName());
        Map<String, String> params = log.get(0).getParams();
        assertEquals("тарифы", params.get(TrackerParams.SCREEN_NEW_NAME));
        assertEquals("tariffs_id", params.get(TrackerParams.SCREEN_NEW_ID));
        assertEquals("order", params.get(TrackerParams.CONVERSION_ID));
    }

    @Test
    public void unknownScreenKeepsTheCurrentOne() {
        String before = tracker.getCurrentScreenId();

        // `String` is not in the screen list, so the current screen stays the same and nothing is
        // logged.
        Tracker.screen(String.class, null);

        assertEquals(before, tracker.getCurrentScreenId());
        assertTrue(TrackerEmulator.getLog().isEmpty());
    }

    @Test
    public void emulationOffLogsNothing() {
        // Turning emulation off in the middle of a test stops logging at once.
        TrackerEmulator.enableEmulation(false);

        tracker.trackClick("кнопка");

        assertTrue(TrackerEmulator.getLog().isEmpty());
        assertFalse(TrackerEmulator.isEmulationEnabled());
    }

    @Test
    public void logClearedRightAfterAnEventStillTellsTheLogScreen() {
        List<TrackerEntityEvent> heard = new ArrayList<>();
        // The listener receives the running total and the event; only the events are kept.
        TrackerEmulator.setLogListener((total, event) -> heard.add(event));

        tracker.trackClick("кнопка");
        // the log screen's clear button, before the event reached the screen
        TrackerEmulator.clearLog(false);
        // Runs what the emulator posted to the main looper. The listener still hears the click,
        // even though the log was cleared before the post ran.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        assertEquals(TrackerEvents.CLICK, heard.get(0).getName());
        assertTrue(TrackerEmulator.getLog().isEmpty());
    }

    @Test
    public void exportWritesOneQuotedRowPerEvent() throws Exception {
        // The double quotes in this text test how the export escapes values.
        tracker.trackClick("say \"hi\"");
        File directory = Files.createTempDirectory("tracker").toFile();
        List<File> files = new ArrayList<>();

        // Exports into a fresh temp directory. The two error texts are what `getError` returns on
        // failure, and the result file, or null, goes to the callback.
        new ActionExportCsv(appConfig("1.0"))
                .setDirectory(directory)
                .setErrorTexts("common", "empty")
                .execute(new TasksDisposer(), files::add);
        // Waits until the callback has delivered a result.
        FeaturesTestApi.idle(() -> !files.isEmpty());

        String csv = new String(Files.readAllBytes(files.get(0).toPath()), StandardCharsets.UTF_8);
        // The file name starts with the app version from the proxy config, then an underscore.
        assertTrue(files.get(0).getName().startsWith("1.0_"));
        assertTrue(files.get(0).getName().endsWith(".csv"));
        // One event gives exactly one line: the file has no header row.
        assertEquals(1, csv.split("\n").length);
        assertTrue(csv.contains(",\"click\",\"{"));
        // Quotes inside the values become single quotes, so each row has exactly three quoted fields.
        assertEquals(6, csv.length() - csv.replace("\"", "").length());
    }

    @Test
    public void exportOfEmptyLogIsError() {
        List<File> files = new ArrayList<>();
        ActionExportCsv action = new ActionExportCsv(appConfig("1.0")).setErrorTexts("common", "empty");

        action.execute(new TasksDisposer(), files::add);
        FeaturesTestApi.idle(() -> !files.isEmpty());

        // With an empty log the callback gets null, and the error is the "empty" text passed to
        // `setErrorTexts`.
        assertNull(files.get(0));
        assertEquals("empty", action.getError());
    }

    /**
     * A dynamic proxy stands in for the config: `appVersion` returns the given version and every
     * other method returns null.
     */
    private static AppConfigProvider appConfig(String version) {
        return (AppConfigProvider) java.lang.reflect.Proxy.newProxyInstance(
                AppConfigProvider.class.getClassLoader(),
                new Class<?>[]{AppConfigProvider.class},
                (proxy, method, args) -> "appVersion".equals(method.getName()) ? version : null);
    }
}
