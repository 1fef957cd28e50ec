/*
 * Drives the tariffs feature in Robolectric in two ways. feature() builds
 * FeatureTariffsPresentationApiImpl over a proxied TariffsDependencyProvider; the screens its
 * router is asked to open are collected in opened and shown by the test. app() and appScreen()
 * instead start the whole app through StartProgram and hand it a deep link or a screen. Both ways
 * talk to one MockWebServer whose dispatcher answers from the answers map by "METHOD path" prefix
 * and records every request in asked. Tests therefore register answers before a screen loads, and
 * may add or remove them later to make a refresh succeed or fail. View helpers find texts, check
 * what is really on screen, drive taps and pulls, and read private fields. Showcase tests clear
 * loader, settings and data caches, because an earlier test's tariff list outlives that test.
 */
package ru.quararo.tariffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import io.reactivex.rxjava3.core.Observable;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.services.ServicesJobsTest;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.tariffs.ui.screens.ScreenTariff;
import com.google.gson.Gson;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.loaders.LoaderTariffs;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheck;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.ui.blocks.BlockTariffCaptionIconsImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffImpl;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

/**
 * The tariffs jobs from their screens, through the feature's DI, against the operator's API (a local
 * server): the list of tariffs, the current tariff, a tariff's details, changing and configuring the
 * tariff, and the home internet address check.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffsJobsTest {

    /**
     * Recreated in setUp for every test, with the answering dispatcher installed before it starts.
     */
    MockWebServer server;
    /**
     * Gateway built once per test from the server's root URL; feature() passes it to both the
     * profile API and the tariffs provider.
     */
    ProfileDataApiImpl api;
    /**
     * Filled by the router proxy in feature(). Tests take screens out with remove(0) to show them,
     * and step() clears the list, so an index refers only to screens opened after the last
     * removal.
     */
    final List<BaseScreen<?>> opened = new ArrayList<>();
    /**
     * Insertion-ordered, so the dispatcher tries keys in the order tests put them and the first
     * matching prefix wins. For example, "GET /api/tariff/2019-3/current" is also a prefix of the
     * requested-configuration path, so that longer key must be put first.
     */
    final java.util.Map<String, String> answers = new java.util.LinkedHashMap<>();
    /**
     * The dispatcher adds to this list on the server's threads while the test reads it on the main
     * thread, so it uses a list that tolerates concurrent reads and writes.
     */
    final List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Answers by prefix instead of exact path, so keys can leave out query strings the feature
        // adds; a key ending in "?" matches only requests that carry a query.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before matching, so requests that end in 404 also show up in asked and
                // in assertion messages.
                asked.add(request.getMethod() + " " + request.getPath());
                for (java.util.Map.Entry<String, String> answer : answers.entrySet()) {
                    // Compares the method, a space and the full path including the query, such as
                    // "GET /api/tariff/2019-3/current?showRelatedOptions=false&showDevices=true".
                    if ((request.getMethod() + " " + request.getPath()).startsWith(answer.getKey())) return new MockResponse().setBody(answer.getValue());
                }
                // Anything unanswered gets 404 with an empty JSON object; the error-and-refresh
                // tests depend on this to make a screen's first load fail.
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        // Every gateway call the feature makes reaches this test's server through this base URL.
        api = FeaturesTestApi.appApi(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * A real profile data API over test storage is given a subscriber with a phone number and
     * profile id "master" before the feature is built, so any request needing the active profile
     * finds one. The router only records screens. The host's alerts load as an empty success, and
     * banners load as an error, so neither adds views to the tariff screens.
     */
    FeatureTariffsPresentationApiImpl feature() {
        Context context = ApplicationProvider.getApplicationContext();
        FeatureProfileDataApiImpl profile = new FeatureProfileDataApiImpl(new FeaturesTestApi.Storage(context), api,
                new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        // init is given a listener that does nothing; it is called before setProfile.
        profile.init(p -> { });
        EntityProfileImpl subscriber = new EntityProfileImpl();
        subscriber.setPhoneNumber("79001112233");
        subscriber.setProfileId("master");
        profile.setProfile(profile.prepareProfileEntity(subscriber), true);
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(FeatureRouter.class.getClassLoader(), new Class[]{FeatureRouter.class},
                (proxy, method, args) -> {
                    // Every opened screen is kept as a BaseScreen so the test can show it later;
                    // this proxy returns null for every method.
                    if (method.getName().equals("openScreen")) opened.add((BaseScreen<?>) args[0]);
                    return null;
                });
        // The provider's methods are answered by name: context, gateway, profile, router, HTML
        // formatter, load strategy settings, and the alerts and banner APIs described above.
        return new FeatureTariffsPresentationApiImpl(FeaturesTestApi.answering(TariffsDependencyProvider.class,
                "appContext", context, "dataApi", api, "profileDataApi", profile, "router", router,
                "formatterHtml", new KitFormatterHtml(), "loadDataStrategySettings", FeaturesTestApi.strategySettings(),
                // the host's alerts and banners for the tariff: none
                "alertsApi", FeaturesTestApi.answering(AlertsApi.class, "loadAlerts", Observable.just(Resource.success(new ArrayList<>())),
                        "getBlockAlerts", alerts(new View(context))),
                "bannerApi", FeaturesTestApi.answering(BannerApi.class, "loadBanners", Observable.just(Resource.error()))));
    }


    /** The host's alerts block: its view, no alerts. */
    static BlockAlerts alerts(View view) {
        // getView returns the given view, and every other call returns the proxy itself, so
        // chained calls that expect the block back keep getting it.
        return (BlockAlerts) Proxy.newProxyInstance(BlockAlerts.class.getClassLoader(), new Class[]{BlockAlerts.class},
                (proxy, method, args) -> method.getName().equals("getView") ? view : proxy);
    }

    /**
     * Collects the text of every TextView, including buttons and fields, depth first in child
     * order. Hidden views are included, unlike with shown().
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups, so leaves add only their own text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    @Test
    public void listOfTariffs() throws Exception {
        // A showcase with one default carousel holding one tariff; the name is what the screen
        // must show.
        answers.put("GET /api/tariff/2019-3/list", ("{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t1\",\"name\":\"Tariff One\",\"ratePlanCharges\":{\"price\":{\"value\":\"500\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}"));
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenTariffs());
        // Waits until the name reaches the content view; the assertions below then check that the
        // list was actually requested.
        FeaturesTestApi.idle(() -> texts(activity.findViewById(android.R.id.content)).contains("Tariff One"));
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("GET /api/tariff/2019-3/list")));
        assertTrue(texts(activity.findViewById(android.R.id.content)).toString(), texts(activity.findViewById(android.R.id.content)).contains("Tariff One"));
    }

    @Test
    public void currentTariff() throws Exception {
        // The current tariff's answer, with an empty params list so no detail rows are needed.
        answers.put("GET /api/tariff/2019-3/current", "{\"id\":\"c1\",\"name\":\"Current One\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"450\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenCurrent());
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> texts(content).contains("Current One"));
        // Exact match, so the feature must ask with exactly these two query flags in this order.
        assertTrue(asked.toString(), asked.contains("GET /api/tariff/2019-3/current?showRelatedOptions=false&showDevices=true"));
        assertTrue(texts(content).toString(), texts(content).contains("Current One"));
    }

    /**
     * Shared current tariff body. Other tests derive variants from it by replacing the info
     * object's empty params text.
     */
    static final String CURRENT = "{\"id\":\"c1\",\"name\":\"Current One\",\"ratePlanCharges\":{\"price\":"
            + "{\"value\":\"450\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}";

    @Test
    public void detailsThenChangeConfirmedByTheApi() throws Exception {
        // The detail screen checks the change against the current tariff, so the current tariff is
        // answered as well as t2.
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/tariff/2019-3/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        // The check answer carries the text the change details screen must show.
        answers.put("POST /api/tariff/2019-3/current/check", "{\"name\":\"Tariff Two\",\"charge\":100,\"textUpdate\":\"From tomorrow\"}");
        // The detail screen is given its button label as a string resource, here the select label.
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenTariffDetail("t2", false, R.string.tariffs_button_select));
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> texts(content).contains("Tariff Two"));
        assertTrue(texts(content).toString(), texts(content).contains("Tariff Two"));

        // the change is checked by the API, then its details open
        activity.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target).findViewById(R.id.uikit_old_button_progress_button).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        // The check opens exactly one screen: the change details, not the result.
        assertEquals(1, opened.size());
        // Shown to lay out the change details screen, whose confirm button is used below.
        AppCompatActivity details = FeaturesTestApi.show(opened.remove(0));
        View changeContent = details.findViewById(android.R.id.content);
        assertTrue(texts(changeContent).toString(), texts(changeContent).contains("From tomorrow"));

        // confirmed, the change goes to the API and its result opens
        answers.put("POST /api/tariff/2019-3/current?", "{\"textResult\":\"Done\"}");
        details.findViewById(R.id.locator_tariffs_screen_tariffchangeconfirm_button_target).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        // The confirm request must carry the chosen tariff's id in its query.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /api/tariff/2019-3/current?") && a.contains("tariffId=t2")));
        // The change's result opens as the shared result screen.
        assertTrue(String.valueOf(opened), opened.get(0) instanceof ScreenResult);
    }

    /**
     * Two configuration variants that differ only in calls, 300 against 600 minutes, with the same
     * traffic; v1 is both current and default.
     */
    static final String CONFIGURED = "{\"id\":\"c1\",\"name\":\"Current One\",\"ratePlanCharges\":{\"price\":"
            + "{\"value\":\"450\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]},\"configurations\":{"
            + "\"currentVariant\":\"v1\",\"defaultVariant\":\"v1\",\"variants\":["
            + "{\"id\":\"v1\",\"calls\":{\"value\":300,\"unit\":\"min\"},\"dataTraffic\":{\"value\":10,\"unit\":\"GB\"}},"
            + "{\"id\":\"v2\",\"calls\":{\"value\":600,\"unit\":\"min\"},\"dataTraffic\":{\"value\":10,\"unit\":\"GB\"}}]}}";

    @Test
    public void configureTheCurrentTariff() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CONFIGURED);
        // Answers for checking and then applying a configuration change. The check's title is what
        // the confirmation screen must show.
        answers.put("POST /api/tariff/2019-3/current/configuration/check", "{\"title\":\"New set\",\"actualCharge\":500}");
        answers.put("POST /api/tariff/2019-3/current/configuration", "{\"title\":\"Set changed\"}");
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenCurrent());
        // The edit button appears only once the configured tariff has loaded.
        FeaturesTestApi.idle(() -> activity.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges) != null);
        activity.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());

        // the new set is checked by the API, then confirmed
        AppCompatActivity change = FeaturesTestApi.show(opened.remove(0));
        // The seek bar inside the calls bar picks among the variants by their call minutes.
        SeekBar calls = change.findViewById(R.id.tariff_config_bar_calls).findViewById(R.id.tariff_bar_seek);
        // Moving it to the maximum selects the variant with the most calls, 600 minutes, which is
        // v2; the check request must then name v2.
        calls.setProgress(calls.getMax());
        View apply = change.findViewById(R.id.btnApply).findViewById(R.id.uikit_old_button_progress_button);
        // The apply button turns enabled only after the selection differs from the current
        // variant.
        FeaturesTestApi.idle(apply::isEnabled);
        apply.performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        // asked holds paths, so "v2" must appear in the check request's path or query.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /api/tariff/2019-3/current/configuration/check") && a.contains("v2")));
        AppCompatActivity confirmation = FeaturesTestApi.show(opened.remove(0));
        View content = confirmation.findViewById(android.R.id.content);
        assertTrue(texts(content).toString(), texts(content).contains("New set"));
        // The confirmation's button sends the change itself.
        confirmation.findViewById(R.id.button_change_config).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        // The trailing "?" separates the apply request, which has a query, from the check request.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /api/tariff/2019-3/current/configuration?")));
        assertTrue(String.valueOf(opened), opened.get(0) instanceof ScreenResult);
    }

    @Test
    public void homeInternetAddressCheck() throws Exception {
        // The current tariff must load first, because its screen's navigation opens the address
        // check.
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // One suggestion with a house id. The later check request must carry that id.
        answers.put("GET /api/homeInternet/searchAddress/oneLine", "{\"suggestions\":[{\"value\":\"Lenina 1\",\"data\":{\"houseFiasId\":\"f1\"}}]}");
        answers.put("GET /api/homeInternet/checkAddress", "{\"result\":0}");
        AppCompatActivity current = FeaturesTestApi.show(feature().getScreenCurrent());
        FeaturesTestApi.idle(() -> texts(current.findViewById(android.R.id.content)).contains("Current One"));
        // the current tariff's navigation opens the address check, as its home internet card does
        Field navigation = BaseNavigationScreen.class.getDeclaredField("navigation");
        navigation.setAccessible(true);
        ((ScreenTariff.Navigation) navigation.get(current.getSupportFragmentManager().getFragments().get(0))).checkAddress("c1", 1);
        AppCompatActivity check = FeaturesTestApi.show(opened.remove(0));

        // an address is searched and picked in the popup, then checked by the API
        edit(check.findViewById(R.id.field_address)).performClick();
        // The popup is a Dialog, so Robolectric's shadow keeps it as the latest dialog once shown.
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.search_edit)).setText("Lenina 1");
        // the one full address found is picked by itself
        FeaturesTestApi.idle(() -> popup.findViewById(R.id.button_container).getVisibility() == View.VISIBLE);
        assertEquals(popup.getContext().getString(R.string.tariffs_button_select), ((TextView) popup.findViewById(R.id.button)).getText().toString());
        popup.findViewById(R.id.button).performClick();
        // Checks the picked address; the navigation then opens the result screen through the
        // router.
        check.findViewById(R.id.button_check).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        // Exact match, so the check asks only with the house id from the picked suggestion.
        assertTrue(asked.toString(), asked.contains("GET /api/homeInternet/checkAddress?houseFiasId=f1"));
        assertTrue(String.valueOf(opened), opened.get(0) instanceof ScreenTariffHomeInternetCheckAddressResult);
    }

    /** In the app, a tariff with a discount (its link tariffDetail) opens its page, which shows the discount's badge. */
    @Test
    public void discountedTariffShowsItsBadgeInTheApp() throws Exception {
        // app() logs in first, so the auth check is answered with the shared profile.
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // The discount percentage comes as text, and the screen builds its badge from it with the
        // tariffs_discount string.
        answers.put("GET /api/tariff/2019-3/t9", "{\"id\":\"t9\",\"name\":\"Tariff Nine\",\"ratePlanCharges\":{\"discountPercent\":\"20%\",\"price\":"
                + "{\"value\":\"480\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"},\"monthlyPrice\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        // The deep link opens the tariff's page inside the running app.
        ActivityMain activity = app(server, "inapp://tariffDetail?tariffId=t9");
        View root = activity.getWindow().getDecorView();
        // Formats the same string resource the page uses, so the comparison does not depend on the
        // locale's wording.
        String discount = activity.getString(R.string.tariffs_discount, "20%");
        StartProgram.idleMain(() -> shown(root, discount) != null, 5000);
        assertTrue(StartProgram.textsOf(root).toString(), shown(root, discount) != null);
    }

    /**
     * In the app, the showcase (link tariffs/all) shows a tariff's badge; the tariff picked, its page shows a detail's badge;
     * the app's own current tariff shows its detail's badge: each with height, in the window once scrolled to.
     */
    @Test
    public void tariffBadgesShowInTheShowcaseAndOnTheTariffsPagesInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        // Price fragment reused by the list, the tariff and the current tariff.
        String price = "\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}";
        // One param whose detail has a "New" badge. The current tariff reuses it, so both pages
        // must show that badge.
        String details = "\"info\":{\"params\":[{\"title\":\"Calls\",\"details\":[{\"title\":\"Minutes\",\"value\":\"500\",\"unit\":\"min\","
                + "\"badges\":[{\"title\":\"New\",\"color\":\"red\"}]}]}]}";
        // The showcase tariff carries its own "Hit" badge.
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t31\",\"name\":\"Tariff Badged\",\"badges\":[{\"title\":\"Hit\",\"color\":\"red\"}]," + price + "}]}]}");
        answers.put("GET /api/tariff/2019-3/t31", "{\"id\":\"t31\",\"name\":\"Tariff Badged\"," + price + "," + details + "}");
        answers.put("GET /api/tariff/2019-3/current", CURRENT.replace("\"info\":{\"params\":[]}", details));
        // the app's own showcase loader (an earlier test's) stores its list under the same name as the feature's
        LoadersCache.clear(LoaderTariffs.class);
        ActivityMain activity = app(server, "inapp://tariffs/all");
        View root = activity.getWindow().getDecorView();
        StartProgram.idleMain(() -> shown(root, "Hit") != null, 5000);
        // seen() also scrolls the badge into view before checking that it lies in the window.
        assertTrue(StartProgram.textsOf(root).toString(), seen(shown(root, "Hit")));
        // Taps the card that holds the tariff's name, which opens its page.
        tap(root, "Tariff Badged");
        StartProgram.idleMain(() -> shown(root, "New") != null, 5000);
        // settleMain returns the active screen; its view is searched instead of the whole window,
        // so the badge found belongs to this page.
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        assertTrue(StartProgram.textsOf(page).toString(), seen(shown(page, "New")));

        // Opens the app's own current tariff screen, not the feature's, on the same running
        // activity.
        View appPage = ServicesJobsTest.openInApp(activity, Screens.tariffCurrent()).getView();
        StartProgram.idleMain(() -> shown(appPage, "New") != null, 5000);
        assertTrue(StartProgram.textsOf(appPage).toString(), seen(shown(appPage, "New")));
    }

    /**
     * The logged-in profile answer that StartProgram provides, reused for every auth check.
     */
    static final String PROFILE = StartProgram.PROFILE;

    /** The app started and logged in, the link sent to it; its active screen once it settles. */
    static ActivityMain app(MockWebServer server, String link) {
        // Cold-starts the main activity as the launcher would, against this test's server.
        ActivityController<ActivityMain> main = StartProgram.startMain(server.url("/").toString(),
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Settling before sending the link lets login finish, so the link is handled by a running,
        // logged-in activity instead of being queued behind startup.
        StartProgram.settleMain(main.get());
        // Delivers the link as a new VIEW intent to the existing activity.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        StartProgram.settleMain(main.get());
        return main.get();
    }

    /** Taps the shown view with the text, or the view holding it that takes taps. */
    static void tap(View root, String text) {
        // shown() needs an exact, visible text match; the assertion message lists the root's texts
        // when nothing matches.
        View view = shown(root, text);
        assertNotNull(text + " in " + StartProgram.textsOf(root), view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth first, in child order, returning the first match. It matches only a TextView that is
     * shown, meaning it and all its ancestors are visible and attached, and whose text equals the
     * given one exactly.
     */
    static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * In the app: the current tariff's menu opens the showcase, its carousel shows the tariffs; one picked and
     * its change checked, the confirmation's button (its text shown) sends the change, which also clears the
     * tariff widget's stored answer (the database, off the main thread), and its result opens.
     */
    @Test
    public void tariffChangedFromTheShowcaseInTheApp() throws Exception {
        // Both methods of the auth check are answered, so a login check done either way during the
        // change flow gets the profile.
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("POST /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}");
        answers.put("GET /api/tariff/2019-3/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        answers.put("POST /api/tariff/2019-3/current/check", "{\"name\":\"Tariff Two\",\"charge\":100,\"textUpdate\":\"From tomorrow\"}");
        // The confirm answer is put after the check's, with a trailing "?" so only the
        // query-carrying POST gets it.
        answers.put("POST /api/tariff/2019-3/current?", "{\"textResult\":\"Done\"}");
        ActivityMain activity = app(server, "inapp://tariff");
        View root = activity.getWindow().getDecorView();
        // The menu's change-tariff item exists only after the current tariff screen has loaded.
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff) != null, 5000);
        activity.findViewById(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff).performClick();

        // the showcase's carousel shows its tariff, picked it opens
        StartProgram.idleMain(() -> shown(root, "Tariff Two") != null, 5000);
        tap(root, "Tariff Two");
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target) != null, 5000);
        // The detail's target button runs the change check; its "From tomorrow" text marks the
        // change details screen.
        activity.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target).findViewById(R.id.uikit_old_button_progress_button).performClick();
        StartProgram.idleMain(() -> shown(root, "From tomorrow") != null, 5000);

        // confirmed, the change goes to the API and its result opens
        tap(root, activity.getString(R.string.tariffs_button_switch));
        StartProgram.idleMain(() -> shown(root, "Done") != null, 5000);
        // The confirm request names t2 in its query, and its "Done" result must then show.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /api/tariff/2019-3/current?") && a.contains("tariffId=t2")));
        assertTrue(StartProgram.textsOf(root).toString(), shown(root, "Done") != null);
    }

    /**
     * In the app, the current tariff with configurations: its edit button (its text shown) opens the
     * configuration's edit screen with its bars.
     */
    @Test
    public void configurationEditOpensFromTheCurrentTariffInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        // The configured current tariff, whose configurations make the edit button appear.
        answers.put("GET /api/tariff/2019-3/current", CONFIGURED);
        ActivityMain activity = app(server, "inapp://tariff");
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges) != null, 5000);
        TextView edit = activity.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges);
        // The button shows the configuration-change title as its text.
        assertEquals(activity.getString(R.string.tariffs_screen_title_config_change), edit.getText().toString());
        edit.performClick();
        // After the click, settleMain returns the screen now in front.
        Object screen = StartProgram.settleMain(activity);
        // Compared by simple class name.
        assertEquals("ScreenTariffConfigChange", screen.getClass().getSimpleName());
        View calls = ((BaseScreen<?>) screen).getView().findViewById(R.id.tariff_config_bar_calls);
        // A height above zero shows the calls bar was laid out, not just inflated.
        assertTrue(calls.getHeight() + " " + StartProgram.textsOf(calls), calls.getHeight() > 0);
    }

    /**
     * In the app, the mega powers link: with no answer its error shows, with its refresh button; refreshed, the
     * options the API offers for the current tariff show.
     */
    @Test
    public void megaPowersShowAnErrorThenTheirOptionsInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        // No megapowers answer is registered yet, so the first load gets the dispatcher's 404.
        ActivityMain activity = app(server, "inapp://megapowers");
        View root = activity.getWindow().getDecorView();
        String refresh = activity.getString(R.string.tariff_mega_powers_error_main_button_refresh);
        // Waits until the refresh button is both shown and laid out with height.
        StartProgram.idleMain(() -> shown(root, refresh) != null && shown(root, refresh).getHeight() > 0, 5000);
        assertTrue(StartProgram.textsOf(root).toString(), shown(root, activity.getString(R.string.tariff_mega_powers_error_title)).getHeight() > 0);

        // Registered only after the error, so the refresh's request is the first that succeeds.
        answers.put("GET /api/preconstructor/megapowers", "{\"title\":\"Powers\",\"description\":\"Pick your powers\",\"groupOfOptions\":["
                + "{\"type\":\"baseOptions\",\"title\":\"Base powers\",\"options\":[{\"id\":\"m1\",\"name\":\"Power One\",\"status\":\"ACTIVE\","
                + "\"price\":{\"value\":\"50\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}]}]}");
        tap(root, refresh);
        StartProgram.idleMain(() -> shown(root, "Power One") != null && shown(root, "Power One").getHeight() > 0, 5000);
        // The refresh's request carries the MAIN screen value in its query.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("GET /api/preconstructor/megapowers?screen=MAIN")));
        assertTrue(StartProgram.textsOf(root).toString(), shown(root, "Power One") != null && shown(root, "Power One").getHeight() > 0);
    }

    /** The app's own tariff screen, opened on the app's navigation once logged in; its view once it settles. */
    View appScreen(java.util.function.Function<ActivityMain, BaseNavigationScreen<?>> screen) throws Exception {
        // Answers login and an empty app config, starts the app through ServicesJobsTest, then
        // opens the screen the function builds from the running activity, and returns that
        // screen's view.
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/appConfig/mlk", "{}");
        ActivityMain main = ServicesJobsTest.startInApp(server.url("/").toString());
        return ServicesJobsTest.openInApp(main, screen.apply(main)).getView();
    }

    /** In the app, its tariff showcase: with no answer its error and refresh show; refreshed, the carousel's tariff shows. */
    @Test
    public void appShowcaseShowsItsErrorThenItsTariffs() throws Exception {
        // the feature's showcase loader (an earlier test's) stores its list under the same name as the app's
        LoadersCache.clear(LoaderTariffs.class);
        // With no list answer yet, the showcase shows its error and refresh button.
        View screen = appScreen(main -> Screens.tariffs());
        String refresh = screen.getContext().getString(R.string.uikit_old_button_refresh);
        StartProgram.idleMain(() -> shown(screen, refresh) != null && shown(screen, refresh).getHeight() > 0, 5000);
        assertTrue(StartProgram.textsOf(screen).toString(), shown(screen, refresh) != null && shown(screen, refresh).getHeight() > 0);

        // Registered after the error, so only the refresh gets this list.
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t1\",\"name\":\"Tariff One\",\"ratePlanCharges\":{\"price\":{\"value\":\"500\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}");
        tap(screen, refresh);
        StartProgram.idleMain(() -> shown(screen, "Tariff One") != null && shown(screen, "Tariff One").getHeight() > 0, 5000);
        assertTrue(StartProgram.textsOf(screen).toString(), shown(screen, "Tariff One") != null && shown(screen, "Tariff One").getHeight() > 0);
    }

    /** In the app, its current tariff screen: with no answer its error and refresh show; refreshed, the tariff shows. */
    @Test
    public void appCurrentTariffShowsItsErrorThenTheTariff() throws Exception {
        // No current tariff answer yet, so the first load fails into the error and refresh state.
        View screen = appScreen(main -> Screens.tariffCurrent());
        String refresh = screen.getContext().getString(R.string.uikit_old_button_refresh);
        StartProgram.idleMain(() -> shown(screen, refresh) != null && shown(screen, refresh).getHeight() > 0, 5000);
        assertTrue(StartProgram.textsOf(screen).toString(), shown(screen, refresh) != null && shown(screen, refresh).getHeight() > 0);

        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        tap(screen, refresh);
        StartProgram.idleMain(() -> shown(screen, "Current One") != null && shown(screen, "Current One").getHeight() > 0, 5000);
        assertTrue(StartProgram.textsOf(screen).toString(), shown(screen, "Current One") != null && shown(screen, "Current One").getHeight() > 0);
        // The nav bar title must have laid-out height once the tariff shows.
        assertTrue("the nav bar's title has room", screen.findViewById(R.id.navbar_title).getHeight() > 0);
    }

    /** In the app, its current tariff (a group one), no option changed: no button to select, show or apply a tariff shows. */
    @Test
    public void appCurrentTariffShowsNoSelectOrApplyButton() throws Exception {
        // Inserts the GROUP detail version at the start of the info object, keeping its empty
        // params.
        answers.put("GET /api/tariff/2019-3/current", CURRENT.replace("\"info\":{", "\"info\":{\"detailVersion\":\"GROUP\","));
        View screen = appScreen(main -> Screens.tariffCurrent());
        StartProgram.idleMain(() -> shown(screen, "Current One") != null, 5000);
        // Each button either is not in the layout at all or is not shown; the name check in the
        // assertion proves the tariff itself did load.
        for (int id : new int[]{R.id.btn, R.id.btnSelect, R.id.floating_tariff_show_button, R.id.preconstructor_button}) {
            View button = screen.findViewById(id);
            assertTrue(screen.getResources().getResourceEntryName(id) + " " + StartProgram.textsOf(screen), shown(screen, "Current One") != null && (button == null || !button.isShown()));
        }
    }

    /** In the app, its current tariff with a problem alert: the alert's default icon stands as drawn, not turned over. */
    @Test
    public void appCurrentTariffProblemAlertShowsItsIconAsDrawn() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // A single alert at the PROBLEM level. Its title is used to find the notice view.
        answers.put("GET /api/alerts", "{\"alerts\":[{\"title\":\"Debt\",\"text\":\"Top up to keep the tariff\",\"level\":\"PROBLEM\"}]}");
        View screen = appScreen(main -> Screens.tariffCurrent());
        StartProgram.idleMain(() -> shown(screen, "Debt") != null, 5000);
        View notice = shown(screen, "Debt");
        assertNotNull(StartProgram.textsOf(screen).toString(), notice);
        while (notice.findViewById(R.id.notice_icon) == null) notice = (View) notice.getParent();
        // A rotation of exactly zero means the icon is drawn as it is, not turned.
        assertEquals(0f, notice.findViewById(R.id.notice_icon).getRotation(), 0f);
    }

    /** In the app, a tariff of the SIM activation: its details show with their height. */
    @Test
    public void appActivationTariffShowsItsDetails() throws Exception {
        // The SIM activation flow asks its own path, not the tariff gateway's.
        answers.put("GET /api/sim/activation/tariff/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[{\"title\":\"Price\",\"details\":["
                + "{\"title\":\"Абонентская плата\",\"value\":\"600\",\"unit\":\"RUB\",\"concreteUnit\":\"RUB\",\"unitPeriod\":\"month\"}]}]}}");
        View screen = appScreen(main -> Screens.activationTariff("t2"));
        StartProgram.idleMain(() -> shown(screen, "Tariff Two") != null && shown(screen, "Tariff Two").getHeight() > 0, 5000);
        assertTrue(StartProgram.textsOf(screen).toString(), shown(screen, "Tariff Two") != null && shown(screen, "Tariff Two").getHeight() > 0);
    }

    /**
     * The other screens, each opened as its flow opens it, inflate and show their data: convergent
     * form, counter-offer preview, personal offer check, requested and B2B configuration, the
     * pre-constructor screens, home internet and its options.
     */
    @Test
    public void theOtherScreensOpenWithTheirData() throws Exception {
        // Put before the current tariff's key, because "GET /api/tariff/2019-3/current" is also a
        // prefix of this path and the first matching key wins.
        answers.put("GET /api/tariff/2019-3/current/configuration/requested", "{\"requestedConfigurationId\":\"v2\",\"price\":{\"value\":\"700\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}");
        // Current tariff with both variants and a change-blocked date, as the requested and B2B
        // screens read them.
        answers.put("GET /api/tariff/2019-3/current", "{\"id\":\"c1\",\"name\":\"Current One\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"450\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]},\"configurations\":{"
                + "\"currentVariant\":\"v1\",\"defaultVariant\":\"v1\",\"configChangeBlockedDate\":\"01.01.2027\",\"variants\":["
                + "{\"id\":\"v1\",\"calls\":{\"value\":300,\"unit\":\"min\"},\"dataTraffic\":{\"value\":10,\"unit\":\"GB\"}},"
                + "{\"id\":\"v2\",\"calls\":{\"value\":600,\"unit\":\"min\"},\"dataTraffic\":{\"value\":10,\"unit\":\"GB\"}}]}}");
        // The convergent type makes the detail's target button open a bid form instead of a change
        // check.
        answers.put("GET /api/tariff/2019-3/t3", "{\"id\":\"t3\",\"name\":\"Home Three\",\"type\":\"convergent\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"900\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        answers.put("GET /api/tariff/2019-3/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        // The change check answer carries a counter-offer for tariff t5, so the preview screen
        // opens instead of the change details.
        answers.put("POST /api/tariff/2019-3/current/check", "{\"name\":\"Tariff Two\",\"charge\":100,\"contrOffer\":{\"discountTime\":\"3 months\","
                + "\"tariff\":{\"id\":\"t5\",\"name\":\"Offer Five\",\"ratePlanCharges\":{\"price\":{\"value\":\"300\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}}}");
        answers.put("POST /api/personaloffer/check", "{\"name\":\"Personal Six\",\"charge\":0,\"dateFrom\":\"01.02.2027\"}");
        // The home internet info and options answers, for the last two steps.
        answers.put("GET /api/homeInternet/info", "{\"status\":\"1\",\"title\":\"Home\",\"description\":\"Fibre at home\",\"supportText\":\"Call us\","
                + "\"price\":{\"value\":\"400\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}");
        answers.put("GET /api/homeInternet/options", "{\"description\":\"Pick a speed\",\"options\":[{\"optionId\":\"o1\",\"title\":\"Fast 100\",\"footnote\":\"Router included\","
                + "\"price\":{\"value\":\"400\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}]}");
        // One feature instance serves every step, so all steps share one opened list.
        FeatureTariffsPresentationApiImpl feature = feature();
        // the convergent tariff asks for a bid: its form opens
        step(() -> {
            AppCompatActivity detail = FeaturesTestApi.show(feature.getScreenTariffDetail("t3", false, R.string.tariffs_button_select));
            FeaturesTestApi.idle(() -> texts(detail.findViewById(android.R.id.content)).contains("Home Three"));
            detail.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target).findViewById(R.id.uikit_old_button_progress_button).performClick();
            FeaturesTestApi.idle(() -> !opened.isEmpty());
            return FeaturesTestApi.show(opened.remove(0));
        }, "Field name");
        // the change check offers a counter-offer: its preview opens
        step(() -> {
            AppCompatActivity detail = FeaturesTestApi.show(feature.getScreenTariffDetail("t2", false, R.string.tariffs_button_select));
            FeaturesTestApi.idle(() -> texts(detail.findViewById(android.R.id.content)).contains("Tariff Two"));
            detail.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target).findViewById(R.id.uikit_old_button_progress_button).performClick();
            FeaturesTestApi.idle(() -> !opened.isEmpty());
            return FeaturesTestApi.show(opened.remove(0));
        }, "Offer Five");
        // Opens the personal offer check directly, with an empty list and a callback that does
        // nothing.
        step(() -> FeaturesTestApi.show(feature.getScreenTariffChangePersonalOfferCheck("t6", new ArrayList<>(), r -> { })), "Personal Six");
        AppCompatActivity current = FeaturesTestApi.show(feature.getScreenCurrent());
        FeaturesTestApi.idle(() -> texts(current.findViewById(android.R.id.content)).contains("Current One"));
        // the current tariff's navigation opens the rest, as its blocks and buttons do
        Object screen = current.getSupportFragmentManager().getFragments().get(0);
        // The screen's navigation is read from its private field to open the remaining screens
        // directly.
        ScreenTariffCurrent.Navigation nav = (ScreenTariffCurrent.Navigation) field(screen, "navigation");
        // The tariff block's loaded tariff supplies the configuration that the two configuration
        // screens take.
        EntityTariffConfig config = ((BlockTariffImpl) field(screen, "blockTariff")).getTariff().getConfig();
        // "700" is the requested configuration's price from its own answer.
        step(() -> { nav.currentConfigRequested(config); return FeaturesTestApi.show(opened.remove(0)); }, "700");
        // Traced: v2's calls are 600 with unit "min", so the B2B edit screen shows "600 min".
        step(() -> { nav.configB2bEdit(config, "v2"); return FeaturesTestApi.show(opened.remove(0)); }, "600 min");
        // The change is parsed from JSON into the data entity. Its name is then set again on the
        // logic entity.
        EntityTariffChange change = new EntityTariffChange(new Gson().fromJson(
                "{\"name\":\"Group Seven\",\"charge\":50,\"textUpdate\":\"From Monday\"}", DataEntityTariffChange.class));
        change.setName("Group Seven");
        step(() -> { nav.preConstructorChange(change, new ArrayList<>(), "Current One"); return FeaturesTestApi.show(opened.remove(0)); }, "Group Seven");
        // The detail screen's own navigation opens the pre-constructor change details; the other
        // tests that use this call pass the last flag as true.
        step(() -> {
            AppCompatActivity detail = FeaturesTestApi.show(feature.getScreenTariffDetail("t2", false, R.string.tariffs_button_select));
            ((ScreenTariffDetail.Navigation) field(detail.getSupportFragmentManager().getFragments().get(0), "navigation"))
                    .preConstructorChangeDetails(change, new ArrayList<>(), "t2", "Tariff Two", false);
            return FeaturesTestApi.show(opened.remove(0));
        }, "Group Seven");
        step(() -> {
            // The home internet screen shows the info answer's description.
            nav.homeInternet(new EntityTariffHomeInternetCheck("c1", "o1", "1", 0));
            return FeaturesTestApi.show(opened.remove(0));
        }, "Fibre at home");
        step(() -> {
            // The address check opens first. Its navigation then reports a result of "1", which
            // opens the options screen showing "Fast 100".
            nav.checkAddress("c1", 1);
            Object check = FeaturesTestApi.show(opened.remove(0)).getSupportFragmentManager().getFragments().get(0);
            ((ScreenTariffHomeInternetCheckAddress.Navigation) field(check, "navigation")).result("a1",
                    EntityTariffHomeInternetCheckAddressResult.Builder.entityBuilder().result("1").build(), 1);
            return FeaturesTestApi.show(opened.remove(0));
        }, "Fast 100");
    }

    /**
     * A functional type whose method may throw checked exceptions, so step lambdas can use
     * reflection and show() directly.
     */
    interface Step { AppCompatActivity open() throws Exception; }

    /** The screen opened by the step shows the text. */
    void step(Step step, String text) throws Exception {
        // Opens the screen, waits until any text contains the given one (a substring match, unlike
        // shown()), and asserts it.
        AppCompatActivity a = step.open();
        FeaturesTestApi.idle(() -> texts(a.findViewById(android.R.id.content)).stream().anyMatch(t -> t.contains(text)));
        List<String> shown = texts(a.findViewById(android.R.id.content));
        assertTrue(text + " in " + shown, shown.stream().anyMatch(t -> t.contains(text)));
        // Cleared, so the next step's remove(0) takes the screen that step opens.
        opened.clear();
    }

    /**
     * Walks from the object's class up through its superclasses, so a private field declared on a
     * base class is found; the first class declaring the name wins.
     */
    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try { Field f = c.getDeclaredField(name); f.setAccessible(true); return f.get(o); } catch (NoSuchFieldException ignored) { }
        }
        // No class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }

    /**
     * Depth first, returning the first EditText found, or null when the subtree holds none.
     */
    static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = edit(((ViewGroup) view).getChildAt(i));
            if (edit != null) return edit;
        }
        return null;
    }

    /**
     * In the app, the current tariff shows its name, price, configurations and their edit button; from its menu, a
     * showcase tariff's page shows its name, price and details: each with height, in the window once scrolled to.
     */
    @Test
    public void tariffPagesShowTheTariffWithHeightInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        String price = "\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}";
        // Adds a price to variant v1 only, so the configurations block has a price to show.
        answers.put("GET /api/tariff/2019-3/current", CONFIGURED.replace("{\"id\":\"v1\",", "{\"id\":\"v1\"," + price + ","));
        // Two showcase tariffs; only t4 gets a detail answer.
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{" + price + "}},{\"id\":\"t4\",\"name\":\"Tariff Four\",\"ratePlanCharges\":{" + price + "}}]}]}");
        // the showcase's tariff, no configuration: a pre-constructor one, its price the total monthly one
        answers.put("GET /api/tariff/2019-3/t4", "{\"id\":\"t4\",\"name\":\"Tariff Four\",\"ratePlanCharges\":{" + price.replace("price", "totalMonthlyPrice") + "},"
                + "\"info\":{\"params\":[{\"title\":\"Calls\",\"details\":[{\"title\":\"Minutes\",\"value\":\"500\",\"unit\":\"min\"}]}]}}");
        ActivityMain activity = app(server, "inapp://tariff");
        View root = activity.getWindow().getDecorView();
        // Waits both for the name and for the edit button, since the configurations block finishes
        // loading separately.
        StartProgram.idleMain(() -> shown(root, "Current One") != null && activity.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges) != null, 5000);
        View screen = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        // Every view must have height and lie in the window once scrolled to.
        for (View view : new View[]{shown(screen, "Current One"), screen.findViewById(R.id.price), screen.findViewById(R.id.tariff_configurations),
                screen.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges)}) {
            assertTrue(view + " " + StartProgram.textsOf(screen), seen(view));
        }

        // The current tariff's menu opens the showcase, from which t4 is picked.
        activity.findViewById(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff).performClick();
        StartProgram.idleMain(() -> shown(root, "Tariff Four") != null, 5000);
        tap(root, "Tariff Four");
        StartProgram.idleMain(() -> shown(root, "Minutes") != null, 5000);
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        for (View view : new View[]{shown(page, "Tariff Four"), page.findViewById(R.id.price), shown(page, "Minutes"),
                page.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target)}) {
            // The name, price, the "Minutes" detail and the target button must each be seen.
            assertTrue(view + " " + StartProgram.textsOf(page), seen(view));
        }
    }

    /** The view has height and, its scroll (if it has one) scrolled to it, lies in the window. */
    static boolean seen(View view) {
        // A null view counts as not seen, so shown() failing to find a text fails the check.
        if (view == null) return false;
        // Sums each ancestor's top offset up to the direct child of the nearest ScrollView. For
        // example, a view at 40 in a layout at 1200 inside the scroll gives 1240.
        int top = 0;
        View child = view;
        // Stops at the first ancestor that is not a View, which is the window root, or at a
        // ScrollView; other scrolling containers are not scrolled.
        for (; child.getParent() instanceof View && !(child.getParent() instanceof android.widget.ScrollView); child = (View) child.getParent()) top += child.getTop();
        // Scrolls so the view's top sits at the top of the scroll area.
        if (child.getParent() instanceof android.widget.ScrollView) ((View) child.getParent()).scrollTo(0, top);
        // getGlobalVisibleRect is true only when some part of the view lies within the window
        // after the scroll.
        return view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * In the app, a tariff's page: its pull to refresh's error line takes no room while no error came; pulled, its
     * reload failing, the line shows (a tariff of its own: the failed reload stays in the feature's cache).
     */
    @Test
    public void tariffPageShowsThePullToRefreshErrorOnlyWhenTheRefreshFails() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/tariff/2019-3/t8", "{\"id\":\"t8\",\"name\":\"Tariff Eight\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"480\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        ActivityMain activity = app(server, "inapp://tariffDetail?tariffId=t8");
        View root = activity.getWindow().getDecorView();
        StartProgram.idleMain(() -> shown(root, "Tariff Eight") != null, 5000);
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        View error = page.findViewById(R.id.ptr_error);
        // The error line must be collapsed and hidden while the first load succeeded.
        assertTrue(error.getHeight() + " px " + StartProgram.textsOf(page), error.getHeight() == 0 && !error.isShown());

        // Removing the answer makes the pulled reload get 404; t8 is used by this test only,
        // because the failed reload stays in the feature's cache.
        answers.remove("GET /api/tariff/2019-3/t8");
        pull(page.findViewById(R.id.ptr));
        // Waits for the error line to show with height.
        StartProgram.idleMain(() -> error.isShown() && error.getHeight() > 0, 5000);
        assertTrue(error.getHeight() + " px " + asked, error.isShown() && error.getHeight() > 0 && seen(error));
    }

    /** A finger's pull down the view from its top, then released. */
    public static void pull(View view) {
        // Pulls down to y 410 by default.
        pull(view, 410);
    }

    /** A pull down to the given height. */
    public static void pull(View view, int to) {
        // All events share the same down time and are timed from now, so the sequence reads as one
        // gesture.
        long time = android.os.SystemClock.uptimeMillis();
        // The pull runs down the horizontal middle of the view.
        float x = view.getWidth() / 2f;
        // The finger goes down near the top, at y 10.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        // Traced with the default of 410: moves at y 30, 50, up to 410, which is 20 moves, each
        // timed y milliseconds after the down event.
        for (int y = 30; y <= to; y += 20) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Released at the final height, 90 ms after the last possible move time.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + to + 90, android.view.MotionEvent.ACTION_UP, x, to, 0));
    }

    /**
     * Group tariff template; tests replace ID with their own tariff id and splice params, sections
     * and options into it.
     */
    static final String GROUP = "{\"id\":\"ID\",\"name\":\"Tariff Group\",\"ratePlanCharges\":{\"price\":"
            + "{\"value\":\"650\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"detailVersion\":\"GROUP\",\"params\":[],\"sections\":[]}}";

    /** In the app, the SIM order's tariff step with a tariff of the group details: the group's button shows its word. */
    @Test
    public void simOrderGroupTariffShowsItsGroupButtonInTheApp() throws Exception {
        // The SIM order's tariff step reads its own path.
        answers.put("GET /api/sim/tariffs/t73", GROUP.replace("ID", "t73"));
        View screen = appScreen(main -> Screens.simTariff("t73"));
        String select = screen.getContext().getString(R.string.tariffs_button_select);
        StartProgram.idleMain(() -> shown(screen, select) != null, 5000);
        // The group details block holds its own btn, separate from the other btn ids.
        View button = screen.findViewById(R.id.tariff_details_group).findViewById(R.id.btn);
        // The group button must contain the select label and be seen.
        assertTrue(StartProgram.textsOf(screen).toString(), button != null && StartProgram.textsOf(button).contains(select) && seen(button));
    }

    /** In the app, a tariff of the group details with no home internet: its page shows neither home internet button. */
    @Test
    public void groupTariffWithNoHomeInternetShowsNoHomeInternetButtonsInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/tariff/2019-3/t72", GROUP.replace("ID", "t72"));
        ActivityMain activity = app(server, "inapp://tariffDetail?tariffId=t72");
        // Waits until the group details block is shown, not only inflated.
        StartProgram.idleMain(() -> activity.findViewById(R.id.tariff_details_group) != null && activity.findViewById(R.id.tariff_details_group).isShown(), 5000);
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        assertTrue(StartProgram.textsOf(page).toString(), page.findViewById(R.id.tariff_details_group).isShown());
        // Both home internet buttons exist in the layout but must be hidden.
        for (int id : new int[]{R.id.btn_internet_home_next_add, R.id.btn_internet_home_next_remove}) {
            assertTrue(StartProgram.textsOf(page).toString(), !page.findViewById(id).isShown());
        }
    }

    /** In the app, a group tariff with home internet benefits (its link tariffDetail): its page shows the benefit rows. */
    @Test
    public void groupTariffShowsItsHomeInternetBenefitsInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // A configurable home internet option with two benefit rows under its additional benefits.
        answers.put("GET /api/tariff/2019-3/t74", "{\"id\":\"t74\",\"name\":\"Tariff Group HI\",\"ratePlanCharges\":{\"totalMonthlyPrice\":{\"value\":\"650\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"},"
                + "\"price\":{\"value\":\"650\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"detailVersion\":\"GROUP\",\"params\":[],\"sections\":[],\"configurableOptions\":["
                + "{\"optionId\":\"hi1\",\"name\":\"Home Internet 100\",\"status\":\"1\",\"additionalBenefits\":{\"title\":\"Also included\",\"benefitsList\":[{\"title\":\"TV 200 channels\"},{\"title\":\"Router free\"}]}}]}}");
        ActivityMain activity = app(server, "inapp://tariffDetail?tariffId=t74");
        View root = activity.getWindow().getDecorView();
        StartProgram.idleMain(() -> shown(root, "Router free") != null, 5000);
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        for (String benefit : new String[]{"TV 200 channels", "Router free"}) {
            assertTrue(benefit + " " + StartProgram.textsOf(page), seen(shown(page, benefit)));
        }
    }

    /** In the app, a group tariff with a section of its own (not the base one): its page shows the section's title and param. */
    @Test
    public void groupTariffShowsItsSectionInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // The param's detail names section CALLS, which matches the section listed with its own
        // title.
        answers.put("GET /api/tariff/2019-3/g7", GROUP.replace("ID", "g7").replace("\"params\":[],\"sections\":[]",
                "\"params\":[{\"title\":\"Calls\",\"details\":[{\"title\":\"Minutes\",\"value\":\"500\",\"unit\":\"min\",\"section\":\"CALLS\"}]}],"
                + "\"sections\":[{\"sectionId\":\"CALLS\",\"title\":\"Calls and minutes\"}]"));
        ActivityMain activity = app(server, "inapp://tariffDetail?tariffId=g7");
        View root = activity.getWindow().getDecorView();
        StartProgram.idleMain(() -> shown(root, "Calls and minutes") != null, 5000);
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        assertTrue(StartProgram.textsOf(page).toString(), seen(shown(page, "Calls and minutes")));
    }

    /** In the app, a group tariff whose section has a child section of tiles: its page shows the tile options' titles. */
    @Test
    public void groupTariffShowsItsTileOptionsInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // Tile option template; ID and NAME are replaced to make the two tiles.
        String tile = "{\"id\":\"ID\",\"name\":\"NAME\",\"section\":\"calls_tiles\",\"type\":\"tile\",\"status\":\"0\",\"price\":{\"value\":\"50\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}";
        // A section with a child section in the tile style. Both options point at that child
        // section.
        answers.put("GET /api/tariff/2019-3/g8", GROUP.replace("ID", "g8").replace("\"sections\":[]}",
                "\"sections\":[{\"sectionId\":\"additional_calls\",\"title\":\"Additional calls\",\"children\":[{\"sectionId\":\"calls_tiles\",\"style\":\"tile\"}]}],"
                + "\"options\":[" + tile.replace("ID", "o1").replace("NAME", "Calls abroad") + "," + tile.replace("ID", "o2").replace("NAME", "Calls in Russia") + "]}"));
        ActivityMain activity = app(server, "inapp://tariffDetail?tariffId=g8");
        View root = activity.getWindow().getDecorView();
        StartProgram.idleMain(() -> shown(root, "Calls in Russia") != null, 5000);
        View page = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        for (String title : new String[]{"Calls abroad", "Calls in Russia"}) {
            assertTrue(title + " " + StartProgram.textsOf(page), seen(shown(page, title)));
        }
    }

    /**
     * In the app, the showcase (from the current tariff's menu) whose plain carousel has benefits shows them, and its
     * tariff card with main params shows the tariff's name, with height; so does the feature's own showcase.
     */
    @Test
    public void showcaseShowsItsCarouselBenefitsInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // The default carousel carries a benefit title and HTML description, and its tariff has
        // main params.
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"benefitTitle\":\"Extra gigs\","
                + "\"benefitDescriptionHtml\":\"Every month\",\"tariffs\":[{\"id\":\"t33\",\"name\":\"Tariff Params\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"params\":[{\"title\":\"Calls\",\"details\":[{\"title\":\"Minutes\",\"value\":\"500\",\"unit\":\"min\"}]}]}]}]}");
        // Clears every cached list so this list is loaded anew.
        forgetEarlierShowcaseLists();
        ActivityMain activity = app(server, "inapp://tariff");
        View root = activity.getWindow().getDecorView();
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff) != null, 5000);
        // The showcase opens from the current tariff's menu.
        activity.findViewById(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff).performClick();
        StartProgram.idleMain(() -> shown(root, "Extra gigs") != null && shown(root, "Tariff Params") != null, 5000);
        View screen = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        for (String text : new String[]{"Extra gigs", "Tariff Params"}) {
            assertTrue(text + " " + StartProgram.textsOf(screen), seen(shown(screen, text)));
        }

        // the feature's own showcase, as its hosts (the family, the mega powers) open it, shows them too
        AppCompatActivity showcase = FeaturesTestApi.show(feature().getScreenTariffs());
        View content = showcase.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> shown(content, "Extra gigs") != null);
        for (String text : new String[]{"Extra gigs", "Tariff Params"}) {
            // Outside the full app only height is checked, not the window position.
            assertTrue(text + " " + texts(content), shown(content, text) != null && shown(content, text).getHeight() > 0);
        }
    }

    /**
     * In the app, the showcase (from the current tariff's menu) whose second carousel has the aggregated benefits style
     * shows it as a menu row; tapped, the carousel opens and shows its two tariffs (one with a badge), with height.
     */
    @Test
    public void showcaseBenefitsCarouselOpensAndShowsItsTariffsInTheApp() throws Exception {
        answers.put("GET /api/auth/check", PROFILE);
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        String price = "\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}";
        // The second carousel uses the AGGREGATED_BENEFITS style and shows as a menu row labelled
        // with its name.
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"MAIN\",\"tariffs\":[{\"id\":\"t2\",\"name\":\"Tariff Two\"," + price + "}]},"
                + "{\"carouselName\":\"All benefits\",\"carouselType\":\"OTHER\",\"carouselStyle\":\"AGGREGATED_BENEFITS\",\"generalInformation\":{\"title\":\"Why these\",\"params\":[]},"
                + "\"tariffs\":[{\"id\":\"t51\",\"name\":\"Benefits One\",\"badges\":[{\"title\":\"Hit\",\"color\":\"red\"}]," + price + "},{\"id\":\"t52\",\"name\":\"Benefits Two\"," + price + "}]}]}");
        forgetEarlierShowcaseLists();
        ActivityMain activity = app(server, "inapp://tariff");
        View root = activity.getWindow().getDecorView();
        StartProgram.idleMain(() -> activity.findViewById(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff) != null, 5000);
        activity.findViewById(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff).performClick();
        StartProgram.idleMain(() -> shown(root, "All benefits") != null, 5000);
        // Tapping the row opens that carousel's own screen with its two tariffs.
        tap(root, "All benefits");
        StartProgram.idleMain(() -> shown(root, "Benefits One") != null && shown(root, "Benefits Two") != null, 5000);
        View screen = ((BaseScreen<?>) StartProgram.settleMain(activity)).getView();
        for (String name : new String[]{"Benefits One", "Benefits Two"}) {
            assertTrue(name + " " + StartProgram.textsOf(screen), shown(screen, name) != null && shown(screen, name).getHeight() > 0);
        }
    }

    /**
     * A showcase tariff's main param with a value but no scale (an unlimited allowance) shows as a bar under its
     * title, in the app's showcase and in the feature's own.
     */
    @Test
    public void showcaseShowsAnUnlimitedParamAsABar() throws Exception {
        // The param has a value but its scale has only a unit, no number.
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"MAIN\",\"tariffs\":[{\"id\":\"t61\",\"name\":\"Tariff Bars\","
                + "\"ratePlanCharges\":{\"price\":{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},"
                + "\"params\":[{\"title\":\"Internet\",\"value\":\"Unlimited\",\"section\":\"first_param\",\"scaleValue\":{\"unit\":\"GB\"}}]}]}]}");
        // the app's list is stored under the same name as the feature's: forgotten before and after each showcase
        forgetEarlierShowcaseLists();
        try {
            View screen = appScreen(main -> Screens.tariffs());
            StartProgram.idleMain(() -> shown(screen, "Internet") != null, 5000);
            // The bar's label is the view with id name, which shows it is drawn as a bar.
            assertEquals(StartProgram.textsOf(screen).toString(), R.id.name, shown(screen, "Internet").getId());
        } finally {
            forgetEarlierShowcaseLists();
        }
        try {
            AppCompatActivity showcase = FeaturesTestApi.show(feature().getScreenTariffs());
            View content = showcase.findViewById(android.R.id.content);
            FeaturesTestApi.idle(() -> shown(content, "Internet") != null);
            assertEquals(texts(content).toString(), R.id.name, shown(content, "Internet").getId());
        } finally {
            forgetEarlierShowcaseLists();
        }
    }

    /** The caption icons given an empty list after two icons: the two icons go. */
    @Test
    public void captionIconsGoWhenAnEmptyListFollows() {
        AppCompatActivity activity = FeaturesTestApi.activity();
        // Builds the caption icons block with two icon names.
        BlockTariffCaptionIconsImpl block = (BlockTariffCaptionIconsImpl) feature().getBlockTariffCaptionIcons(activity, new LinearLayout(activity), new Group())
                .icons(java.util.Arrays.asList("a.svg", "b.svg")).build();
        ViewGroup row = block.getView().findViewById(R.id.tariff_caption_icons);
        // One child per icon.
        assertEquals(2, row.getChildCount());
        // An empty list removes the existing icons.
        block.setIcons(new ArrayList<>());
        assertEquals(0, row.getChildCount());
    }

    /** The showcase shows a personal offer whose charges have a monthly price but no total one. */
    @Test
    public void showcaseShowsAPersonalOfferWithoutATotalPrice() throws Exception {
        // A personal offer with only a monthly price in its charges.
        answers.put("GET /api/tariff/2019-3/list", "{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t7\",\"name\":\"Offer Seven\",\"personalOfferId\":\"po7\",\"ratePlanCharges\":{\"monthlyPrice\":{\"value\":\"700\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}");
        forgetEarlierShowcaseLists();
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenTariffs());
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> texts(content).contains("Offer Seven"));
        assertTrue(texts(content).toString(), texts(content).contains("Offer Seven"));
    }

    /** The change check offers an option to enable that has no price of its own: the change's details open. */
    @Test
    public void changeCheckWithAnOptionWithoutPriceOpensItsDetails() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/tariff/2019-3/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        // The option to enable has ids and a name but no price.
        answers.put("POST /api/tariff/2019-3/current/check", "{\"name\":\"Tariff Two\",\"charge\":100,\"textUpdate\":\"From tomorrow\","
                + "\"enableOptions\":[{\"id\":\"o1\",\"optionId\":\"o1\",\"name\":\"Free Music\"}]}");
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenTariffDetail("t2", false, R.string.tariffs_button_select));
        FeaturesTestApi.idle(() -> texts(activity.findViewById(android.R.id.content)).contains("Tariff Two"));
        activity.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target).findViewById(R.id.uikit_old_button_progress_button).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        // Exactly one screen opens: the change details.
        assertEquals(asked.toString(), 1, opened.size());
        View details = FeaturesTestApi.show(opened.remove(0)).findViewById(android.R.id.content);
        assertTrue(texts(details).toString(), texts(details).contains("From tomorrow"));
    }

    /** The current tariff whose configuration has no variant with both calls and traffic, and no current or default one, shows. */
    @Test
    public void currentTariffWithoutACompleteConfigurationVariantShows() throws Exception {
        // One variant with calls but no traffic, and no current or default variant.
        answers.put("GET /api/tariff/2019-3/current", CURRENT.replace("\"info\":{\"params\":[]}", "\"info\":{\"params\":[]},\"configurations\":{"
                + "\"variants\":[{\"id\":\"v1\",\"calls\":{\"value\":300,\"unit\":\"min\"}}]}"));
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenCurrent());
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> texts(content).contains("Current One"));
        assertTrue(texts(content).toString(), texts(content).contains("Current One"));
    }

    /** A counter-offer accepted, the API refuses it for the number's devices: its error screen opens once. */
    @Test
    public void counterOfferRefusedForDevicesOpensItsErrorOnce() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/tariff/2019-3/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        // The personal offer answer carries an error code and message, and the error screen must
        // show the message.
        answers.put("POST /api/personaloffer/v2/LK-CO", "{\"code\":\"devices.002\",\"message\":\"Too many devices\"}");
        // The accepted counter-offer is built from JSON the same way as in the other-screens test.
        EntityTariffChange change = new EntityTariffChange(new Gson().fromJson(
                "{\"name\":\"Offer Five\",\"charge\":50,\"textUpdate\":\"From Monday\"}", DataEntityTariffChange.class));
        change.setName("Offer Five");
        AppCompatActivity detail = FeaturesTestApi.show(feature().getScreenTariffDetail("t2", false, R.string.tariffs_button_select));
        ((ScreenTariffDetail.Navigation) field(detail.getSupportFragmentManager().getFragments().get(0), "navigation"))
                .preConstructorChangeDetails(change, new ArrayList<>(), "t2", "Tariff Two", true);
        // The confirmation is the first screen the navigation opened.
        AppCompatActivity confirm = FeaturesTestApi.show(opened.remove(0));
        FeaturesTestApi.idle(() -> texts(confirm.findViewById(android.R.id.content)).contains("Offer Five"));
        // The continue button wraps the kit's progress button.
        confirm.findViewById(R.id.button_continue).findViewById(R.id.uikit_old_button_progress_button).performClick();
        // Waits for a second screen. The assertion below expects exactly one, so this wait gives a
        // duplicate opening time to appear.
        FeaturesTestApi.idle(() -> opened.size() > 1);
        // The refused offer's request must have been sent.
        assertTrue(asked.toString(), asked.contains("POST /api/personaloffer/v2/LK-CO"));
        assertEquals(String.valueOf(opened), 1, opened.size());
        View error = FeaturesTestApi.show(opened.get(0)).findViewById(android.R.id.content);
        assertTrue(texts(error).toString(), texts(error).contains("Too many devices"));
    }

    /** In the address search, a query shortened below the search's length and typed again finds its address again. */
    @Test
    public void addressTypedAgainAfterShorteningIsFoundAgain() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/homeInternet/searchAddress/oneLine", "{\"suggestions\":[{\"value\":\"Lenina 1\",\"data\":{\"houseFiasId\":\"f1\"}}]}");
        AppCompatActivity current = FeaturesTestApi.show(feature().getScreenCurrent());
        FeaturesTestApi.idle(() -> texts(current.findViewById(android.R.id.content)).contains("Current One"));
        ((ScreenTariff.Navigation) field(current.getSupportFragmentManager().getFragments().get(0), "navigation")).checkAddress("c1", 1);
        AppCompatActivity check = FeaturesTestApi.show(opened.remove(0));
        edit(check.findViewById(R.id.field_address)).performClick();
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText search = popup.findViewById(R.id.search_edit);
        View button = popup.findViewById(R.id.button_container);
        // A full query finds the single address, so the button container shows.
        search.setText("Lenina 1");
        FeaturesTestApi.idle(() -> button.getVisibility() == View.VISIBLE);
        // Shortened to two letters, which sends no search.
        search.setText("Le");
        // A condition that never holds, so pending work runs for idle's whole wait before the
        // check.
        FeaturesTestApi.idle(() -> false);
        // After shortening, the picked address no longer stands, so the button hides.
        assertTrue(button.getVisibility() != View.VISIBLE);

        search.setText("Lenina 1");
        // Typing the full query again brings the button back.
        FeaturesTestApi.idle(() -> button.getVisibility() == View.VISIBLE);
        // Traced: one search for the first full query, none for "Le", and one for the retyped
        // query, giving two.
        assertEquals(asked.toString(), 2, asked.stream().filter(a -> a.startsWith("GET /api/homeInternet/searchAddress/oneLine")).count());
        assertTrue(texts(popup.getWindow().getDecorView()).toString(), button.getVisibility() == View.VISIBLE);
    }

    /** A group tariff's home internet option that has no status: its add button opens the option's sheet. */
    @Test
    public void groupTariffHomeInternetWithoutStatusOpensItsSheet() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        // Inserts a total monthly price and a configurable home internet option with no status.
        answers.put("GET /api/tariff/2019-3/t76", GROUP.replace("ID", "t76").replace("\"ratePlanCharges\":{", "\"ratePlanCharges\":{\"totalMonthlyPrice\":"
                + "{\"value\":\"650\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"},").replace("\"sections\":[]}",
                "\"sections\":[],\"configurableOptions\":[{\"optionId\":\"hi1\",\"name\":\"Home Internet 100\"}]}"));
        AppCompatActivity activity = FeaturesTestApi.show(feature().getScreenTariffDetail("t76", false, R.string.tariffs_button_select));
        View add = activity.findViewById(R.id.btn_internet_home_next_add);
        // Waits until the add button is shown with a listener attached.
        FeaturesTestApi.idle(() -> add.isShown() && add.hasOnClickListeners());
        assertTrue(texts(activity.findViewById(android.R.id.content)).toString(), add.isShown() && add.hasOnClickListeners());
        // Remembers the latest dialog, so a new one can be told apart.
        Dialog before = ShadowDialog.getLatestDialog();
        add.performClick();
        // The sheet counts as opened once a different dialog is the latest one.
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(String.valueOf(opened), ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    /** An earlier test's list stays in the feature's and the app's loaders' caches and in the data's (kept in the settings). */
    private static void forgetEarlierShowcaseLists() {
        // Clears the feature's loader cache for its showcase loader.
        LoadersCache.clear(LoaderTariffs.class);
        // The app's loaders cache and showcase loader live in another package under the same names
        // and are cleared separately.
        ru.ralrovik.mlk.logic.loaders.cache.LoadersCache.clear(ru.ralrovik.mlk.logic.loaders.LoaderTariffs.class);
        // Clears the settings storage, which keeps the data layer's copy of the list.
        ru.ralrovik.mlk.storage.sp.gateways.Sp.clearAll();
        // Resets the data gateway's cache, so the next showcase requests the list again.
        ru.ralrovik.mlk.storage.data.gateways.Data.resetCache();
    }
}
