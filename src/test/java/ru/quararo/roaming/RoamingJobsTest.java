/*
 * Tests the roaming feature against a local MockWebServer whose dispatcher answers each request
 * from the answers map, keyed by method and path, and notes every key in requests. Some tests
 * build screens from FeatureRoamingPresentationApiImpl, wired to proxy doubles, and add them as
 * fragments to a test activity. Others start the whole program through ServicesJobsTest.start and
 * drive ActivityMain through its intents and maps. The services feature is built with
 * ServicesJobsTest.host on the same server, activity and opened list, so a connection started from
 * roaming goes through the services requests and records its result screen in the same list.
 * Answers must be put before the request they serve, since a missing key gets a 404.
 */
package ru.quararo.roaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.faq.FaqJobsTest;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.services.FeatureServicesDataApiImpl;
import ru.quararo.services.ServicesJobsTest;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.maps.roaming.MapRoaming;

/**
 * Roaming from the operator's API, each job from its screen as the feature's presentation API
 * builds it: the popular countries leading to a country's options, and an option connected through
 * the services feature.
 */
@RunWith(RobolectricTestRunner.class)
public class RoamingJobsTest {

    private MockWebServer server;
    /**
     * This map is read on the server's dispatch thread while tests write it, some of them in the
     * middle of a test (the country search), so it is a concurrent map.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The dispatcher appends to this list while the test thread reads it in its waits and asserts,
     * so it is synchronized.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * The screens the router proxy was asked to open, in order. The services host built in api()
     * appends to this same list.
     */
    private final List<Object> opened = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out the query. For example, GET
                // /api/roaming/country?keyWord=Тун is keyed as "GET /api/roaming/country", so
                // searches with different keywords share one answer and one key in requests.
                String key = request.getMethod() + " " + request.getRequestUrl().encodedPath();
                requests.add(key);
                String body = answers.get(key);
                // A missing answer gives a 404. The savings and country-list tests rely on this
                // for their failure paths.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // A new activity per test hosts the shown fragments, and the router proxy hands it out
        // from getActivity.
        activity = FeaturesTestApi.activity();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private FeatureRoamingPresentationApiImpl api() {
        // openScreen records its first argument. getActivity returns the test activity. Any other
        // method returns false when its return type is primitive boolean, since a proxy returning
        // null there would throw a NullPointerException on unboxing, and returns null otherwise.
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            if (method.getName().equals("openScreen")) opened.add(args[0]);
            if (method.getName().equals("getActivity")) return activity;
            return method.getReturnType() == boolean.class ? false : null;
        });
        // loadAlerts emits one success with an empty list. Any other method whose return type is
        // an interface gets an answering double, and the rest get null.
        AlertsApi alerts = (AlertsApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AlertsApi.class}, (proxy, method, args) ->
                method.getName().equals("loadAlerts") ? Observable.just(Resource.success(Collections.emptyList()))
                        : method.getReturnType().isInterface() ? FeaturesTestApi.answering(method.getReturnType()) : null);
        // Each provider member is given by name. dataApi points at the server root, so every
        // roaming request reaches the dispatcher.
        return new FeatureRoamingPresentationApiImpl(FeaturesTestApi.answering(RoamingDependencyProvider.class,
                "router", router,
                "alertsApi", alerts,
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getActiveId", "p1", "getMsisdn", 79001112233L),
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataStrategySettings", FeaturesTestApi.strategySettings(),
                // the services feature as the host builds it, on the same server
                "servicesDataApi", new FeatureServicesDataApiImpl(ServicesJobsTest.host(server, activity, opened))));
    }

    private View show(Object screen) {
        // commitNow attaches the fragment synchronously, so requireView has a view to return
        // instead of throwing.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) screen).commitNow();
        return ((Fragment) screen).requireView();
    }

    @Test
    public void popularCountryLeadsToItsOptions() {
        // The main page offers one popular country, tr. Its page has one connected option with a
        // badge and one available option in the Интернет group.
        answers.put("GET /api/roaming/main", "{\"titleMain\":\"Роуминг\",\"popularCountries\":[{\"countryId\":\"tr\",\"countryName\":\"Турция\",\"countryFlag\":\"tr.png\"}]}");
        answers.put("GET /api/roaming/country/tr", "{\"countryId\":\"tr\",\"countryName\":\"Турция\","
                + "\"activeOptions\":[{\"group\":\"Подключено\",\"options\":[{\"optionId\":\"r2\",\"optionName\":\"Безлимит\",\"isActive\":true,"
                + "\"caption\":[{\"badgeColorCode\":\"#FFE0B2\",\"badgeDescription\":\"Скидка 50%\"}]}]}],"
                + "\"availableOptions\":[{\"group\":\"Интернет\",\"options\":[{\"optionId\":\"r1\",\"optionName\":\"Интернет за границей\",\"description\":\"5 ГБ\"}]}]}");

        View main = show(api().getScreenRoaming());
        FeaturesTestApi.idle(() -> ServicesJobsTest.withText(main, "Турция") != null);
        // Tapping the country only records a screen through the router proxy; nothing is shown
        // until the test adds that screen itself.
        ServicesJobsTest.tap(main, "Турция");

        assertEquals(1, opened.size());
        // The cast fails the test if the recorded screen is not the country's detailed screen.
        ScreenRoamingCountryDetailed country = (ScreenRoamingCountryDetailed) opened.get(0);
        View details = show(country);
        // The wait ends once the available option's name is shown, which is after the country
        // answer has been bound.
        FeaturesTestApi.idle(() -> ServicesJobsTest.texts(details).contains("Интернет за границей"));

        List<String> shown = ServicesJobsTest.texts(details);
        // The country name, the available group's title and its option must all be shown, and the
        // connected option's badge text must be shown too.
        assertTrue(shown.toString(), shown.contains("Турция") && shown.contains("Интернет") && shown.contains("Интернет за границей"));
        assertTrue(shown.toString(), shown.contains("Скидка 50%"));
    }

    @Test
    public void optionIsConnectedThroughTheServicesFeature() {
        // An option that is not active, so its screen offers the add button. The POST answer below
        // is the services feature's connect endpoint, which this test reaches through
        // servicesDataApi.
        answers.put("GET /api/roaming/country/tr/options/r1", "{\"optionId\":\"r1\",\"optionName\":\"Интернет за границей\",\"isActive\":false,"
                + "\"description\":\"5 ГБ на неделю\",\"params\":[{\"title\":\"Цена\",\"value\":\"300 ₽\"}]}");
        answers.put("POST /api/options/r1", "{\"status\":\"1\"}");

        View screen = show(api().getScreenRoamingOptionDetailed("tr", "r1", "Интернет за границей", false));
        // The screen is ready once the params title from the option answer is shown.
        FeaturesTestApi.idle(() -> ServicesJobsTest.texts(screen).contains("Цена"));
        screen.findViewById(R.id.button_add).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // The confirmation's button is found by its text in the dialog's window, and the tap goes
        // to its nearest clickable parent.
        ServicesJobsTest.tap(confirm.getWindow().getDecorView(), "Add confirmation button ok");
        // The services host records its result screen in opened. That is what this wait looks for,
        // and the assert below requires exactly one entry.
        FeaturesTestApi.idle(() -> !opened.isEmpty());

        assertTrue(requests.toString(), requests.contains("POST /api/options/r1"));
        assertEquals(1, opened.size());
    }

    @Test
    public void savingsScreenBuildsAndTellsAFailedAnswer() {
        // No answer is put, so the internet options request gets a 404.
        View screen = show(api().getScreenRoamingSavings());
        FeaturesTestApi.idle(() -> requests.contains("GET /api/roaming/internetOptions"));
        // A condition that never holds gives the failed answer time to be handled before the view
        // states are read.
        FeaturesTestApi.idle(() -> false);

        // the answer ends the loading look; no options, no empty note
        assertEquals(View.GONE, screen.findViewById(R.id.shimmerRoamingSaving).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void countryOpensInASecondActivityMain() {
        answers.put("GET /api/roaming/main", "{\"titleMain\":\"Роуминг\",\"popularCountries\":[{\"countryId\":\"tr\",\"countryName\":\"Турция\",\"countryFlag\":\"tr.png\"}]}");
        answers.put("GET /api/roaming/country/tr", "{\"countryId\":\"tr\",\"countryName\":\"Турция\",\"activeOptions\":[],\"availableOptions\":[]}");

        // the program started once, then started again in the same process with the roaming link
        ServicesJobsTest.start(server, answers, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        ActivityMain second = ServicesJobsTest.start(server, answers, new Intent(Intent.ACTION_VIEW, Uri.parse("inapp://newroaming")));
        View window = second.getWindow().getDecorView();
        // idleMain waits up to 5000 for the popular country from the main answer to be shown in
        // the second activity's window.
        StartProgram.idleMain(() -> ServicesJobsTest.withText(window, "Турция") != null, 5000);
        ServicesJobsTest.tap(window, "Турция");

        // The object settleMain returns is checked by its simple class name, which is how the
        // app's current screen is told here.
        assertEquals("ScreenRoamingCountryDetailed", StartProgram.settleMain(second).getClass().getSimpleName());
    }

    @Test
    public void appsCountryPageShowsItsOptionsAndOpensOne() throws Exception {
        // The country has two connected groups. The second, with groupId basic, holds an option
        // named by basicTarifficationName that carries a badge, and the badge must show.
        answers.put("GET /api/roaming/country/tr", "{\"countryId\":\"tr\",\"countryName\":\"Турция\",\"availableOptions\":[],"
                + "\"activeOptions\":[{\"group\":\"Интернет\",\"options\":[{\"optionId\":\"r1\",\"optionName\":\"Интернет за границей\",\"isActive\":true}]},"
                // the app shows an option's captions for the basic category's options
                + "{\"group\":\"Базовые\",\"groupId\":\"basic\",\"options\":[{\"optionId\":\"b1\",\"basicTarifficationName\":\"Базовый тариф\",\"isActive\":true,"
                + "\"caption\":[{\"badgeColorCode\":\"#FFE0B2\",\"badgeDescription\":\"Скидка 50%\"}]}]}]}");

        // the app's roaming list's tap on a country
        ActivityMain main = ServicesJobsTest.start(server, answers, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // The map is given the app's own navigation controller, taken by reflection, so the
        // country screen opens the way the app's list would open it.
        new MapRoaming(ServicesJobsTest.navigation(main)).details("tr", "Турция");
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> ServicesJobsTest.withText(window, "Интернет за границей") != null, 5000);
        assertEquals("ScreenRoamingCountryDetailed", StartProgram.settleMain(main).getClass().getSimpleName());
        // A height above zero requires the option's text to be laid out, not only present in the
        // tree.
        assertTrue(ServicesJobsTest.withText(window, "Интернет за границей").getHeight() > 0);
        assertTrue("the coloured caption shows", ServicesJobsTest.withText(window, "Скидка 50%").getHeight() > 0);

        ServicesJobsTest.tap(window, "Интернет за границей");
        // Tapping the option sends the option details request, and the app then settles on the
        // option's own screen.
        StartProgram.idleMain(() -> requests.contains("GET /api/roaming/country/tr/options/r1"), 5000);
        assertEquals("ScreenRoamingOptionDetailed", StartProgram.settleMain(main).getClass().getSimpleName());
    }

    /**
     * The roaming link's country search, tapped while the country list can't be had: the screen, locked while the list
     * loads, is let go again.
     */
    @Test
    public void searchWithNoCountryListLeavesTheScreenFree() {
        // The country list has no answer, so the search's list request gets a 404.
        answers.put("GET /api/roaming/main", "{\"titleMain\":\"Роуминг\",\"popularCountries\":[{\"countryId\":\"tr\",\"countryName\":\"Турция\",\"countryFlag\":\"tr.png\"}]}");

        ActivityMain main = ServicesJobsTest.start(server, answers, new Intent(Intent.ACTION_VIEW, Uri.parse("inapp://newroaming")));
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> ServicesJobsTest.withText(window, "Турция") != null, 5000);
        // The click on the search's interceptor asks for the country list and locks the screen
        // while it loads.
        window.findViewById(R.id.input_click_interceptor).performClick();
        StartProgram.idleMain(() -> requests.contains("GET /api/roaming/countryList"), 5000);
        // A condition that never holds gives the failed list answer 1500 to be handled before the
        // lock's visibility is read.
        StartProgram.idleMain(() -> false, 1500);

        assertTrue(requests.toString(), requests.contains("GET /api/roaming/countryList"));
        assertEquals(View.GONE, main.findViewById(R.id.lock).getVisibility());
    }

    /**
     * The roaming link's country search: a keyword whose search the server fails, then the same keyword typed further:
     * the search is asked again and its country offered.
     */
    @Test
    public void failedCountrySearchIsAskedAgainWhenTypedFurther() {
        answers.put("GET /api/roaming/main", "{\"titleMain\":\"Роуминг\",\"popularCountries\":[{\"countryId\":\"tr\",\"countryName\":\"Турция\",\"countryFlag\":\"tr.png\"}]}");
        answers.put("GET /api/roaming/countryList", "{\"countryList\":[{\"countryId\":\"tr\",\"countryName\":\"Турция\"}]}");

        ActivityMain main = ServicesJobsTest.start(server, answers, new Intent(Intent.ACTION_VIEW, Uri.parse("inapp://newroaming")));
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> ServicesJobsTest.withText(window, "Турция") != null, 5000);
        window.findViewById(R.id.input_click_interceptor).performClick();
        // The search opens as a dialog. Its window is searched for the single text field.
        StartProgram.idleMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        View modal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText search = (EditText) FaqJobsTest.find(modal, view -> view instanceof EditText);

        // the first search: no answer
        search.setText("Тун");
        StartProgram.idleMain(() -> requests.contains("GET /api/roaming/country"), 5000);
        StartProgram.idleMain(() -> false, 1000);
        // typed further, with the server answering now
        answers.put("GET /api/roaming/country", "{\"country\":[{\"countryId\":\"tn\",\"countryName\":\"Тунис\",\"keyWord\":\"Тунис\"}]}");
        search.setText("Туни");
        StartProgram.idleMain(() -> ServicesJobsTest.texts(modal).stream().anyMatch(text -> text.contains("Тунис")), 5000);

        // Both keywords share the key "GET /api/roaming/country", so exactly two entries mean the
        // search was sent again after the failure rather than skipped.
        assertEquals(requests.toString(), 2, requests.stream().filter("GET /api/roaming/country"::equals).count());
        assertTrue(ServicesJobsTest.texts(modal).toString(), ServicesJobsTest.texts(modal).stream().anyMatch(text -> text.contains("Тунис")));
    }

    /**
     * The roaming link's popular country, tapped, opens the country's page; its answer holds an alert: the connected
     * options' tab shows the alert's text on its notice card.
     */
    @Test
    public void countryPageWithAnAlertShowsTheAlert() {
        // The country id is upper case, and the country page's path uses it as given, so it is
        // keyed /api/roaming/country/TR.
        answers.put("GET /api/roaming/main", "{\"titleMain\":\"Роуминг\",\"popularCountries\":[{\"countryId\":\"TR\",\"countryName\":\"Турция\",\"countryFlag\":\"tr.png\"}]}");
        answers.put("GET /api/roaming/country/TR", "{\"countryId\":\"TR\",\"countryName\":\"Турция\",\"availableOptions\":[],"
                + "\"countryInfo\":[{\"infoType\":\"getInternetExotic\",\"description\":\"Интернет здесь дороже\",\"canClose\":true}],"
                + "\"activeOptions\":[{\"group\":\"Интернет\",\"options\":[{\"optionId\":\"r1\",\"optionName\":\"Интернет за границей\",\"isActive\":true}]}]}");

        ActivityMain main = ServicesJobsTest.start(server, answers, new Intent(Intent.ACTION_VIEW, Uri.parse("inapp://newroaming")));
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> ServicesJobsTest.withText(window, "Турция") != null, 5000);
        ServicesJobsTest.tap(window, "Турция");
        StartProgram.idleMain(() -> requests.contains("GET /api/roaming/country/TR"), 5000);
        Object country = StartProgram.settleMain(main);
        assertTrue(String.valueOf(country), country instanceof ScreenRoamingCountryDetailed);

        // the connected options' tab, tapped, shows the alert
        View tab = ServicesJobsTest.withText(window, main.getString(R.string.roaming_country_tab_active));
        while (tab != null && !(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = tab.getParent() instanceof View ? (View) tab.getParent() : null;
        // With no TabView found the click is skipped, and the alert assert then checks the page as
        // it already shows.
        if (tab != null) tab.performClick();
        StartProgram.idleMain(() -> false, 1000);
        // The alert's text is the countryInfo description from the country answer.
        View alert = ServicesJobsTest.withText(window, "Интернет здесь дороже");
        assertNotNull(ServicesJobsTest.texts(window).toString(), alert);
        assertTrue(alert.getHeight() > 0);
    }
}
