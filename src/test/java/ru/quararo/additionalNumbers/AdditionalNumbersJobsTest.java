/*
 * Drives the additional-numbers screens and loaders under Robolectric against a MockWebServer,
 * then checks the requests that reached it and what the screens and entities show. The dispatcher
 * picks an answer by path on every request, reading the mutable types, available and info fields
 * at that moment, so a test that reassigns one before showing a screen or starting a loader
 * changes what the server answers. host() builds the feature's dependency provider around a router
 * proxy that appends each opened screen to opened, and opened(type) waits for the newest of them.
 * The requests list keeps "METHOD path" in arrival order, and the tests read it by index.
 */
package ru.quararo.additionalNumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersFaqItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Additional numbers from the feature's screens and DI against the operator's API (a local
 * server): a type chosen, a number of it selected, then connected; then the rules of the offered
 * numbers and of a number's info.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalNumbersJobsTest {

    /**
     * One type detail named Federal that maps to the FEDERAL type; clickItem looks for that name,
     * and the selection screen's request then carries types=FEDERAL.
     */
    static final String TYPES = "{\"success\":true,\"typeDetails\":[{\"name\":\"Federal\",\"description\":\"Any region\","
            + "\"dailyCharge\":\"3 rub\",\"oneTimeCharge\":\"0 rub\",\"types\":[\"FEDERAL\"]}]}";
    /**
     * Two FEDERAL numbers with ids n1 and n2. The selection test taps adapter position 1 and then
     * expects the connect POST to go to n2.
     */
    static final String AVAILABLE = "{\"availableForAdd\":[{\"type\":\"FEDERAL\",\"code\":\"900\",\"dailyCharge\":\"3 rub\",\"oneTimeCharge\":\"0 rub\","
            + "\"numbersInfo\":[{\"id\":\"n1\",\"number\":\"79001230001\"},{\"id\":\"n2\",\"number\":\"79001230002\"}]}]}";
    /**
     * Info for n2 with one FAQ entry; its typeName Federal is the text the connect screen is
     * waited on for.
     */
    static final String INFO = "{\"additionalNumberInfo\":{\"id\":\"n2\",\"number\":\"79001230002\",\"typeName\":\"Federal\","
            + "\"dailyCharge\":\"3 rub\",\"oneTimeCharge\":\"0 rub\"},\"faq\":[{\"number\":2,\"question\":\"How?\",\"answer\":\"So\"}]}";

    /**
     * The dispatcher returns this constant directly, so unlike the three bodies above, no test can
     * replace the list answer.
     */
    static final String LIST = "{\"hasAdditionalNumbers\":true,\"countAdditionalNumbers\":1,\"additionalNumbersList\":[{\"id\":\"n2\","
            + "\"number\":\"79001230002\",\"type\":\"FEDERAL\",\"typeName\":\"Federal\",\"dailyCharge\":\"3 rub\"}]}";

    MockWebServer server;
    /**
     * Each test gets a new instance, so these start from the defaults; a test overrides one before
     * the request that reads it is made.
     */
    String types = TYPES;
    String available = AVAILABLE;
    String info = INFO;
    /**
     * Filled by the dispatcher as "GET /path?query", so the tests can assert both the order of
     * calls and the query they carried.
     */
    final List<String> requests = new ArrayList<>();
    /**
     * Each screen passed to the router's openScreen, oldest first.
     */
    final List<BaseScreen<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path includes the query string, so the contains checks below also match
                // "/availableForAdd?types=…".
                String path = request.getPath();
                requests.add(request.getMethod() + " " + path);
                // The checks run in order and the first match wins; any other path, such as the
                // connect POST to /api/additionalNumbers/n2, gets the empty object "{}".
                if (path.contains("/availableTypes")) return new MockResponse().setBody(types);
                if (path.contains("/availableForAdd")) return new MockResponse().setBody(available);
                if (path.contains("/info")) return new MockResponse().setBody(info);
                if (path.contains("/list")) return new MockResponse().setBody(LIST);
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    AdditionalNumbersDependencyProvider host() {
        // Only openScreen is recorded, from its first argument; any other router method returns
        // false if it is declared boolean and null otherwise.
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            if (method.getName().equals("openScreen")) opened.add((BaseScreen<?>) args[0]);
            return method.getReturnType() == boolean.class ? false : null;
        });
        // Dependencies are given as a name followed by its value. The data API points at this
        // test's server, and the profile API answers MSISDN 79001112233 and active id p1.
        return FeaturesTestApi.answering(AdditionalNumbersDependencyProvider.class,
                "router", router,
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L, "getActiveId", "p1"),
                "spStorageApi", new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext()),
                "dataStrategySettings", FeaturesTestApi.strategySettings());
    }

    /**
     * Shows the screen through the shared test API and returns its root view, which the tests then
     * search.
     */
    static View show(BaseScreen<?> screen) {
        FeaturesTestApi.show(screen);
        return screen.getView();
    }

    <T> T opened(Class<T> type) {
        // Only the newest opened screen is checked, so a screen that was opened earlier cannot
        // satisfy the wait for a later one.
        FeaturesTestApi.idle(() -> !opened.isEmpty() && type.isInstance(opened.get(opened.size() - 1)));
        return type.cast(opened.get(opened.size() - 1));
    }

    /**
     * Depth-first search that checks a view's own text before its children. It needs an exact
     * whole-text match and returns the first hit or null.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        // Putting the instanceof test in the loop condition means a view that is not a group
        // simply has no children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lays the window out at once (a phone screen). */
    static void layOut(View view) {
        View root = view.getRootView();
        // Exact 1080×1920 specs force a full measure and layout, so the RecyclerView binds holders
        // for its rows; without this, findViewHolderForAdapterPosition can return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static void clickItem(RecyclerView list, String text) {
        // Waits until the row's text has been bound, then searches again for the view to click.
        FeaturesTestApi.idle(() -> withText(list, text) != null);
        View view = withText(list, text);
        while (view.getParent() != list) view = (View) view.getParent();
        list.getChildViewHolder(view).itemView.performClick();
        // A wait whose condition never holds, so the work queued by the click gets time to run
        // before the test goes on.
        FeaturesTestApi.idle(() -> false);
    }

    @Test
    public void aNumberIsSelectedAndConnected() {
        // Type screen, tap Federal, Next; then the selection screen, tap the second number,
        // Continue; then the connect screen, Activate; then the result screen.
        View types = show(new FeatureAdditionalNumbersPresentationApiImpl(host()).getScreenAdditionalNumbersType(false));
        clickItem(types.findViewById(R.id.recycler), "Federal");
        types.findViewById(R.id.button_next).performClick();

        View selection = show(opened(ScreenAdditionalNumbersSelection.class));
        // Index 0 is the type screen's availableTypes load, so index 1 must be the selection
        // screen's availableForAdd with the tapped type in its query.
        assertTrue(requests.toString(), requests.get(1).startsWith("GET /api/additionalNumbers/availableForAdd?") && requests.get(1).contains("types=FEDERAL"));
        RecyclerView numbers = selection.findViewById(R.id.recycler);
        // Two items, one for each of n1 and n2 in AVAILABLE.
        FeaturesTestApi.idle(() -> numbers.getAdapter() != null && numbers.getAdapter().getItemCount() == 2);
        layOut(numbers);
        // Position 1 is the second number, n2, whose id ends up in the connect POST's path.
        numbers.findViewHolderForAdapterPosition(1).itemView.performClick();
        FeaturesTestApi.idle(() -> false);
        selection.findViewById(R.id.btn_continue).performClick();

        View connect = show(opened(ScreenAdditionalNumbersConnect.class));
        // The connect screen has loaded its info once Federal, the typeName from INFO, is on
        // screen.
        FeaturesTestApi.idle(() -> withText(connect, "Federal") != null);
        connect.findViewById(R.id.button_activate).performClick();

        opened(ScreenResultNewDesign.class);
        // The connect call is the last request; its path carries the chosen id, and the
        // dispatcher's fallback answers it with "{}".
        assertEquals("POST /api/additionalNumbers/n2", requests.get(requests.size() - 1));
    }

    @Test
    public void theListOpensWithItsNumbers() {
        // The list screen loads LIST. Its single item shows typeName Federal and daily charge 3
        // rub inside the additional_numbers view.
        View list = show(new FeatureAdditionalNumbersPresentationApiImpl(host()).getScreenAdditionalNumbers(null, null));
        FeaturesTestApi.idle(() -> withText(list, "Federal") != null);
        assertTrue(withText(list.findViewById(R.id.additional_numbers), "3 rub") != null);

        // The onboarding screen's title comes from the feature's string resource.
        View onboarding = show(new FeatureAdditionalNumbersPresentationApiImpl(host()).getScreenAdditionalNumbersOnboarding());
        assertTrue(withText(onboarding, ApplicationProvider.getApplicationContext().getString(R.string.additional_numbers_screen_title_onboarding)) != null);
    }

    /** A FILTER conflict on the types' load, before any type was tapped: the screen stays, nothing opens. */
    @Test
    public void aFilterConflictOnTheTypesKeepsTheTypeScreen() {
        // A body with conflicts and no typeDetails, so there is nothing to tap and Next cannot
        // enable.
        types = "{\"conflicts\":[{\"conflictType\":\"FILTER\",\"conflictMessage\":\"No numbers\"}]}";
        View screen = show(new FeatureAdditionalNumbersPresentationApiImpl(host()).getScreenAdditionalNumbersType(false));
        FeaturesTestApi.idle(() -> false);

        // The one load made is availableTypes; opened stays empty, so no screen was opened in
        // answer to the conflict.
        assertTrue(requests.toString(), requests.get(0).startsWith("GET /api/additionalNumbers/availableTypes"));
        assertTrue(opened.toString(), opened.isEmpty());
        assertFalse(screen.findViewById(R.id.button_next).isEnabled());
    }

    /** A filter that does not extend the last one looks through all the type's numbers again. */
    @Test
    public void aNewFilterFindsTheNumbersTheLastOneHid() {
        // Three numbers: 79001230001 (n1), 79005550002 (n2) and 79005550003 (n3).
        available = "{\"availableForAdd\":[{\"type\":\"FEDERAL\",\"code\":\"900\",\"dailyCharge\":\"3 rub\",\"oneTimeCharge\":\"0 rub\","
                + "\"numbersInfo\":[{\"id\":\"n1\",\"number\":\"79001230001\"},{\"id\":\"n2\",\"number\":\"79005550002\"},"
                + "{\"id\":\"n3\",\"number\":\"79005550003\"}]}]}";
        View types = show(new FeatureAdditionalNumbersPresentationApiImpl(host()).getScreenAdditionalNumbersType(false));
        clickItem(types.findViewById(R.id.recycler), "Federal");
        types.findViewById(R.id.button_next).performClick();

        View selection = show(opened(ScreenAdditionalNumbersSelection.class));
        RecyclerView numbers = selection.findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> numbers.getAdapter() != null && numbers.getAdapter().getItemCount() == 3);
        // The EditText sits somewhere inside the field_numbers view, so it is found through the
        // FAQ tests' tree search with a type predicate.
        EditText field = (EditText) ru.quararo.faq.FaqJobsTest.find(selection.findViewById(R.id.field_numbers), view -> view instanceof EditText);
        // Only 79001230001 contains the digit 1, so one item is left.
        field.setText("1");
        FeaturesTestApi.idle(() -> numbers.getAdapter().getItemCount() == 1);
        assertEquals(1, numbers.getAdapter().getItemCount());

        // Only n2 and n3 contain 55. Since 55 does not extend 1, getting 2 items shows the search
        // went back to all three numbers rather than the one left by the last filter.
        field.setText("55");
        FeaturesTestApi.idle(() -> numbers.getAdapter().getItemCount() == 2);
        assertEquals(2, numbers.getAdapter().getItemCount());
    }

    <T> T load(ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle<?, T> loader) {
        // Starts the loader with a fresh disposer, waits for its first delivered result and
        // returns that.
        List<T> result = new ArrayList<>();
        loader.start(new TasksDisposer(), result::add);
        FeaturesTestApi.idle(() -> !result.isEmpty());
        return result.get(0);
    }

    @Test
    public void offeredNumbersKeepOnlyCompleteEntriesAndTheFirstFullConflictWins() {
        ProfileDataApiImpl api = FeaturesTestApi.appApi(server.url("/").toString());
        FeatureProfileDataApi profile = FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L);
        // The first entry has neither a type nor numbers. Of CITY's three numbers, the second has
        // no id and the third has no number, so only c1 is complete.
        available = "{\"availableForAdd\":[{\"code\":\"800\"},{\"type\":\"CITY\",\"numbersInfo\":[{\"id\":\"c1\",\"number\":\"74951230001\"},"
                + "{\"number\":\"74951230002\"},{\"id\":\"c3\"}]}]}";
        EntityAdditionalNumbersAvailable numbers = load(new LoaderAdditionalNumbersAvailableNumbers(profile, api).setTypes(Arrays.asList("CITY", "FEDERAL")));

        assertEquals(1, numbers.getTypeDetails().size());
        assertEquals("CITY", numbers.getTypeDetails().get(0).getType());
        assertEquals(Collections.singletonList("c1"), numbers.getTypeNumbers().get("CITY").getTypeNumbers().stream().map(EntityAdditionalNumbersAvailableItem::getId).collect(Collectors.toList()));
        // The two types are joined by a comma; the comma may arrive percent-encoded as %2C or raw,
        // and both forms pass.
        assertTrue(requests.get(0), requests.get(0).contains("types=CITY%2CFEDERAL") || requests.get(0).contains("types=CITY,FEDERAL"));

        // TIME has no message and BALANCE has both fields; the conflict returned is BALANCE with
        // its message, and the type details stay null even though availableForAdd is present.
        available = "{\"conflicts\":[{\"conflictType\":\"TIME\"},{\"conflictType\":\"BALANCE\",\"conflictMessage\":\"Top up\"}],"
                + "\"availableForAdd\":[{\"type\":\"CITY\",\"numbersInfo\":[]}]}";
        EntityAdditionalNumbersAvailable conflict = load(new LoaderAdditionalNumbersAvailableNumbers(profile, api).setTypes(Collections.singletonList("CITY")));
        assertEquals("BALANCE", conflict.getConflict().getType());
        assertEquals("Top up", conflict.getConflict().getDescription());
        assertNull(conflict.getTypeDetails());
    }

    @Test
    public void numberInfoSortsTheFaqAndShowsChargesOnlyWithTheirTitles() {
        ProfileDataApiImpl api = FeaturesTestApi.appApi(server.url("/").toString());
        FeatureProfileDataApi profile = FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L);
        // The info has no number. FAQ entries come in the order 3, 1, 2, and entry 2 has no
        // answer.
        info = "{\"additionalNumberInfo\":{\"id\":\"n2\",\"typeName\":\"Federal\",\"dailyCharge\":\"3 rub\",\"oneTimeCharge\":\"0 rub\"},"
                + "\"faq\":[{\"number\":3,\"question\":\"Third\",\"answer\":\"c\"},{\"number\":1,\"question\":\"First\",\"answer\":\"a\"},{\"number\":2,\"question\":\"No answer\"}]}";

        EntityAdditionalNumbersInfo withTitles = load(new LoaderAdditionalNumbersInfo(profile, api).setChargeParametersTitle("Fee", "Activation"));
        // The FAQ comes back sorted by its number field, and entry 2, which has no answer, is
        // gone, leaving First then Third.
        assertEquals(Arrays.asList("First", "Third"), withTitles.getFaq().stream().map(EntityAdditionalNumbersFaqItem::getQuestion).collect(Collectors.toList()));
        // With both titles set, both charges (3 rub daily, 0 rub one-time) become parameters; the
        // same body loaded without titles yields none.
        assertEquals(2, withTitles.getChargeParameters().size());
        assertTrue(withTitles.isFaqCollapsed());
        assertNull(withTitles.getNumber());

        assertFalse(load(new LoaderAdditionalNumbersInfo(profile, api)).hasChargeParameters());
    }
}
