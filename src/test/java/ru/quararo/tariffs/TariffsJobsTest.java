package ru.quararo.tariffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.storage.data.config.TariffDataConfig;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.tariffs.ui.screens.ScreenTariff;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

/**
 * The tariffs jobs from their screens, through the feature's DI, against the operator's API (a local
 * server): the list of tariffs, the current tariff, a tariff's details, changing and configuring the
 * tariff, and the home internet address check.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffsJobsTest {

    MockWebServer server;
    FeaturesTestApi api;
    final List<BaseScreen<?>> opened = new ArrayList<>();
    final java.util.Map<String, String> answers = new java.util.LinkedHashMap<>();
    final List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getMethod() + " " + request.getPath());
                for (java.util.Map.Entry<String, String> answer : answers.entrySet()) {
                    if ((request.getMethod() + " " + request.getPath()).startsWith(answer.getKey())) return new MockResponse().setBody(answer.getValue());
                }
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        api = new FeaturesTestApi(server.url("/").toString(), TariffDataConfig.getItems());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    FeatureTariffsPresentationApiImpl feature() {
        Context context = ApplicationProvider.getApplicationContext();
        FeatureProfileDataApiImpl profile = new FeatureProfileDataApiImpl(new FeaturesTestApi.Storage(context), api,
                new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        profile.init(p -> { });
        EntityProfileImpl subscriber = new EntityProfileImpl();
        subscriber.setPhoneNumber("79001112233");
        subscriber.setProfileId("master");
        profile.setProfile(profile.prepareProfileEntity(subscriber), true);
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(FeatureRouter.class.getClassLoader(), new Class[]{FeatureRouter.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("openScreen")) opened.add((BaseScreen<?>) args[0]);
                    return null;
                });
        return new FeatureTariffsPresentationApiImpl(FeaturesTestApi.answering(TariffsDependencyProvider.class,
                "appContext", context, "dataApi", api, "profileDataApi", profile, "router", router,
                "formatterHtml", new KitFormatterHtml(), "loadDataStrategySettings", FeaturesTestApi.strategySettings(),
                // the host's alerts and banners for the tariff: none
                "alertsApi", FeaturesTestApi.answering(AlertsApi.class, "loadAlerts", Observable.just(Resource.success(new ArrayList<>()))),
                "bannerApi", FeaturesTestApi.answering(BannerApi.class, "loadBanners", Observable.just(Resource.error()))));
    }

    /** The screen in the host activity, with the host's screen lock. */
    static AppCompatActivity show(BaseScreen<?> screen) {
        AppCompatActivity activity = FeaturesTestApi.activity();
        PreloaderFullScreen lock = new PreloaderFullScreen(activity);
        lock.setId(R.id.lock);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(lock);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        FeaturesTestApi.idle(() -> false);
        return activity;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    @Test
    public void listOfTariffs() throws Exception {
        answers.put("GET /api/tariff/2019-3/list", ("{\"carousels\":[{\"carouselName\":\"For you\",\"carouselType\":\"DEFAULT\",\"tariffs\":["
                + "{\"id\":\"t1\",\"name\":\"Tariff One\",\"ratePlanCharges\":{\"price\":{\"value\":\"500\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}}}]}]}"));
        AppCompatActivity activity = show(feature().getScreenTariffs());
        FeaturesTestApi.idle(() -> texts(activity.findViewById(android.R.id.content)).contains("Tariff One"));
        assertTrue(asked.toString(), asked.get(0).startsWith("GET /api/tariff/2019-3/list"));
        assertTrue(texts(activity.findViewById(android.R.id.content)).toString(), texts(activity.findViewById(android.R.id.content)).contains("Tariff One"));
    }

    @Test
    public void currentTariff() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", "{\"id\":\"c1\",\"name\":\"Current One\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"450\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        AppCompatActivity activity = show(feature().getScreenCurrent());
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> texts(content).contains("Current One"));
        assertEquals("GET /api/tariff/2019-3/current?showRelatedOptions=false&showDevices=true", asked.get(0));
        assertTrue(texts(content).toString(), texts(content).contains("Current One"));
    }

    static final String CURRENT = "{\"id\":\"c1\",\"name\":\"Current One\",\"ratePlanCharges\":{\"price\":"
            + "{\"value\":\"450\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}";

    @Test
    public void detailsThenChangeConfirmedByTheApi() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/tariff/2019-3/t2", "{\"id\":\"t2\",\"name\":\"Tariff Two\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"600\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]}}");
        answers.put("POST /api/tariff/2019-3/current/check", "{\"name\":\"Tariff Two\",\"charge\":100,\"textUpdate\":\"From tomorrow\"}");
        AppCompatActivity activity = show(feature().getScreenTariffDetail("t2", false, R.string.tariffs_button_select));
        View content = activity.findViewById(android.R.id.content);
        FeaturesTestApi.idle(() -> texts(content).contains("Tariff Two"));
        assertTrue(texts(content).toString(), texts(content).contains("Tariff Two"));

        // the change is checked by the API, then its details open
        activity.findViewById(R.id.locator_tariffs_screen_tariffdetail_button_target).findViewById(R.id.uikit_old_button_progress_button).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        assertEquals(1, opened.size());
        AppCompatActivity details = show(opened.remove(0));
        View changeContent = details.findViewById(android.R.id.content);
        assertTrue(texts(changeContent).toString(), texts(changeContent).contains("From tomorrow"));

        // confirmed, the change goes to the API and its result opens
        answers.put("POST /api/tariff/2019-3/current?", "{\"textResult\":\"Done\"}");
        details.findViewById(R.id.locator_tariffs_screen_tariffchangeconfirm_button_target).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /api/tariff/2019-3/current?") && a.contains("tariffId=t2")));
        assertTrue(String.valueOf(opened), opened.get(0) instanceof ScreenResult);
    }

    @Test
    public void configureTheCurrentTariff() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", "{\"id\":\"c1\",\"name\":\"Current One\",\"ratePlanCharges\":{\"price\":"
                + "{\"value\":\"450\",\"unit\":\"RUB\",\"unitPeriod\":\"month\"}},\"info\":{\"params\":[]},\"configurations\":{"
                + "\"currentVariant\":\"v1\",\"defaultVariant\":\"v1\",\"variants\":["
                + "{\"id\":\"v1\",\"calls\":{\"value\":300,\"unit\":\"min\"},\"dataTraffic\":{\"value\":10,\"unit\":\"GB\"}},"
                + "{\"id\":\"v2\",\"calls\":{\"value\":600,\"unit\":\"min\"},\"dataTraffic\":{\"value\":10,\"unit\":\"GB\"}}]}}");
        answers.put("POST /api/tariff/2019-3/current/configuration/check", "{\"title\":\"New set\",\"actualCharge\":500}");
        answers.put("POST /api/tariff/2019-3/current/configuration", "{\"title\":\"Set changed\"}");
        AppCompatActivity activity = show(feature().getScreenCurrent());
        FeaturesTestApi.idle(() -> activity.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges) != null);
        activity.findViewById(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());

        // the new set is checked by the API, then confirmed
        AppCompatActivity change = show(opened.remove(0));
        SeekBar calls = change.findViewById(R.id.tariff_config_bar_calls).findViewById(R.id.tariff_bar_seek);
        calls.setProgress(calls.getMax());
        change.findViewById(R.id.btnApply).findViewById(R.id.uikit_old_button_progress_button).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /api/tariff/2019-3/current/configuration/check") && a.contains("v2")));
        AppCompatActivity confirmation = show(opened.remove(0));
        View content = confirmation.findViewById(android.R.id.content);
        assertTrue(texts(content).toString(), texts(content).contains("New set"));
        confirmation.findViewById(R.id.button_change_config).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST /api/tariff/2019-3/current/configuration?")));
        assertTrue(String.valueOf(opened), opened.get(0) instanceof ScreenResult);
    }

    @Test
    public void homeInternetAddressCheck() throws Exception {
        answers.put("GET /api/tariff/2019-3/current", CURRENT);
        answers.put("GET /api/homeInternet/searchAddress/oneLine", "{\"suggestions\":[{\"value\":\"Lenina 1\",\"data\":{\"houseFiasId\":\"f1\"}}]}");
        answers.put("GET /api/homeInternet/checkAddress", "{\"result\":0}");
        AppCompatActivity current = show(feature().getScreenCurrent());
        FeaturesTestApi.idle(() -> texts(current.findViewById(android.R.id.content)).contains("Current One"));
        // the current tariff's navigation opens the address check, as its home internet card does
        Field navigation = BaseNavigationScreen.class.getDeclaredField("navigation");
        navigation.setAccessible(true);
        ((ScreenTariff.Navigation) navigation.get(current.getSupportFragmentManager().getFragments().get(0))).checkAddress("c1", 1);
        AppCompatActivity check = show(opened.remove(0));

        // an address is searched and picked in the popup, then checked by the API
        edit(check.findViewById(R.id.field_address)).performClick();
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.search_edit)).setText("Lenina 1");
        // the one full address found is picked by itself
        FeaturesTestApi.idle(() -> popup.findViewById(R.id.button_container).getVisibility() == View.VISIBLE);
        popup.findViewById(R.id.button).performClick();
        check.findViewById(R.id.button_check).performClick();
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        assertTrue(asked.toString(), asked.contains("GET /api/homeInternet/checkAddress?houseFiasId=f1"));
        assertTrue(String.valueOf(opened), opened.get(0) instanceof ScreenTariffHomeInternetCheckAddressResult);
    }

    static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = edit(((ViewGroup) view).getChildAt(i));
            if (edit != null) return edit;
        }
        return null;
    }
}
