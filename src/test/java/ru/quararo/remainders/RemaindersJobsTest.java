/*
 * Tests the remainders feature in two ways: screens built by FeatureRemaindersPresentationApiImpl
 * on host(), and screens opened inside the started program through appScreen. The screens from
 * host() talk to a dispatcher server that answers the legacy path with LEGACY, paths containing
 * /expenses with EXPENSES and all other paths with CATEGORY, while their router proxy records each
 * screen it is asked to open. The program's screens use a second server that answers by path from
 * the answers map. Two tests call the parsing and colour-selection code directly on data built
 * with Gson. tearDown closes the Room database singleton and nulls its static instance, so the
 * next test opens a fresh one.
 */
package ru.quararo.remainders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.logic.entities.category.EntityRemaindersCategoryGroup;
import ru.quararo.remainders.logic.loader.LoaderRemaindersCategory;
import ru.quararo.remainders.logic.selectors.SelectorRemainders;
import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategory;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersDataBase;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.quararo.services.ServicesJobsTest;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;

/**
 * Remainders from the feature's screens and DI against the operator's API (a local server): the
 * remainders of a category, then its calls' expenses filtered; then the rules of the category's
 * groups and of the package bar's colour.
 */
@RunWith(RobolectricTestRunner.class)
public class RemaindersJobsTest {

    /**
     * One sub-category with two packs, a minutes pack with available, total and interest values
     * and a money box pack; the category test expects two items in the groups list.
     */
    static final String CATEGORY = "{\"aggregateName\":\"Calls\",\"remainders\":[{\"subCategory\":\"Tariff\",\"remainderDetails\":["
            + "{\"packName\":\"Minutes\",\"availableValue\":{\"value\":120,\"unit\":\"min\"},\"totalValue\":{\"value\":300,\"unit\":\"min\"},"
            + "\"interestValue\":{\"value\":40,\"unit\":\"%\"},\"subCategoryRemainder\":\"IN_RATE_PLAN\"},"
            + "{\"packName\":\"Money box\",\"subCategoryRemainder\":\"MONEY_BOX\",\"isUnlim\":true}]}]}";
    /**
     * One call direction and one outgoing call with a single 12-minute call-length entry.
     */
    static final String EXPENSES = "{\"title\":\"Calls\",\"aggregatedSpentRemains\":[{\"callDirection\":{\"callDirectionId\":1,\"name\":\"Mobile\","
            + "\"color\":\"#FF0000\",\"percent\":100},\"value\":{\"value\":12,\"unit\":\"min\"}}],\"spentRemainsDetails\":[{\"bNumber\":\"79004445566\","
            + "\"callStart\":\"2026-12-14T10:00:00\",\"callTypeId\":\"OUT\",\"spentRemainsInfo\":[{\"type\":\"LENGTHCALL\",\"value\":{\"value\":12,\"unit\":\"min\"}}]}]}";

    /**
     * The older format: one Tariff model with a Minutes remainder whose unit and end date sit on
     * the remainder itself.
     */
    static final String LEGACY = "{\"models\":[{\"name\":\"Tariff\",\"remainders\":[{\"name\":\"Minutes\",\"availableValue\":{\"value\":120},"
            + "\"totalValue\":{\"value\":300},\"interestValue\":{\"value\":40},\"unit\":\"min\",\"dateTo\":\"2026-12-31\"}]}]}";

