/*
 * Checks the spending feature's rules one level below its screens: the report loader filling a
 * month, the periods and category loaders, the months interactor and the formatter. A
 * MockWebServer answers every request with the current value of answer, and each test sets that
 * value before starting a loader. load() turns a task's result callback into a return value by
 * idling until the callback has run. fill() skips the network and hands parsed JSON straight to
 * fillMonth, whose display flags also land in sp.
 */
package ru.quararo.spending;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.entities.EntitySpendingCategory;
import ru.quararo.spending.logic.entities.EntitySpendingPeriods;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.quararo.spending.logic.entities.EntitySpendingSettings;
import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.logic.interactors.InteractorSpendingMonths;
import ru.quararo.spending.logic.loaders.LoaderSpendingCategory;
import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods;
import ru.quararo.spending.logic.loaders.LoaderSpendingReport;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.json.UtilJson;

/**
 * The rules the spending jobs rest on: a month's totals and chart, the periods offered for an
 * order, the category's roaming filter, volumes shown with their units.
 */
@RunWith(RobolectricTestRunner.class)
public class SpendingRulesTest {

    MockWebServer server;
    /**
     * Sent for every path, whatever the request.
     */
    String answer = "{}";
    final FeatureProfileDataApi profile = FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L);
    ProfileDataApiImpl dataApi;
    /**
     * fillMonth writes the report's show flags here, so the tests can read them back after each
     * fill.
     */
    SpSpending sp;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(answer);
            }
        });
        server.start();
        dataApi = FeaturesTestApi.appApi(server.url("/").toString());
        sp = new SpSpending(new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    <T> T load(java.util.function.Consumer<ru.zenbeno.async.interfaces.ITaskResult<T>> start) {
        AtomicReference<T> result = new AtomicReference<>();
        // A one-element array, because the lambda can only capture effectively final locals.
        boolean[] done = {false};
        start.accept(value -> {
            result.set(value);
            done[0] = true;
        });
        FeaturesTestApi.idle(() -> done[0]);
        // Fails with "no answer" if idle returned before the callback ran. A callback that
        // delivered null still counts as done and returns null.
        assertTrue("no answer", done[0]);
        return result.get();
    }

    EntitySpendingReport fill(String json) {
        EntitySpendingReport month = new EntitySpendingReport();
        // fillMonth is called directly on the parsed data, so nothing here touches the server.
        new LoaderSpendingReport(profile, dataApi, new DataSpending(dataApi), new FormatterSpending(), sp)
                .fillMonth(month, UtilJson.fromJson(json, DataEntitySpendingReport.class));
        return month;
    }

    @Test
    public void monthTotalsAndChartFollowItsGroups() {
        // Three expense groups: 120.5 + 80 + 0 = 200.5. The personal-account group's 10 is kept
        // separately and is not added to that total.
        EntitySpendingReport month = fill("{\"dateStartReport\":\"01.12.2026\",\"dateEndReport\":\"31.12.2026\",\"showIncome\":true,\"expenseGroups\":{"
                + "\"calls\":{\"name\":\"Calls\",\"categoryId\":\"calls\",\"color\":\"#FF0000\",\"percent\":60,\"totalAmount\":120.5},"
                + "\"sms\":{\"name\":\"SMS\",\"categoryId\":\"sms\",\"color\":\"#0000FF\",\"percent\":40,\"totalAmount\":80},"
                + "\"other\":{\"name\":\"Other\",\"categoryId\":\"other\",\"totalAmount\":0}},"
                + "\"personalAccountExpenseGroups\":{\"fee\":{\"name\":\"Fee\",\"color\":\"#00FF00\",\"percent\":100,\"totalAmount\":10}}}");

        EntitySpendingReportData data = month.getData();
        assertEquals(200.5f, data.getAmount().amountWithCents(), 0.001f);
        assertTrue(data.hasSpending());
        // The zero-amount group is still listed, and each group takes the report's start date as
        // its own.
        assertEquals(3, data.getGroups().size());
        assertEquals("01.12.2026", data.getGroups().get(0).getDateFrom());
        // a group without a share or a colour gives an empty slice
        List<Float> slices = new ArrayList<>();
        data.getChartData().getChartItems().forEach(entry -> slices.add(entry.getValue()));
        assertEquals(3, slices.size());
        assertTrue(slices.toString(), slices.containsAll(Arrays.asList(60f, 40f, 0f)));
        // The array is cloned before sorting so the chart data's own array is not reordered. Both
        // sides are sorted because the order of the groups is not checked.
        int[] colors = data.getChartData().getChartColors().clone();
        Arrays.sort(colors);
        // "#FF0000" and "#0000FF" parse to Color.RED and Color.BLUE. The group with no colour
        // gives 0.
        int[] expected = {0, Color.RED, Color.BLUE};
        Arrays.sort(expected);
        assertArrayEquals(expected, colors);
        assertEquals(10f, month.getDataPersonalAccount().getAmount().amountWithCents(), 0.001f);
        assertTrue(sp.isShowIncome());
        assertFalse(sp.isShowBillOrder());

        // An empty expenseGroups gives no spending, no chart data and no personal account.
        EntitySpendingReport empty = fill("{\"dateStartReport\":\"01.11.2026\",\"dateEndReport\":\"30.11.2026\",\"expenseGroups\":{}}");
        assertFalse(empty.getData().hasSpending());
        assertNull(empty.getData().getChartData());
        assertFalse(empty.hasDataPersonalAccount());
        // showIncome is rewritten on every fill, so the earlier true is cleared by a report
        // without it.
        assertFalse(sp.isShowIncome());
    }

    @Test
    public void orderPeriodsKeepTheShownOnesAndDefaultToTheSettingsRange() {
        // Four periods, one with showPeriod false, and a custom one with no dates of its own.
        answer = "{\"periods\":[{\"name\":\"За этот месяц\",\"periodFrom\":\"01.12.2026\",\"periodTo\":\"15.12.2026\",\"showPeriod\":true,\"showArrow\":true},"
                + "{\"name\":\"Hidden\",\"periodFrom\":\"01.01.2026\",\"periodTo\":\"31.01.2026\",\"showPeriod\":false},"
                + "{\"name\":\"Last month\",\"periodFrom\":\"01.11.2026\",\"periodTo\":\"30.11.2026\",\"showPeriod\":true},"
                + "{\"name\":\"Any days\",\"showPeriod\":true,\"showCalendar\":true}]}";

        EntitySpendingPeriods byName = load(result -> new LoaderSpendingPeriods(profile, dataApi).start(new TasksDisposer(), result));
        // The hidden period is dropped and the other three keep the server's order. Without
        // settings, the first one is the default.
        assertEquals(Arrays.asList("За этот месяц", "Last month", "Any days"), names(byName));
        assertEquals("За этот месяц", byName.getDefaultPeriod().getName());
        assertFalse(byName.getPeriods().get(0).isSingleRange());
        assertTrue(byName.getPeriods().get(1).isSingleRange());
        assertTrue(byName.getPeriods().get(2).isCustom());
        assertFalse(byName.getPeriods().get(2).hasFrom());

        EntitySpendingSettings settings = new EntitySpendingSettings();
        FormatterDate dates = new FormatterDate();
        // The settings' default range equals the third answered period's exact range.
        settings.setMinDefaultDate(dates.convert("01.11.2026", "dd.MM.yyyy"));
        settings.setMaxDefaultDate(dates.convert("30.11.2026", "dd.MM.yyyy"));
        EntitySpendingPeriods bySettings = load(result -> new LoaderSpendingPeriods(profile, dataApi).forSpendingOrder(settings).start(new TasksDisposer(), result));
        assertEquals("Last month", bySettings.getDefaultPeriod().getName());

        EntityDate other = dates.convert("02.11.2026", "dd.MM.yyyy");
        // Shifting the minimum by one day leaves no period with the same range, so there is no
        // default at all and no fallback to the first period.
        settings.setMinDefaultDate(other);
        EntitySpendingPeriods noMatch = load(result -> new LoaderSpendingPeriods(profile, dataApi).forSpendingOrder(settings).start(new TasksDisposer(), result));
        assertNull(noMatch.getDefaultPeriod());
    }

    @Test
    public void aRangeOfAMonthBeforeTheListedOnesIsShownInItsPlace() {
        // the month pages the spending screen lists: this month and the five before it
        List<List<EntitySpendingReport>> pages = new ArrayList<>();
        int[] selected = {-1};
        // The first page is delivered through the callback once init has run. The failure
        // callbacks are not needed here, so they do nothing.
        InteractorSpendingMonths months = new InteractorSpendingMonths().init(true, new TasksDisposer(), new InteractorSpendingMonths.Callback() {
            @Override
            public void months(List<EntitySpendingReport> ranges, int rangeSelected, boolean isSingleRangeSelecting) {
                pages.add(ranges);
                selected[0] = rangeSelected;
            }

            @Override
            public void failed(String title) {
            }

            @Override
            public void exception() {
            }
        });
        FeaturesTestApi.idle(() -> pages.size() == 1);

        // the first ten days of the month six months ago, chosen in the calendar
        Calendar day = Calendar.getInstance();
        // The month is moved first and the day set afterwards, so the range runs from day 1 to day
        // 10 of that month whatever today's date is.
        day.add(Calendar.MONTH, -6);
        day.set(Calendar.DAY_OF_MONTH, 1);
        FormatterDate dates = new FormatterDate();
        EntityDate from = dates.convert(day.getTime());
        day.set(Calendar.DAY_OF_MONTH, 10);
        EntityDate to = dates.convert(day.getTime());
        months.range(from, to, false);
        FeaturesTestApi.idle(() -> pages.size() == 2);

        // the range is the page shown, and no later month comes before it
        List<EntitySpendingReport> ranges = pages.get(1);
        EntitySpendingReport shown = ranges.get(selected[0]);
        // The range's name is its two dd.MM.yyyy ends joined by " - ".
        assertEquals(from.ddMMyyyy() + " - " + to.ddMMyyyy(), shown.getName());
        assertEquals(from.ddMMyyyy(), shown.getDateFrom());
        assertEquals(to.ddMMyyyy(), shown.getDateTo());
        // Every entry before the range has a report date earlier than its start, so the range sits
        // after the older months and before the later ones.
        for (EntitySpendingReport page : ranges.subList(0, selected[0])) {
            assertTrue(page.getName(), page.getReportDate().before(from.date()));
        }
    }

    static List<String> names(EntitySpendingPeriods periods) {
        List<String> names = new ArrayList<>();
        periods.getPeriods().forEach(period -> names.add(period.getName()));
        return names;
    }

    LoaderSpendingCategory.Result category(String category, String roamingTypes) {
        return category(new LoaderSpendingCategory(profile, dataApi, new DataSpending(dataApi), new FormatterSpending()).setCategory(category), roamingTypes);
    }

    /**
     * Each call ends its range one day later (day 10, then day 11, and so on), so no two loads
     * share a range.
     */
    int ranges = 0;

    /** The category's expenses of a range of its own (the loaders keep what they loaded by range). */
    LoaderSpendingCategory.Result category(LoaderSpendingCategory loader, String roamingTypes) {
        StringBuilder groups = new StringBuilder();
        // One subgroup per listed type, each holding a single expense of 10 of that roaming type.
        // "HOME,WORLD,HOME" gives three subgroups.
        for (String type : roamingTypes.split(",")) {
            if (groups.length() > 0) groups.append(',');
            groups.append("{\"name\":\"").append(type).append("\",\"totalAmount\":10,\"expenses\":[{\"definition\":\"Call\",\"amount\":\"10\",")
                    .append("\"dateTime\":\"05.12.2026 10:00:00\",\"roamingType\":\"").append(type).append("\"}]}");
        }
        // The totals are fixed, whatever the types: 30, with 20 in Russia and 10 abroad.
        answer = "{\"totalAmount\":\"30\",\"totalInRussia\":\"20\",\"totalInWorld\":\"10\",\"subGroups\":[" + groups + "]}";
        String to = (10 + ranges++) + ".12.2026";
        return load(result -> loader.setRange("01.12.2026", to).start(new TasksDisposer(), result));
    }

    @Test
    public void categoryOffersRoamingFiltersOnlyWhereTheyChooseSomething() {
        LoaderSpendingCategory calls = new LoaderSpendingCategory(profile, dataApi, new DataSpending(dataApi), new FormatterSpending()).setCategory("calls");
        LoaderSpendingCategory.Result result = category(calls, "HOME,WORLD,HOME");
        // With both HOME and WORLD present, calls offers three labels, and the unfiltered result
        // holds all three expenses.
        assertEquals(Arrays.asList("Все", "По миру", "По России"), result.filter);
        assertEquals(3, result.items.getItems().size());
        // The second label keeps only the WORLD expense (10). The third keeps the two HOME
        // expenses, 10 + 10 = 20. The first keeps all three.
        EntitySpendingCategory world = calls.filter("По миру");
        assertEquals(1, world.getItems().size());
        assertEquals(10f, world.getAmount().amountWithCents(), 0.001f);
        assertEquals(2, calls.filter("По России").getItems().size());
        assertEquals(20f, calls.filter("По России").getAmount().amountWithCents(), 0.001f);
        assertEquals(3, calls.filter("Все").getItems().size());

        // Calls with only HOME expenses gets no filter at all. Roaming with only HOME still gets
        // one label, and with both types it gets three labels of its own.
        assertNull(category("calls", "HOME,HOME").filter);
        assertEquals(Arrays.asList("Поездки по России"), category("roaming", "HOME").filter);
        assertEquals(Arrays.asList("Все", "Поездки по миру", "Поездки по России"), category("roaming", "HOME,WORLD").filter);
    }

    @Test
    public void volumesKeepTwoDecimalsWithoutTrailingZeros() {
        FormatterSpending formatter = new FormatterSpending();
        // "12.345" comes out as 12,34, not 12,35. The dot becomes a comma and zeros after the
        // decimal point are dropped: 1.50 becomes 1,5 and 2.00 becomes 2.
        assertEquals("12,34 GB", formatter.formatValueUnit("12.345", "GB"));
        assertEquals("1,5 MB", formatter.formatValueUnit("1.50", "MB"));
        assertEquals("2 min", formatter.formatValueUnit("2.00", "min"));
        assertEquals("7 SMS", formatter.formatValueUnit("7", "SMS"));
        // A null unit gives null, not a bare number.
        assertNull(formatter.formatValueUnit("7", null));
    }
}
