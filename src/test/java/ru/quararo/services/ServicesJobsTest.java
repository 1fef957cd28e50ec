/*
 * Tests the services feature against a local MockWebServer whose dispatcher answers by method and
 * path from the answers map and logs each key in requests. Screens come either from
 * FeatureServicesPresentationApiImpl, wired through host to proxy doubles and added to a test
 * activity, or from the whole program started with start or startInApp and driven through the
 * app's maps on its navigation controller. The static helpers build the feature's dependencies,
 * start the program, reach its navigation and find, read and tap shown views; RoamingJobsTest uses
 * them too. The assertions read which requests were made, what the router opened and which texts,
 * list sizes, dialogs and toasts are shown.
 */
package ru.quararo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.Navigator;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesCurrent;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesOffers;

/**
 * The subscriber's services from the operator's API, each job from its screen as the feature's
 * presentation API builds it: the current services in their tabs, a category's services, and a
 * service connected and disconnected from its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    /** The logged-in subscriber api/auth/check answers (as UiJobsTest's). */
    public static final String PROFILE = StartProgram.PROFILE;

    /**
     * A new server is made in each setUp, and the dispatcher set there reads this test's answers
     * and requests.
     */
    private MockWebServer server;
    /** The answers by method and path; a request that has none gets 404. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The dispatcher appends from the server's thread while the test reads, so the list is
     * synchronized.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by the router proxy that host builds, from openScreen and replaceParentScreen.
     */
    private final List<Object> opened = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The key is the method, a space and the path without its query, for example "POST
                // /api/options/o1".
                String key = request.getMethod() + " " + request.getRequestUrl().encodedPath();
                requests.add(key);
                String body = answers.get(key);
                // A request with no answer gets a 404. Tests rely on this for failures such as
                // configurationInfo and the unanswered service o1.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // A new activity per test hosts the fragments from show and is handed out by the router
        // proxy.
        activity = FeaturesTestApi.activity();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds the services feature's dependencies on the given server, activity and list.
     * RoamingJobsTest calls it with its own server, activity and opened list so that both features
     * share them.
     */
    public static ServicesDependencyProvider host(MockWebServer server, Activity activity, List<Object> opened) {
        // the host's router: it notes the screens it opens
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(ServicesJobsTest.class.getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            // Both openScreen and replaceParentScreen record their first argument, so a result
            // screen counts whichever way it is opened.
            if (method.getName().equals("openScreen") || method.getName().equals("replaceParentScreen")) opened.add(args[0]);
            if (method.getName().equals("getActivity")) return activity;
            // Methods returning primitive boolean get false, since null there would throw on
            // unboxing; every other method returns null.
            return method.getReturnType() == boolean.class ? false : null;
        });
        // the host's alerts: none for any service
        AlertsApi alerts = (AlertsApi) Proxy.newProxyInstance(ServicesJobsTest.class.getClassLoader(), new Class[]{AlertsApi.class}, (proxy, method, args) ->
                method.getName().equals("loadAlerts") ? Observable.just(Resource.success(Collections.emptyList()))
                        : method.getReturnType().isInterface() ? FeaturesTestApi.answering(method.getReturnType()) : null);
        // The API base, the redirect address and the storage all point at the local server or the
        // application context. A request to the /gosuslugi path therefore stays local and gets a
        // 404 unless answered.
        return FeaturesTestApi.answering(ServicesDependencyProvider.class,
                "router", router,
                "alertsApi", alerts,
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getActiveId", "p1", "getMsisdn", 79001112233L),
                "appContext", ApplicationProvider.getApplicationContext(),
                "apiConfigProvider", FeaturesTestApi.answering(ApiConfigProvider.class, "url", server.url("/").toString(), "argRedirectUrl", "redirectUrl"),
                "appConfigProvider", FeaturesTestApi.answering(AppConfigProvider.class, "getUrlGosuslugiRedirect", server.url("/gosuslugi").toString()),
                "dataStrategySettings", FeaturesTestApi.strategySettings(),
                "spStorageApi", new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext()));
    }

    /** The program (App, then ActivityMain) started on the server with the intent, logged in. */
    public static ActivityMain start(MockWebServer server, Map<String, String> answers, Intent intent) {
        // The given map must be the one the server's dispatcher reads. The auth check is always
        // overwritten with PROFILE, while putIfAbsent keeps an app config the test has already
        // put.
        answers.put("GET /api/auth/check", PROFILE);
        answers.putIfAbsent("GET /api/appConfig/mlk", "{}");
        ActivityMain main = StartProgram.startMain(server.url("/").toString(), intent).get();
        // The activity is settled before it is returned, so callers start from a program that has
        // finished starting.
        StartProgram.settleMain(main);
        return main;
    }

    /** The started program's navigation, as its screens' maps are given it. */
    public static NavigationController navigation(ActivityMain main) throws Exception {
        // Both fields are private and read by name. Renaming navigator in ActivityMain or
        // controller in Navigator makes getDeclaredField throw NoSuchFieldException.
        Field navigator = ActivityMain.class.getDeclaredField("navigator");
        Field controller = Navigator.class.getDeclaredField("controller");
        navigator.setAccessible(true);
        controller.setAccessible(true);
        return (NavigationController) controller.get(navigator.get(main));
    }

    /** The program (App, then ActivityMain) started on the server, logged in if the server answers api/auth/check. */
    public static ActivityMain startInApp(String url) {
        // Unlike start, this puts no answers, so a caller that wants to be logged in puts
        // api/auth/check and api/appConfig/mlk itself, as
        // appServicePageShowsItsErrorThenTheService does.
        ActivityMain main = StartProgram.startMain(url, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get();
        StartProgram.settleMain(main);
        return main;
    }

    /** The app's screen opened on the app's navigation, as the app's maps open it; the screen once the app settles. */
    public static BaseScreen<?> openInApp(ActivityMain main, BaseNavigationScreen<?> screen) throws Exception {
        // The screen is shown through the same controller the app's maps use, and the program is
        // settled before its view is read.
        navigation(main).showScreen(screen);
        StartProgram.settleMain(main);
        // The given screen must also be a BaseScreen, or this cast throws ClassCastException.
        return (BaseScreen<?>) screen;
    }

    private FeatureServicesPresentationApiImpl api() {
        return new FeatureServicesPresentationApiImpl(host(server, activity, opened));
    }

    private View show(Object screen) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) screen).commitNow();
        return ((Fragment) screen).requireView();
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown TextViews count, and a view's own text comes before its children's. The list
        // therefore follows the view tree's order, which the survey test's subList relies on.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The shown view under the root that has the text. */
    public static View withText(View root, String text) {
        // The match is on the whole text, not a part of it. The first match in depth-first order
        // is returned, and null if nothing shown under root has the text.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view with the text: the nearest view that takes taps, itself or a parent. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The items in each list under the view. */
    static List<Integer> listSizes(View view) {
        List<Integer> sizes = new ArrayList<>();
        // Lists without an adapter are skipped. The sizes come in view-tree order, one per list.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) sizes.add(((RecyclerView) view).getAdapter().getItemCount());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sizes.addAll(listSizes(((ViewGroup) view).getChildAt(i)));
        }
        return sizes;
    }

    @Test
    public void currentServicesAreListedInTheirTabs() {
        answers.put("GET /api/services/currentServices/list", "{\"paid\":[{\"optionId\":\"p1\",\"optionName\":\"Музыка\"},"
                + "{\"optionId\":\"p2\",\"optionName\":\"Кино\"}],\"free\":[{\"optionId\":\"f1\",\"optionName\":\"Кто звонил\"}]}");

        View screen = show(api().getScreenServicesCurrent());
        // The wait ends once a list with 3 items exists, which is the paid tab filled.
        FeaturesTestApi.idle(() -> listSizes(screen).contains(3));

        // each tab's list: its count as a header, then its services
        assertEquals(Arrays.asList(3, 2), listSizes(screen));
        assertTrue(requests.contains("GET /api/services/currentServices/list"));
    }

    @Test
    public void categoryListsItsServices() {
        answers.put("GET /api/services/availableServices/services/internet", "{\"servicesSubcategories\":[{\"subcategoryName\":\"Скорость\","
                + "\"optionsList\":[{\"optionId\":\"s1\",\"optionName\":\"Турбо\",\"shortDescription\":\"Быстрее на час\"}]}]}");

        View screen = show(api().getScreenServicesCategoryCommon("internet", "Интернет"));
        // One subcategory header plus its one service gives 1 + 1 = 2 items in the single list.
        FeaturesTestApi.idle(() -> listSizes(screen).contains(2));

        // the subcategory's header, then its service
        assertEquals(Collections.singletonList(2), listSizes(screen));
    }

    @Test
    public void serviceIsConnectedFromItsDetails() {
        // Status 0 makes the details offer Add, and the POST answer serves the connection.
        answers.put("GET /api/options/o1", "{\"currentOption\":{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"status\":\"0\",\"activateMode\":\"1\"}}");
        answers.put("POST /api/options/o1", "{\"status\":\"1\"}");

        View screen = show(api().getScreenServicesDetails("o1"));
        FeaturesTestApi.idle(() -> withText(screen, "Add") != null);
        tap(screen, "Add");

        // the confirmation, then the request and the result screen
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // The confirmation dialog's button is found by its text in the dialog's window.
        tap(confirm.getWindow().getDecorView(), "Add confirmation button ok");
        // The router proxy recording a screen is the sign that the connection's result screen was
        // opened.
        FeaturesTestApi.idle(() -> !opened.isEmpty());

        assertTrue(requests.toString(), requests.contains("POST /api/options/o1"));
        assertEquals(1, opened.size());
    }

    @Test
    public void serviceIsDisconnectedFromItsDetails() {
        // Status 1 makes the details offer Remove. The DELETE and current-services answers serve
        // the disconnection.
        answers.put("GET /api/options/o1", "{\"currentOption\":{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"status\":\"1\"}}");
        answers.put("GET /api/services/currentServices/list", "{\"paid\":[{\"optionId\":\"o1\",\"optionName\":\"Музыка\"}]}");
        answers.put("DELETE /api/options/o1", "{\"status\":\"0\"}");

        View screen = show(api().getScreenServicesDetails("o1"));
        FeaturesTestApi.idle(() -> withText(screen, "Remove") != null);
        tap(screen, "Remove");
        // The wait needs both the DELETE request and a dialog, because the result is shown in the
        // deactivation sheet.
        FeaturesTestApi.idle(() -> requests.contains("DELETE /api/options/o1") && ShadowDialog.getLatestDialog() != null);

        // the paid service is removed and the result is shown in the deactivation sheet
        assertTrue(requests.toString(), requests.contains("DELETE /api/options/o1"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet.getWindow().getDecorView().findViewById(R.id.result_container));
    }

    @Test
    public void homeInternetDetailsTellItsConfigurationError() {
        // The configurationInfo path has no answer, so its request gets a 404, and the toast below
        // carries that code.
        answers.put("GET /api/options/h1", "{\"currentOption\":{\"optionId\":\"h1\",\"optionName\":\"Домашний интернет\",\"status\":\"1\",\"configurationProvider\":\"netbynet\"}}");

        // the connected home internet's configuration is not found: its error is told on the service's details
        View screen = show(api().getScreenServicesDetails("h1"));
        FeaturesTestApi.idle(() -> withText(screen, "Remove") != null);

        assertTrue(requests.toString(), requests.contains("GET /api/options/h1/configurationInfo"));
        assertEquals("Неизвестная ошибка. Код ошибки: 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceOpenedByItsIdStaysAndIsConnected() {
        // getStatus answers not connected, so the link opens ScreenServicesDetails, fed by the
        // options answer.
        answers.put("GET /api/services/availableServices/getStatus/o1", "{\"isConnected\":false}");
        answers.put("GET /api/options/o1", "{\"currentOption\":{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"shortDescription\":\"Без рекламы\",\"status\":\"0\",\"activateMode\":\"1\"}}");
        answers.put("POST /api/options/o1", "{\"status\":\"1\"}");

        // the app's link to a service by its id: the router finds it is not current and opens its page
        ActivityMain main = start(server, answers, new Intent(Intent.ACTION_VIEW, Uri.parse("inapp://options?optionId=o1")));
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> withText(window, "Add") != null, 5000);
        assertEquals("ScreenServicesDetails", StartProgram.settleMain(main).getClass().getSimpleName());
        assertTrue(texts(window).toString(), texts(window).contains("Без рекламы"));

        tap(window, "Add");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add confirmation button ok");
        StartProgram.idleMain(() -> requests.contains("POST /api/options/o1"), 5000);
        assertTrue(requests.toString(), requests.contains("POST /api/options/o1"));
    }

    @Test
    public void currentServiceIsDisconnectedFromItsPage() {
        // getStatus answers connected, so the link opens ScreenServicesDetailsCurrent, fed by the
        // detailInfo answer.
        answers.put("GET /api/services/availableServices/getStatus/o1", "{\"isConnected\":true}");
        answers.put("GET /api/services/currentServices/detailInfo/o1", "{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"canBeDeactivated\":true}");
        answers.put("DELETE /api/options/o1", "{\"status\":\"0\"}");

        ActivityMain main = start(server, answers, new Intent(Intent.ACTION_VIEW, Uri.parse("inapp://options?optionId=o1")));
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> withText(window, "Remove") != null, 5000);
        assertEquals("ScreenServicesDetailsCurrent", StartProgram.settleMain(main).getClass().getSimpleName());

        tap(window, "Remove");
        StartProgram.idleMain(() -> requests.contains("DELETE /api/options/o1"), 5000);
        assertTrue(requests.toString(), requests.contains("DELETE /api/options/o1"));
    }

    @Test
    public void appsCurrentServicePageShowsItAndDisconnectsIt() throws Exception {
        answers.put("GET /api/options/o1", "{\"currentOption\":{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"status\":\"1\"}}");
        answers.put("DELETE /api/options/o1", "{\"status\":\"0\"}");

        // the app's current services list's tap on a service
        ActivityMain main = start(server, answers, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // This is the same call the app's current-services list makes on a tap, here with the
        // service's id and name.
        new MapServicesCurrent(navigation(main)).detail("o1", "Музыка", true);
        View window = main.getWindow().getDecorView();
        // "Button disable" is the current page's disconnect button, found by its text.
        StartProgram.idleMain(() -> withText(window, "Button disable") != null, 5000);
        assertEquals("ScreenServicesDetailsCurrent", StartProgram.settleMain(main).getClass().getSimpleName());
        assertTrue(texts(window).toString(), withText(window, "Музыка").getHeight() > 0);

        tap(window, "Button disable");
        StartProgram.idleMain(() -> requests.contains("DELETE /api/options/o1"), 5000);
        assertTrue(requests.toString(), requests.contains("DELETE /api/options/o1"));
    }

    @Test
    public void appsOfferPageShowsItAndConnectsIt() throws Exception {
        // An offer of type BILLING with its button text and one mainInfo note. The POST answer
        // serves the connection.
        answers.put("GET /api/v2/digitalShelf/d1", "{\"id\":\"d1\",\"name\":\"Кинотеатр\",\"offerType\":\"BILLING\",\"buttonText\":\"Подключить\",\"description\":\"Фильмы без рекламы\","
                + "\"mainInfo\":[{\"title\":\"Только в июне\",\"subtitle\":\"Потом 299 ₽\"}]}");
        answers.put("POST /api/v2/digitalShelf/d1", "{}");

        // the app's offers list's tap on an offer
        ActivityMain main = start(server, answers, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // The offer is opened by its id, with null as the second argument.
        new MapServicesOffers(navigation(main)).offerInfo("d1", null);
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> withText(window, "Фильмы без рекламы") != null, 5000);
        assertEquals("ScreenServicesOfferDetails", StartProgram.settleMain(main).getClass().getSimpleName());
        assertTrue(withText(window, "Фильмы без рекламы").getHeight() > 0);
        // its important note (mainInfo), coloured on its shape, shows its title and text
        assertTrue(texts(window).toString(), withText(window, "Только в июне") != null && withText(window, "Потом 299 ₽").getHeight() > 0);

        tap(window, "Подключить");
        StartProgram.idleMain(() -> requests.contains("POST /api/v2/digitalShelf/d1"), 5000);
        assertTrue(requests.toString(), requests.contains("POST /api/v2/digitalShelf/d1"));
    }

    /**
     * The app's service page opened by its id: with no answer its error shows (its content hidden until loaded);
     * a service the server answers shows its content with its height.
     */
    @Test
    public void appServicePageShowsItsErrorThenTheService() throws Exception {
        // startInApp puts no answers, so the login and config answers are put here. o1 is left
        // unanswered, so its page gets a 404 and shows the error.
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/appConfig/mlk", "{}");
        ActivityMain main = startInApp(server.url("/").toString());
        // The error screen's title is read from the app's resources and has to be laid out with a
        // height.
        View failed = openInApp(main, Screens.servicesDetails("o1", true)).getView();
        String error = main.getString(R.string.uikit_old_error_fullsize_title_default);
        StartProgram.idleMain(() -> withText(failed, error) != null && withText(failed, error).getHeight() > 0, 5000);
        assertTrue(texts(failed).toString(), withText(failed, error) != null && withText(failed, error).getHeight() > 0);

        // o2 is answered only now, so the second page shows its content while the first failed.
        answers.put("GET /api/options/o2", "{\"currentOption\":{\"optionId\":\"o2\",\"optionName\":\"Музыка\",\"shortDescription\":\"Без рекламы\",\"status\":\"0\",\"activateMode\":\"1\"}}");
        View page = openInApp(main, Screens.servicesDetails("o2", true)).getView();
        StartProgram.idleMain(() -> withText(page, "Без рекламы") != null && withText(page, "Без рекламы").getHeight() > 0, 5000);
        assertTrue(texts(page).toString(), withText(page, "Без рекламы") != null && withText(page, "Без рекламы").getHeight() > 0);
    }

    /**
     * A retention service's disconnection from the app's page asks its survey first (the deactivation sheet's first
     * step, its question, answers and buttons with their words), then sends the answer and disconnects the service.
     */
    @Test
    public void serviceDeactivationShowsItsSurveyThenDisconnects() throws Exception {
        // The survey's question and answer, its POST and the DELETE are all answered, so the whole
        // chain can complete.
        answers.put("GET /api/options/o1", "{\"currentOption\":{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"status\":\"1\"}}");
        answers.put("GET /api/options/survey/o1", "{\"idQuestion\":1,\"textQuestion\":\"Почему отключаете?\",\"answers\":[{\"idAnswer\":2,\"textAnswer\":\"Дорого\"}]}");
        answers.put("POST /api/options/survey", "{}");
        answers.put("DELETE /api/options/o1", "{\"status\":\"0\"}");

        ActivityMain main = start(server, answers, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        new MapServicesCurrent(navigation(main)).detail("o1", "Музыка", true);
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> withText(window, "Button disable") != null && requests.contains("GET /api/options/o1"), 5000);
        // The settle lets the page finish binding before the disconnect button is tapped.
        StartProgram.settleMain(main);
        tap(window, "Button disable");
        StartProgram.idleMain(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Дорого") != null, 5000);

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The shown texts are taken from the question up to and including "Button stay". The end
        // index is +1 because subList's end is exclusive.
        assertEquals(texts(sheet).toString(), Arrays.asList("Почему отключаете?", "Дорого", "Button disable", "Button stay"),
                texts(sheet).subList(texts(sheet).indexOf("Почему отключаете?"), texts(sheet).indexOf("Button stay") + 1));
        // The answer is picked first, then the sheet's own disconnect button is tapped, which
        // sends the survey answer and the DELETE.
        tap(sheet, "Дорого");
        tap(sheet, "Button disable");
        StartProgram.idleMain(() -> requests.contains("DELETE /api/options/o1"), 5000);
        assertTrue(requests.toString(), requests.containsAll(Arrays.asList("POST /api/options/survey", "DELETE /api/options/o1")));
    }

    /** The app's current service page: its top-up, then its removal refused for the balance; each top-up asks the methods for its own action. */
    @Test
    public void currentServicesTopUpsAskForTheirOwnAction() throws Exception {
        // String.replace swaps every closing brace. For a profile of {"a":1} this gives
        // {"a":1,"segment":{"type":"B2C"}}.
        answers.put("GET /api/auth/check", PROFILE.replace("}", ",\"segment\":{\"type\":\"B2C\"}}"));
        answers.put("GET /api/appConfig/mlk", "{}");
        answers.put("GET /api/options/o1", "{\"currentOption\":{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"status\":\"1\",\"refillButton\":true}}");
        // The DELETE answers with an error code and a message instead of a status, so the removal
        // is refused and leads to a second top-up request.
        answers.put("DELETE /api/options/o1", "{\"code\":\"o21\",\"message\":\"Not enough money\"}");
        answers.put("GET /api/payments/native", "{\"title\":\"Top up\"}");

        ActivityMain main = startInApp(server.url("/").toString());
        new MapServicesCurrent(navigation(main)).detail("o1", "Музыка", true);
        View window = main.getWindow().getDecorView();
        StartProgram.idleMain(() -> withText(window, "Button disable") != null && requests.contains("GET /api/options/o1"), 5000);
        StartProgram.settleMain(main);
        // The top-up button is reached by the ids of its locator and its progress button, then
        // clicked.
        window.findViewById(ru.ralrovik.mlk.R.id.locator_services_screen_connecteddetail_button_targetstatic)
                .findViewById(ru.ralrovik.mlk.R.id.uikit_old_button_progress_button).performClick();
        StartProgram.idleMain(() -> requests.contains("GET /api/payments/native"), 5000);
        tap(window, "Button disable");
        // indexOf and lastIndexOf differ once the payments request has been logged at least twice,
        // once for the top-up and once for the refused removal.
        StartProgram.idleMain(() -> requests.indexOf("GET /api/payments/native") != requests.lastIndexOf("GET /api/payments/native"), 5000);

        List<String> types = new ArrayList<>();
        // Every recorded request is taken off the server's queue. takeRequest with a zero timeout
        // returns null once the queue is empty, which ends the loop.
        for (RecordedRequest request; (request = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            // The type is read from the request's query parameters, which the keys in requests
            // leave out.
            if (request.getPath().startsWith("/api/payments/native")) types.add(request.getRequestUrl().queryParameter("type"));
        }
        // The top-up asked first, then the refused removal, each with its own type.
        assertEquals(Arrays.asList("REFILL", "DEACTIVATE_PRODUCT"), types);
    }
}