    MockWebServer server;
    /**
     * Every path the dispatcher sees, in arrival order; tests index into it, with 0 the first
     * load, 1 the expenses and 2 the filtered expenses.
     */
    final List<String> requests = new ArrayList<>();
    /**
     * Screens passed to the router's openScreen, in order, so a test can show them itself.
     */
    final List<BaseScreen<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath());
                // Matching includes the question mark, so the v2 path and any sub-path under
                // remainders don't get the legacy answer.
                if (request.getPath().startsWith("/api/options/remainders?")) return new MockResponse().setBody(LEGACY);
                // Every path that is neither legacy nor expenses gets CATEGORY, whatever it asks
                // for.
                return new MockResponse().setBody(request.getPath().contains("/expenses") ? EXPENSES : CATEGORY);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // app is set only when a test called appScreen.
        if (app != null) app.shutdown();
        // The database singleton is closed and its static field nulled; getInstance here opens a
        // database if the test did not, which is then closed at once.
        Field instance = RemaindersDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        RemaindersDataBase.getInstance(ApplicationProvider.getApplicationContext()).close();
        instance.set(null, null);
    }

    /** The program's server, answering the app by path (StartProgram.localServer). */
    MockWebServer app;
    /**
     * Read from the program server's threads for each request, so a test can change an answer
     * while the screen is open.
     */
    final Map<String, MockResponse> answers = new ConcurrentHashMap<>();

    /** The app started and logged in on its own server, then the app's screen opened on its navigation; its view. */
    View appScreen(Supplier<BaseNavigationScreen<?>> screen) throws Exception {
        // The answers are put in place before the server and program start; the auth check answers
        // with the services test's profile.
        answers.put("api/auth/check", new MockResponse().setBody(ServicesJobsTest.PROFILE));
        answers.put("api/appConfig/mlk", new MockResponse().setBody("{}"));
        app = StartProgram.localServer(answers, new CopyOnWriteArrayList<>());
        ActivityMain main = ServicesJobsTest.startInApp(app.url("/").toString());
        // screen.get() runs only after the program has started, so the navigation screen is
        // created inside the running program.
        return ServicesJobsTest.openInApp(main, screen.get()).getView();
    }

    RemaindersDependencyProvider host() {
        // openScreen records its first argument; methods that return boolean answer false and all
        // others return null.
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            if (method.getName().equals("openScreen")) opened.add((BaseScreen<?>) args[0]);
            return method.getReturnType() == boolean.class ? false : null;
        });
        return FeaturesTestApi.answering(RemaindersDependencyProvider.class,
                "router", router,
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L, "getActiveId", "p1"),
                "dataStrategySettings", FeaturesTestApi.strategySettings());
    }

    /**
     * Shows the screen in an activity and returns its view for searching.
     */
    static View show(BaseScreen<?> screen) {
        FeaturesTestApi.show(screen);
        return screen.getView();
    }

    /**
     * Depth-first search like find in the profile tests, but it ignores visibility: a hidden
     * TextView with the text is also returned, and null means no match.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lays the window out at once (a phone screen). */
    static void layOut(View view) {
        // Measuring the root with exact 1080 by 1920 specs and laying it out gives views real
        // sizes right away, without waiting for a layout pass.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Clicks the child of the container that shows the text. */
    static void click(ViewGroup container, String text) {
        // Climbs from the matching text to the container's direct child, which takes the click; if
        // no view has the text, withText returns null and this throws.
        View view = withText(container, text);
        while (view.getParent() != container) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void remaindersOfACategoryAndItsExpensesFiltered() {
        View category = show(new FeatureRemaindersPresentationApiImpl(host()).getScreenRemaindersCategory("VOICE", "g1", "Calls", false));
        RecyclerView groups = category.findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> groups.getAdapter().getItemCount() > 0);

        // The first request must be the v2 remainders query carrying the type given to the screen.
        assertEquals("/api/options/v2/remainders?remainderType=VOICE", requests.get(0));
        // Two items, one for each pack in CATEGORY.
        assertEquals(2, groups.getAdapter().getItemCount());
        assertTrue(withText(groups, "Minutes") != null);
        View menu = category.findViewById(R.id.menu);
        assertTrue(withText(menu, "Use the money box") != null);

        // Choosing the detalization item makes the router proxy record an expenses screen instead
        // of opening it, so the test shows that screen itself.
        click((ViewGroup) menu, "Calls detalization");
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        View expenses = show(opened.get(0));
        // The expenses screen sends its own request once shown; idle with a condition that never
        // holds then lets pending work run, and layOut sizes the views before the chip is
        // searched.
        FeaturesTestApi.idle(() -> requests.size() > 1);
        FeaturesTestApi.idle(() -> false);
        layOut(expenses);
        assertTrue(opened.get(0) instanceof ScreenRemaindersExpenses);
        assertTrue(requests.get(1), requests.get(1).startsWith("/api/options/v2/remainders/expenses?"));

        // the filter chips: the header's list that shows them
        View chip = withText(expenses, "Исходящие");
        while (!(chip.getParent() instanceof RecyclerView)) chip = (View) chip.getParent();
        // The click goes to the chip's item, the direct child of the RecyclerView; it must trigger
        // a third request with callType=OUT that keeps remainderType=VOICE.
        chip.performClick();
        FeaturesTestApi.idle(() -> requests.size() > 2);
        assertTrue(requests.get(2), requests.get(2).contains("callType=OUT") && requests.get(2).contains("remainderType=VOICE"));
    }

    @Test
    public void theLegacyScreenOpensWithItsData() {
        ScreenRemaindersLegacy legacy = (ScreenRemaindersLegacy) new FeatureRemaindersPresentationApiImpl(host()).getScreenRemaindersLegacy();
        // The legacy screen needs a navigation object before it is shown; one from
        // FeaturesTestApi.answering is enough here.
        legacy.setScreenNavigation(FeaturesTestApi.answering(ScreenRemaindersLegacy.Navigation.class));
        View view = show(legacy);
        FeaturesTestApi.idle(() -> withText(view, "Minutes") != null);

        // The legacy screen's first request asks for the base packs.
        assertTrue(requests.toString(), requests.get(0).startsWith("/api/options/remainders?typePacks=BASE"));
        assertTrue(withText(view.findViewById(R.id.remainders), "Tariff") != null);
    }

    @Test
    public void categoryGroupsKeepTheirTitleOnceAndCountTheirChildren() {
        // Built from JSON as the API sends it: an Empty sub-category with no details, then Options
        // with a Night pack that has two sub-remainders and a count of 2.7, and a Day pack.
        DataEntityRemaindersCategory data = new Gson().fromJson("{\"aggregateName\":\"Internet\",\"remainders\":["
                + "{\"subCategory\":\"Empty\"},"
                + "{\"subCategory\":\"Options\",\"remainderDetails\":[{\"packName\":\"Night\",\"isEndless\":true,\"dateTo\":\"31.12\","
                + "\"subRemainders\":[{\"packName\":\"A\"},{\"packName\":\"B\"}],\"subRemaindersCount\":{\"value\":2.7,\"unit\":\"pcs\"}},"
                + "{\"packName\":\"Day\",\"isUnlim\":true,\"dateTo\":\"31.12\"}]}]}", DataEntityRemaindersCategory.class);

        // formatListGroups is called directly, so no request is made and the profile API only
        // needs to answer.
        LoaderRemaindersCategory.Result result = new LoaderRemaindersCategory(FeaturesTestApi.answering(FeatureProfileDataApi.class),
                FeaturesTestApi.appApi(server.url("/").toString())).formatListGroups(data);

        assertEquals("Internet", result.categoryName);
        // Two items: the Empty sub-category yields none and each pack of Options yields one.
        assertEquals(2, result.items.size());
        EntityRemaindersCategoryGroup night = result.items.get(0).first;
        // The sub-category title is kept only on the first pack; Day, the second pack of the same
        // sub-category, has null.
        assertEquals("Options", night.getGroupTitle());
        assertTrue(night.isExpandable());
        // The child count and the child list both come to 2, matching the two sub-remainders.
        assertEquals(2, night.getChildCount());
        assertEquals(2, result.items.get(0).second.size());
        // The endless Night pack shows no date although its dateTo is set, while the unlimited Day
        // keeps 31.12; a pack without sub-remainders has a null child list.
        assertEquals(null, night.getDate());
        EntityRemaindersCategoryGroup day = result.items.get(1).first;
        assertEquals(null, day.getGroupTitle());
        assertTrue(day.isUnlim());
        assertEquals("31.12", day.getDate());
        assertEquals(null, result.items.get(1).second);
    }

    @Test
    public void packageBarColourFollowsTheRemainingShare() {
        Gson gson = new Gson();
        // null, a value of 0.005 and an object without a value all give the empty colour; 20 gives
        // low and 20.5 normal, so the switch from low to normal lies between 20 and 20.5.
        assertEquals(R.color.remainders_package_bar_state_empty, SelectorRemainders.getColorResLegacy(null));
        assertEquals(R.color.remainders_package_bar_state_empty, SelectorRemainders.getColorResLegacy(gson.fromJson("{\"value\":0.005}", DataEntityRemaindersValue.class)));
        assertEquals(R.color.remainders_package_bar_state_low, SelectorRemainders.getColorResLegacy(gson.fromJson("{\"value\":20}", DataEntityRemaindersValue.class)));
        assertEquals(R.color.remainders_package_bar_state_normal, SelectorRemainders.getColorResLegacy(gson.fromJson("{\"value\":20.5}", DataEntityRemaindersValue.class)));
        assertEquals(R.color.remainders_package_bar_state_empty, SelectorRemainders.getColorResLegacy(gson.fromJson("{}", DataEntityRemaindersValue.class)));
    }

    /** In the app, all remainders: their packages show with their height. */
    @Test
    public void appRemaindersShowThePackages() throws Exception {
        // The answer must be in place before appScreen starts the program, since the screen asks
        // for it as soon as it opens.
        answers.put("api/options/remainders", new MockResponse().setBody(LEGACY));
        View screen = appScreen(Screens::remaindersLegacy);
        StartProgram.idleMain(() -> ServicesJobsTest.withText(screen, "Minutes") != null, 5000);
        // The shown texts become the failure message, and a height above zero shows that the
        // Minutes row was laid out, not merely present.
        assertTrue(ServicesJobsTest.texts(screen).toString(), ServicesJobsTest.withText(screen, "Minutes") != null && ServicesJobsTest.withText(screen, "Minutes").getHeight() > 0);
    }

    /** In the app, the internet's remainders: with no answer their error and refresh show; refreshed, their groups' rows show with their height. */
    @Test
    public void appCategoryRemaindersShowTheirErrorThenTheirGroups() throws Exception {
        // Nothing answers the v2 remainders path at first, so the screen is expected to show its
        // error with the refresh button.
        View screen = appScreen(() -> Screens.remaindersCategory("INTERNET", "internet", R.string.screen_title_remainders_internet));
        String refresh = screen.getContext().getString(R.string.button_refresh);
        StartProgram.idleMain(() -> ServicesJobsTest.withText(screen, refresh) != null, 5000);
        assertTrue(ServicesJobsTest.texts(screen).toString(), ServicesJobsTest.withText(screen, refresh) != null && ServicesJobsTest.withText(screen, refresh).getHeight() > 0);

        // Once the answer is registered, tapping refresh reloads; the groups list must then show
        // Minutes and have a height above zero.
        answers.put("api/options/v2/remainders", new MockResponse().setBody(CATEGORY));
        ServicesJobsTest.tap(screen, refresh);
        RecyclerView groups = screen.findViewById(R.id.recycler);
        StartProgram.idleMain(() -> ServicesJobsTest.withText(groups, "Minutes") != null, 5000);
        assertTrue(ServicesJobsTest.texts(screen).toString(), ServicesJobsTest.withText(groups, "Minutes") != null && groups.getHeight() > 0);
    }
}
