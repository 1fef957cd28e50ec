/*
 * Drives the spending feature end to end under Robolectric against a MockWebServer. Its dispatcher
 * routes each request by path and logs it in requested as "METHOD path body". host() builds the
 * feature's dependency provider from proxies that record the screens opened through the router and
 * the outer-navigation methods called. Tests open a screen, click through it, wait with
 * FeaturesTestApi.idle, then check the views and the latest logged request. The volatile fields
 * are read on the server's thread, so a test can change the answers, or make them fail, partway
 * through.
 */
package ru.quararo.spending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.ServicesJobsTest;
import ru.quararo.spending.api.ui.BlockSpendingMobile;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.storage.repository.db.SpendingDataBase;
import ru.quararo.spending.storage.repository.db.entities.SpendingReportPersistenceEntity;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.maps.spending.MapSpending;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;

/**
 * Spending from its main screen, through the feature's DI, against the operator's API (a local
 * server): a month by category, a category's expenses, the transactions, a bill ordered, and the
 * current month on the program's main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpendingJobsTest {

    /**
     * The two groups add up to 150.5 + 50 = 200.5, which the main screen shows as "200,5 ₽". Their
     * percents, 75 and 25, add up to 100.
     */
    static final String REPORT = "{\"dateStartReport\":\"01.12.2026\",\"dateEndReport\":\"15.12.2026\",\"showBalanceHistory\":true,"
            + "\"showIncome\":true,\"showBillOrder\":true,\"showDetailizationOrder\":true,\"expenseGroups\":{"
            + "\"calls\":{\"name\":\"Calls\",\"categoryId\":\"calls\",\"color\":\"#FF0000\",\"percent\":75,\"totalAmount\":150.5},"
            + "\"internet\":{\"name\":\"Internet\",\"categoryId\":\"internet\",\"color\":\"#00FF00\",\"percent\":25,\"totalAmount\":50}}}";
    /**
     * The first subgroup's total of 100 is the sum of its two expenses, 60 + 40. The second
     * subgroup's 50.5 matches totalInWorld.
     */
    static final String CATEGORY = "{\"categoryName\":\"Calls\",\"totalAmount\":\"150.5\",\"totalInRussia\":\"100\",\"totalInWorld\":\"50.5\",\"subGroups\":["
            + "{\"name\":\"05.12.2026\",\"totalAmount\":100,\"expenses\":[{\"definition\":\"Call to a city\",\"amount\":\"60\",\"dateTime\":\"05.12.2026 10:15:00\","
            + "\"roamingType\":\"HOME\",\"direction\":\"OUTCOMING\"},{\"definition\":\"Call\",\"amount\":\"40\",\"dateTime\":\"05.12.2026 11:00:00\",\"roamingType\":\"HOME\"}]},"
            + "{\"name\":\"06.12.2026\",\"totalAmount\":50.5,\"expenses\":[{\"definition\":\"Call abroad\",\"amount\":\"50.5\",\"dateTime\":\"06.12.2026 09:00:00\",\"roamingType\":\"WORLD\"}]}]}";

    MockWebServer server;
    /**
     * Synchronized because the dispatcher appends on the server's threads while the test reads the
     * list on the main thread.
     */
    final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    /**
     * Every screen passed to the router's openScreen or replaceScreen, in order. The last one is
     * the screen the feature moved to most recently.
     */
    final List<BaseScreen<?>> opened = new ArrayList<>();
    /**
     * Names of the SpendingOuterNavigation methods the feature called, in call order.
     */
    final List<String> outer = new ArrayList<>();
    /**
     * Returned by the router's getActivity. It stays null unless a test sets it, as
     * currentMonthIsKeptAndShownOnTheMainScreen does.
     */
    AppCompatActivity hostActivity;
    /** The bill's info request fails once. */
    volatile boolean billFails;
    /** The month's report the server answers, or fails to. */
    volatile String report = REPORT;
    /**
     * When set, the report path gets a 500 instead of the report.
     */
    volatile boolean reportFails;
    /** The balance history (the transactions) the server answers. */
    volatile String history = "{\"totalAmountSpend\":\"210\",\"transactions\":["
            + "{\"date\":\"01.12.2026\",\"time\":\"10:00\",\"description\":\"Tariff fee\",\"displayedSum\":\"-200 rub\",\"balanceImpact\":\"SPEND\"},"
            + "{\"date\":\"01.12.2026\",\"time\":\"12:00\",\"description\":\"SMS\",\"displayedSum\":\"-10 rub\",\"balanceImpact\":\"SPEND\"}]}";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The checks are tried in order. The report branch matches only the bare path or that path
        // followed by a query, so the category path never falls into it. Any path not listed gets
        // an empty JSON object.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The body is read as UTF-8 so POST payloads can be checked with contains. A GET
                // has an empty body, so its entry ends in a space, which is why the POST checks
                // match "path " followed by the JSON.
                requested.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                if (path.startsWith("/api/reports/expenses/aggregated/calls")) return new MockResponse().setBody(CATEGORY);
                if (path.startsWith("/api/reports/expenses?") || path.equals("/api/reports/expenses")) {
                    return reportFails ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(report);
                }
                if (path.startsWith("/api/balance/v2/history")) return new MockResponse().setBody(history);
                // One bill month. Its reportDate is what the bill order later sends as dateReport.
                if (path.startsWith("/api/reports/months")) return new MockResponse().setBody("{\"expenseMonths\":[{\"billId\":\"b1\",\"reportDate\":\"11.2026\",\"amount\":\"300\"}]}");
                if (path.equals("/api/reports/detalization")) {
                    // The form prefills its email and its default range from this answer. The
                    // detailed-report order then posts that range and email.
                    return new MockResponse().setBody("{\"email\":\"me@example.com\",\"minDate\":\"01.06.2026\",\"maxDate\":\"15.12.2026\","
                            + "\"minDefaultDate\":\"01.12.2026\",\"maxDefaultDate\":\"15.12.2026\",\"maxMonthDuration\":3}");
                }
                // Answers the profile check made by the full app in
                // appsBillOrderIsRetriedAfterAnErrorAndSent.
                if (path.equals("/api/auth/check")) return new MockResponse().setBody(ServicesJobsTest.PROFILE);
                // The first bill-info request after billFails is set gets a 500, and the flag is
                // cleared at once, so the retry gets the answer with the formats.
                if (path.equals("/api/reports/bill") && billFails) {
                    billFails = false;
                    return new MockResponse().setResponseCode(500);
                }
                if (path.equals("/api/reports/bill")) {
                    // Two formats. The orders checked below carry PDF, the first of them.
                    return new MockResponse().setBody("{\"email\":\"me@example.com\",\"amount\":\"0\",\"formats\":[{\"id\":\"4\",\"name\":\"PDF\"},{\"id\":\"5\",\"name\":\"HTML\"}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The host's data API: as the app's, it puts "{name}" arguments into the path. */
    SpendingDependencyProvider host() {
        // A primitive boolean return gets false, because a proxy handler's null cannot be unboxed.
        // Every other method, including openScreen, returns null.
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            if (method.getName().equals("openScreen") || method.getName().equals("replaceScreen")) opened.add((BaseScreen<?>) args[0]);
            if (method.getName().equals("getActivity")) return hostActivity;
            return method.getReturnType() == boolean.class ? false : null;
        });
        SpendingOuterNavigation outerNavigation = (SpendingOuterNavigation) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SpendingOuterNavigation.class}, (proxy, method, args) -> outer.add(method.getName()) ? null : null);
        // Members are answered by name: the feature's data API points at this test's server, and
        // the profile gives a fixed number and active id.
        return FeaturesTestApi.answering(SpendingDependencyProvider.class,
                "router", router,
                "outerNavigation", outerNavigation,
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L, "getActiveId", "p1"),
                "spStorageApi", new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext()),
                "provideStrategySettings", new LoadDataStrategySettings(true, FeaturesTestApi.strategySettings().getCacheHeadersConfig()));
    }


    <T> T opened(Class<T> type) {
        // Only the most recently opened screen is checked. A screen of the wanted type opened
        // earlier and then covered by another does not count.
        FeaturesTestApi.idle(() -> !opened.isEmpty() && type.isInstance(opened.get(opened.size() - 1)));
        return type.cast(opened.get(opened.size() - 1));
    }

    /** The main screen with the current month's report in its list: header, two categories, footer. */
    View mainScreen() {
        // Four adapter items: a header, the two report categories, and a footer.
        BaseScreen<?> screen = new FeatureSpendingPresentationApiImpl(host()).getScreenSpending();
        FeaturesTestApi.show(screen);
        RecyclerView list = screen.getView().findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> list.getAdapter().getItemCount() == 4);
        return screen.getView();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null for a position that is not laid out, so the
        // list is scrolled there first and then waited on.
        list.scrollToPosition(position);
        FeaturesTestApi.idle(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row the list's adapter makes for the position. */
    @SuppressWarnings("unchecked")
    static View bound(RecyclerView list, int position) {
        // Creates and binds a fresh holder for the position without attaching it to the list, so
        // rows far down can be read without scrolling.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Collects every TextView's text under the view, depth first, in child order.
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A finger's pull down from the view's top, past its refresh header (the content follows at half its pace), then released. */
    static void pull(View view) {
        // Each move comes y ms after the down, so the finger travels 1 px per ms. For example, a
        // height of 500 gives end = 10 + 1000 + 40 = 1050: moves at y = 30, 50, …, 1050 (52
        // moves), then the up at 1050 stamped time + 1070.
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        int end = 10 + 2 * view.getHeight() + 40;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= end; y += 20) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + end + 20, android.view.MotionEvent.ACTION_UP, x, end, 0));
    }

    @Test
    public void monthIsShownByCategoryAndACategoryByItsExpenses() {
        View view = mainScreen();
        RecyclerView list = view.findViewById(R.id.recycler);
        // Position 0 is the header, so the calls category is at position 1 and internet at
        // position 2.
        View calls = row(list, 1);
        assertEquals("Calls", text(calls, R.id.name));
        // Only the leading digits are checked, so the test does not depend on how 150.5 is
        // formatted.
        assertTrue(text(calls, R.id.amount), text(calls, R.id.amount).startsWith("150"));
        assertEquals("Internet", text(row(list, 2), R.id.name));
        // The screen's first request is the month's report.
        assertTrue(requested.toString(), requested.get(0).startsWith("GET /api/reports/expenses?"));

        // Clicking the calls row opens the category screen. Its list gets one row per subgroup, so
        // two rows here.
        row(list, 1).performClick();
        ScreenSpendingCategory category = opened(ScreenSpendingCategory.class);
        FeaturesTestApi.show(category);
        RecyclerView expenses = category.getView().findViewById(R.id.locator_expenses_screen_expensescategory_list_groupedexpensesdetails);
        FeaturesTestApi.idle(() -> expenses.getAdapter().getItemCount() == 2);

        assertEquals(requested.toString(), 2, expenses.getAdapter().getItemCount());
        View first = row(expenses, 0);
        assertEquals("Call to a city", text(first, R.id.name));
        assertEquals("05.12.2026 в 10:15", text(first, R.id.date));
        // The first row shows the first expense's definition and time, with seconds dropped. Its
        // amount, 100, is the subgroup's total (60 + 40), not that expense's 60.
        assertEquals("100 ₽", text(first, R.id.amount));
        assertEquals("Calls", text(category.getView(), R.id.title));
        // The category is requested by the categoryId from the report ("calls"), with a query
        // after the path.
        assertTrue(requested.toString(), requested.get(requested.size() - 1).startsWith("GET /api/reports/expenses/aggregated/calls?"));
    }

    @Test
    public void transactionsAreListed() {
        mainScreen().findViewById(R.id.locator_expenses_screen_main_menu_details_item_writeoffs).performClick();
        ScreenSpendingTransactions transactions = opened(ScreenSpendingTransactions.class);
        FeaturesTestApi.show(transactions);
        RecyclerView list = transactions.getView().findViewById(R.id.locator_expenses_screen_writeoffs_list_data);
        // Three items are expected: one date header and the two transactions.
        FeaturesTestApi.idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);

        // a date header, then the two transactions of that day
        List<String> shown = new ArrayList<>();
        // bound reads each item without scrolling, and the texts of all three are gathered into
        // one list.
        for (int i = 0; i < 3; i++) texts(bound(list, i), shown);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Tariff fee", "-200 rub", "10:00", "SMS", "-10 rub")));
        String request = requested.get(requested.size() - 1);
        // The history request asks for spending only, through balanceImpact=SPEND in its query.
        assertTrue(request, request.startsWith("GET /api/balance/v2/history?") && request.contains("balanceImpact=SPEND"));
    }

    /**
     * Transactions, one of them with its time only: all are listed. Pulled to refresh when the history has none any
     * more, the list gives way to its empty note.
     */
    @Test
    public void transactionsListOneWithItsTimeOnlyAndARefreshToNoneShowsTheEmptyNote() {
        // The second transaction has no date, only a time, and is still expected in the list.
        history = "{\"totalAmountSpend\":\"215\",\"transactions\":["
                + "{\"date\":\"01.12.2026\",\"time\":\"10:00\",\"description\":\"Tariff fee\",\"displayedSum\":\"-200 rub\",\"balanceImpact\":\"SPEND\"},"
                + "{\"time\":\"12:00\",\"description\":\"Roaming\",\"displayedSum\":\"-15 rub\",\"balanceImpact\":\"SPEND\"}]}";
        mainScreen().findViewById(R.id.locator_expenses_screen_main_menu_details_item_writeoffs).performClick();
        ScreenSpendingTransactions transactions = opened(ScreenSpendingTransactions.class);
        FeaturesTestApi.show(transactions);
        RecyclerView list = transactions.getView().findViewById(R.id.locator_expenses_screen_writeoffs_list_data);
        FeaturesTestApi.idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);

        List<String> shown = new ArrayList<>();
        // a date header, then the two transactions
        for (int i = 0; i < 3; i++) texts(bound(list, i), shown);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Tariff fee", "Roaming", "-15 rub", "12:00")));

        // The history is swapped for an empty one before the pull, so the refresh's request gets
        // no transactions.
        history = "{\"totalAmountSpend\":\"0\",\"transactions\":[]}";
        pull(transactions.getView().findViewById(R.id.ptr));
        // The list is hidden, not just emptied, and the empty note's title shows in its place.
        FeaturesTestApi.idle(() -> list.getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(transactions.getView().findViewById(R.id.spending_empty_transaction_view_title).isShown());
    }

    /**
     * A month whose categories come to hundreds of thousands with kopecks shows its total to the kopeck. Pulled to
     * refresh when the report fails, the month keeps its categories listed.
     */
    @Test
    public void monthShowsItsTotalToTheKopeckAndKeepsItsCategoriesWhenARefreshFails() {
        // 123456.78 + 234567.89 = 358024.67. The header is expected to show it as "358 024,67 ₽",
        // with a space between thousands and a comma before the kopecks.
        report = "{\"dateStartReport\":\"01.12.2026\",\"dateEndReport\":\"15.12.2026\",\"showBalanceHistory\":true,\"expenseGroups\":{"
                + "\"calls\":{\"name\":\"Calls\",\"categoryId\":\"calls\",\"color\":\"#FF0000\",\"percent\":34,\"totalAmount\":123456.78},"
                + "\"internet\":{\"name\":\"Internet\",\"categoryId\":\"internet\",\"color\":\"#00FF00\",\"percent\":66,\"totalAmount\":234567.89}}}";
        View view = mainScreen();
        RecyclerView list = view.findViewById(R.id.recycler);
        List<String> month = new ArrayList<>();
        texts(row(list, 0), month);
        assertTrue(month.toString(), month.contains("358 024,67 ₽"));

        reportFails = true;
        // Counted before the pull, so a new logged request proves the refresh reached the server.
        int asked = requested.size();
        pull(view.findViewById(R.id.ptr));
        FeaturesTestApi.idle(() -> requested.size() > asked && list.getAdapter().getItemCount() == 4);
        // The condition never turns true, so idle does not end on it. This gives the failed answer
        // time to be handled before the checks.
        FeaturesTestApi.idle(() -> false);

        assertTrue(requested.toString(), requested.size() > asked);
        // After the failed refresh, the same four items remain, with the categories still in them.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Calls", text(row(list, 1), R.id.name));
    }

    /** A month pulled to refresh, then pulled again when the report fails, still shows its total. */
    @Test
    public void monthKeepsItsTotalAfterARefresh() {
        View view = mainScreen();
        RecyclerView list = view.findViewById(R.id.recycler);
        assertNotNull(ServicesJobsTest.withText(row(list, 0), "200,5 ₽"));

        // The first pull succeeds and the second gets a 500. Each pull waits for its own request
        // before the next begins.
        for (boolean fails : new boolean[]{false, true}) {
            reportFails = fails;
            int asked = requested.size();
            pull(view.findViewById(R.id.ptr));
            FeaturesTestApi.idle(() -> requested.size() > asked);
            FeaturesTestApi.idle(() -> false);
        }

        // Still 150.5 + 50 = 200.5 after both refreshes.
        assertNotNull(ServicesJobsTest.withText(row(list, 0), "200,5 ₽"));
    }

    @Test
    public void billIsOrdered() {
        mainScreen().findViewById(R.id.locator_expenses_screen_main_menu_details_item_billorder).performClick();
        ScreenSpendingOrderBill bill = opened(ScreenSpendingOrderBill.class);
        FeaturesTestApi.show(bill);
        FeaturesTestApi.idle(() -> bill.getView().findViewById(R.id.locator_expenses_screen_billorder_button_target) != null);
        // The send button appears only once the bill info has been loaded and the form drawn.
        View send = bill.getView().findViewById(R.id.locator_expenses_screen_billorder_button_target);
        assertNotNull(send);
        // Idle is passed a condition that is never true, so the bill info's handling can finish
        // before the click.
        FeaturesTestApi.idle(() -> false);
        send.performClick();

        assertNotNull(opened(ScreenResultNewDesign.class));
        String order = requested.get(requested.size() - 1);
        // The order is the last request. It carries the month from the months answer, the email
        // from the bill answer, and PDF as its type.
        assertTrue(order, order.startsWith("POST /api/reports/sendOnceMonthReport "));
        assertTrue(order, order.contains("\"dateReport\":\"11.2026\"") && order.contains("\"email\":\"me@example.com\"") && order.contains("\"type\":\"PDF\""));
    }

    @Test
    public void currentMonthIsKeptAndShownOnTheMainScreen() throws Exception {
        // Set before the block is built, so the router's getActivity returns this activity and not
        // null.
        hostActivity = FeaturesTestApi.activity();
        FrameLayout container = new FrameLayout(hostActivity);
        hostActivity.setContentView(container);
        BlockSpendingMobile block = new FeatureSpendingPresentationApiImpl(host()).getBlockSpendingMobile(hostActivity, container, new Group())
                .locators(FeaturesTestApi.answering(BlockSpendingMobile.Locators.class, "idComponent", R.id.mobile_spending, "idButtonRefresh", R.id.refresh))
                .build();
        // Loads the block's report without forcing anything. Its content becomes visible once the
        // report has been shown.
        block.load(false, false);
        View content = container.findViewById(R.id.containerContent);
        FeaturesTestApi.idle(() -> content.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, content.getVisibility());
        // The block asks for the report with dateTo as the first query parameter.
        assertTrue(requested.toString(), requested.get(0).startsWith("GET /api/reports/expenses?dateTo="));
        // the report is kept for the number, its groups with it
        SpendingReportPersistenceEntity kept = Executors.newSingleThreadExecutor().submit(() ->
                SpendingDataBase.getInstance(hostActivity).spendingReportDao().loadSpendingReportLastMonth(79001112233L)).get();
        assertEquals("01.12.2026", kept.dateStartReport);
        assertEquals(2, kept.expenseGroups.size());
        // The flags and the two groups match REPORT.
        assertTrue(kept.showBillOrder);
    }

    @Test
    public void detailedReportIsOrdered() {
        // the footer's menu row: its icon, title and arrow in one row, no switch
        View item = mainScreen().findViewById(R.id.locator_expenses_screen_main_menu_details_item_detalization);
        // The row's title comes from a string resource, and its height must be positive so the
        // title is actually laid out.
        assertEquals("Menu detail order", text(item, R.id.title));
        assertTrue(item.findViewById(R.id.title).getHeight() > 0);
        assertTrue("row height " + item.getHeight(), item.getHeight() > 0 && item.getHeight() < 100);
        assertTrue(item.findViewById(R.id.switcher) == null);
        item.performClick();
        ScreenSpendingOrderForm form = opened(ScreenSpendingOrderForm.class);
        FeaturesTestApi.show(form);
        View send = form.getView().findViewById(R.id.locator_expenses_screen_detalization_button_target);
        // The form waits until its email field holds the address from the detalization settings,
        // which shows that answer has been applied.
        FeaturesTestApi.idle(() -> {
            FieldEmail email = form.getView().findViewById(R.id.locator_expenses_screen_detalization_edit_email);
            return email != null && "me@example.com".equals(email.getText());
        });
        send.performClick();
        // A successful order is reported through the outer navigation, not by opening a screen
        // through the router.
        FeaturesTestApi.idle(() -> outer.contains("detalizationResult"));

        assertTrue(outer.toString(), outer.contains("detalizationResult"));
        String order = requested.get(requested.size() - 1);
        // The order goes to the OTP endpoint with the settings' default range, the prefilled email
        // and PDF as its format.
        assertTrue(order, order.startsWith("POST /api/reports/detalization/otp "));
        assertTrue(order, order.contains("\"dateFrom\":\"01.12.2026\"") && order.contains("\"dateTo\":\"15.12.2026\"")
                && order.contains("\"email\":\"me@example.com\"") && order.contains("\"format\":\"PDF\""));
    }

    @Test
    public void appsBillOrderIsRetriedAfterAnErrorAndSent() throws Exception {
        // The bill's first info request fails, so the page first shows its error state with a
        // refresh button.
        billFails = true;

        // the app's spending screen's bill order
        ActivityMain main = StartProgram.startMain(server.url("/").toString(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get();
        StartProgram.settleMain(main);
        new MapSpending(ServicesJobsTest.navigation(main)).orderBill();
        View page = ((BaseScreen<?>) StartProgram.settleMain(main)).getView();
        // Waits up to 5000 for the text of the error state's refresh button. The height check
        // below proves the button is laid out.
        StartProgram.idleMain(() -> ServicesJobsTest.withText(page, "Обновить") != null, 5000);
        assertTrue(ServicesJobsTest.withText(page, "Обновить").getHeight() > 0);

        // The retry finds billFails already cleared, so it gets the formats and the form with its
        // order button.
        ServicesJobsTest.tap(page, "Обновить");
        StartProgram.idleMain(() -> page.findViewById(R.id.locator_expenses_screen_billorder_button_target) != null, 5000);
        assertTrue(page.findViewById(R.id.locator_expenses_screen_billorder_button_target).getHeight() > 0);
        ServicesJobsTest.tap(page, "Button order");
        StartProgram.idleMain(() -> requested.toString().contains("POST /api/reports/sendOnceMonthReport "), 5000);
        // Sending the bill is confirmed only by the POST reaching the server.
        assertTrue(requested.toString(), requested.toString().contains("POST /api/reports/sendOnceMonthReport "));
    }
}
