/*
 * Robolectric tests for the services feature, run against a MockWebServer that stands in for the
 * backend. Each request goes to the dispatcher in setUp. It answers first from the `answers` map
 * keyed by method and path, then with a fixed body for GETs under option o1, then from the
 * `bodies` queue. Tests build screens through FeatureServicesPresentationApiImpl with a host from
 * ServicesJobsTest and put them into a test activity. They wait with FeaturesTestApi.idle, then
 * check shown text, toasts, the screens passed to the host's `opened` list, recorded request keys
 * and database rows.
 */
package ru.quararo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.ui.navigation.intent.DeepLinkImpl;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.quararo.services.logic.loaders.LoaderServiceCounteroffer;
import ru.quararo.services.api.ui.blocks.BlockServicesMain;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.storage.entities.DataEntityServiceCounteroffer;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentMapper;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentStrategy;
import ru.quararo.services.ui.navigation.ServicesDeepLinkHandlerImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.fields.FieldSearch;
import ru.zenbeno.data.core.DataResult;

/**
 * The rules the services jobs rest on: which counter-offers are made, what a connection's conflict
 * or error answer shows, and which number the current services are cached for.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesRulesTest {

    /**
     * Started in setUp and shut down in tearDown, so every test gets a fresh server and fresh
     * recorded requests.
     */
    private MockWebServer server;
    /**
     * Queued bodies, handed out first-in first-out to requests the map and the o1 rule don't
     * answer. They are synchronized because the dispatcher runs on the server's threads while
     * tests add to them.
     */
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each request's "METHOD path" key in arrival order, whatever answer it got.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Answers by method and path, before the queued bodies. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The order of the checks matters: a map entry overrides the o1 rule and the queue, and
        // only otherwise-unanswered requests consume a queued body.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out the query string, so a search request with parameters
                // still matches the map key "GET /api/services/availableServices/search".
                String key = request.getMethod() + " " + request.getRequestUrl().encodedPath();
                requests.add(key);
                if (answers.containsKey(key)) return new MockResponse().setBody(answers.get(key));
                // getPath includes the query, and startsWith also matches longer paths, so any GET
                // under /api/options/o1 gets this body unless the map holds its key.
                if (request.getPath().startsWith("/api/options/o1") && request.getMethod().equals("GET")) {
                    return new MockResponse().setBody("{\"currentOption\":{\"optionId\":\"o1\",\"optionName\":\"Музыка\",\"status\":\"0\",\"activateMode\":\"1\"}}");
                }
                // With nothing queued the answer is a 404.
                if (bodies.isEmpty()) return new MockResponse().setResponseCode(404);
                String body = bodies.remove(0);
                // A body queued as "500 {}" becomes status 500 with body "{}", because
                // substring(4) drops the four-character prefix; any other body is sent with status
                // 200.
                return body.startsWith("500 ") ? new MockResponse().setResponseCode(500).setBody(body.substring(4)) : new MockResponse().setBody(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Each call builds a new profile data API pointed at the server's root URL.
     */
    private ProfileDataApiImpl api() {
        return FeaturesTestApi.appApi(server.url("/").toString());
    }

    /** The counter-offer the answer makes, or null when the loader takes it for none. */
    private EntityServiceCounteroffer counteroffer(String json) {
        // The JSON is read into the storage entity exactly as the server would send it.
        DataEntityServiceCounteroffer answer = new Gson().fromJson(json, DataEntityServiceCounteroffer.class);
        // The anonymous subclass lets the test call the loader's own isResultValid and prepare on
        // a result built from the parsed answer. Only an answer the check accepts is prepared;
        // otherwise null comes back.
        return new LoaderServiceCounteroffer(FeaturesTestApi.answering(FeatureProfileDataApi.class), api()) {
            EntityServiceCounteroffer made() {
                return isResultValid(new DataResult<>(dataType(), null, answer)) ? prepare(answer) : null;
            }
        }.made();
    }

    @Test
    public void counterofferNeedsItsTextsPictureAndAnOfferOrAPromoAction() {
        String texts = "\"title\":\"Останьтесь\",\"subtitle\":\"Скидка 50%\",\"descriptionImageUrl\":\"img.png\"";

        // With both offerId and offerType the counter-offer is an offer, not a promo action.
        EntityServiceCounteroffer offer = counteroffer("{" + texts + ",\"offerId\":\"x1\",\"offerType\":\"OPTION\",\"offerName\":\"Музыка -50%\"}");
        assertEquals("x1", offer.getOfferId());
        assertEquals("Музыка -50%", offer.getOfferName());
        assertEquals(false, offer.isPromoAction());

        // A promoActionId with the three texts is enough for a promo counter-offer.
        assertTrue(counteroffer("{" + texts + ",\"promoActionId\":\"pr1\"}").isPromoAction());

        // an offer without its type, or without a picture, is no counter-offer
        assertNull(counteroffer("{" + texts + ",\"offerId\":\"x1\"}"));
        // The same promo without descriptionImageUrl is rejected, so the picture is required in
        // both kinds.
        assertNull(counteroffer("{\"title\":\"Останьтесь\",\"subtitle\":\"Скидка\",\"promoActionId\":\"pr1\"}"));
    }

    @Test
    public void connectionConflictIsShownAndAnErrorAnswerToasted() {
        // Collects what the host is asked to open; staying empty shows no result screen followed
        // either attempt.
        List<Object> opened = new ArrayList<>();
        AppCompatActivity activity = FeaturesTestApi.activity();
        Fragment screen = (Fragment) new FeatureServicesPresentationApiImpl(ServicesJobsTest.host(server, activity, opened)).getScreenServicesDetails("o1");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // The o1 details come from the dispatcher's fixed o1 body; the test waits until its Add
        // button is on screen before tapping.
        FeaturesTestApi.idle(() -> ServicesJobsTest.withText(screen.requireView(), "Add") != null);

        // Both bodies are queued up front and consumed in order by the two activation attempts: a
        // conflict answer, then a server error.
        bodies.add("{\"activationConflicts\":[{\"message\":\"Сначала отключите «Кино»\"},{\"message\":\"Второй\"}]}");
        bodies.add("500 {}");
        for (int i = 0; i < 2; i++) {
            ServicesJobsTest.tap(screen.requireView(), "Add");
            // Each attempt needs the confirmation dialog's OK after Add.
            ServicesJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add confirmation button ok");
            FeaturesTestApi.idle(() -> false);
            if (i == 0) {
                // the first conflict only, in a message; no result screen
                View message = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertNotNull(ServicesJobsTest.withText(message, "Сначала отключите «Кино»"));
                // Dismissing the conflict dialog keeps it from being taken for the next attempt's
                // confirmation dialog.
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        // the error answer: the app's text for its status
        assertEquals("Внутренняя ошибка сервера. Код ошибки: 500", ShadowToast.getTextOfLatestToast());
        assertTrue(opened.isEmpty());
    }

    @Test
    public void currentServicesAreCachedForTheirNumber() throws Exception {
        // The single queued body is the remote answer the strategy stores.
        bodies.add("{\"paid\":[{\"optionId\":\"p1\",\"optionName\":\"Музыка\"}],\"free\":[]}");
        // getInstance gives the database the strategy's DAO writes to, so the test reads the same
        // rows.
        ServicesCurrentDao dao = ServicesDataBase.getInstance(ApplicationProvider.getApplicationContext()).servicesCurrentDao();
        ServicesCurrentStrategy strategy = new ServicesCurrentStrategy(dao, new ServicesCurrentRemoteServiceImpl(api()), new ServicesCurrentMapper(),
                new LoadDataStrategySettings(true, FeaturesTestApi.strategySettings().getCacheHeadersConfig()));

        // Room is read off the main thread
        Executors.newSingleThreadExecutor().submit(() -> {
            // Loading for 79001112233 should store the paid service under that number only. A
            // second number, 79004445566, then reads back null.
            strategy.loadNetwork(new LoadDataRequest(79001112233L, true));
            assertEquals("p1", dao.loadServicesCurrent(79001112233L).paid().get(0).serviceId());
            assertNull(dao.loadServicesCurrent(79004445566L));
            return null;
        }).get();
    }

    @Test
    public void otherScreensBuildAndTellAFailedAnswer() {
        AppCompatActivity activity = FeaturesTestApi.activity();
        FeatureServicesPresentationApiImpl api = new FeatureServicesPresentationApiImpl(ServicesJobsTest.host(server, activity, new ArrayList<>()));
        // Each screen replaces the last in the same container, and each must reach the resumed
        // state.
        for (Object screen : new Object[]{api.getScreenServicesDetailsCurrent("c1"), api.getScreenServicesOfferDetails("d1", "Кино"),
                api.getScreenServicesCategoryRoaming("Роуминг")}) {
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) screen).commitNow();
            FeaturesTestApi.idle(() -> false);
            assertTrue(((Fragment) screen).isResumed());
        }
        // containsAll checks each screen's request was made, in any order. On failure the message
        // lists every recorded key.
        assertTrue(requests.toString(), requests.containsAll(Arrays.asList("GET /api/services/currentServices/detailInfo/c1",
                "GET /api/v2/digitalShelf/d1", "GET /api/services/availableServices/services/roaming")));
    }

    @Test
    public void theOtherScreensOpenWithTheirData() {
        // Map entries serve every request with the same method and path, however often it is
        // repeated, unlike queued bodies.
        answers.put("GET /api/services/availableServices/categoriesList", "{\"categoriesList\":[{\"categoryId\":\"partners\",\"categoryType\":\"offers\",\"categoryName\":\"Партнёры\",\"firstBackgroundColor\":\"#FFFFFF\",\"secondBackgroundColor\":\"#EEEEEE\"}]}");
        answers.put("GET /api/services/availableServices/offers/partners", "{\"offersSubcategories\":[{\"subcategoryId\":\"k\",\"subcategoryName\":\"Кино\","
                + "\"offersList\":[{\"offerId\":\"d1\",\"offerName\":\"Кинотеатр онлайн\"}]}]}");
        answers.put("GET /api/services/availableServices/getStatus/o1", "{\"isConnected\":false}");
        answers.put("GET /api/services/currentServices/detailInfo/c1", "{\"optionId\":\"c1\",\"optionName\":\"Домашний интернет\",\"configurationProvider\":\"netbynet\","
                + "\"bundledProductCards\":[{\"id\":\"b1\",\"title\":\"Онлайн-кинотеатр\"}]}");
        answers.put("GET /api/options/c1/configurationInfo", "{\"parameters\":[{\"key\":\"Логин\",\"value\":\"user1\"}]}");
        answers.put("GET /api/options/s1", "{\"currentOption\":{\"optionId\":\"s1\",\"optionName\":\"Социальный интернет\",\"status\":\"0\",\"activateMode\":\"1\",\"needEsiaAuthorization\":true}}");
        // The sign-in link points back at this server. "/esia" has no map entry, so if requested
        // it gets a queued body or a 404.
        answers.put("GET /api/socialInternet/generateAuthLink", "{\"esiaUrl\":\"" + server.url("/esia") + "\"}");
        answers.put("GET /api/services/availableServices/search", "{\"searchResult\":[{\"groupName\":\"Музыка\",\"servicesList\":[{\"id\":\"m1\",\"name\":\"Музыка плюс\"}]}]}");
        List<Object> opened = new ArrayList<>();
        AppCompatActivity activity = FeaturesTestApi.activity();
        ServicesDependencyProvider host = ServicesJobsTest.host(server, activity, opened);
        ServicesDeepLinkHandlerImpl links = new ServicesDeepLinkHandlerImpl(host);

        // the router category puts the digital shelf in its place; the router details the service's details
        show(activity, ((IntentHandleStatusComplete) links.handle(new DeepLinkImpl("interesting"))).getScreen(), () -> !opened.isEmpty());
        shown(activity, opened.remove(0), "Кинотеатр онлайн");
        // With the option id o1 the fixed dispatcher body supplies "Музыка".
        show(activity, ((IntentHandleStatusComplete) links.handle(new DeepLinkImpl("options", Collections.singletonMap("optionId", "o1")))).getScreen(), () -> !opened.isEmpty());
        shown(activity, opened.remove(0), "Музыка");

        // the current service's configuration, and its included services
        FeatureServicesPresentationApiImpl api = new FeatureServicesPresentationApiImpl(host);
        // "user1" comes from the configurationInfo answer, so the screen has loaded both the
        // details and the configuration.
        View current = shown(activity, api.getScreenServicesDetailsCurrent("c1"), "user1");
        // The see-all button opens the bundled product cards, whose title the next screen must
        // show.
        current.findViewById(R.id.locator_services_screen_connecteddetail_button_seeall).performClick();
        shown(activity, opened.remove(0), "Онлайн-кинотеатр");

        // a service that needs the state services' sign-in opens the social-internet screen
        View details = shown(activity, api.getScreenServicesDetails("s1"), "Add");
        ServicesJobsTest.tap(details, "Add");
        ServicesJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add confirmation button ok");
        // Because s1 answers needEsiaAuthorization true, confirming opens another screen instead
        // of activating directly.
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        shown(activity, opened.remove(0), "Screen title gosuslugi");

        // the search results in the main block
        ViewGroup container = activity.findViewById(android.R.id.content);
        // The main block is built into the activity's content container, where the search field is
        // then found.
        api.getBlockServicesMain(activity, container, new Group(), FeaturesTestApi.answering(BlockServicesMain.StateListener.class));
        ((FieldSearch) container.findViewById(R.id.search)).setText("муз", true);
        // The search answer is the same for any query text, since the key ignores the query
        // string.
        FeaturesTestApi.idle(() -> ServicesJobsTest.withText(container, "Музыка плюс") != null);
        assertNotNull(ServicesJobsTest.withText(container, "Музыка плюс"));
    }

    @Test
    public void eachSavedConfigurationSendsOnlyItsOwnSettings() throws Exception {
        // Both saves are answered with an empty object; without these entries they would draw on
        // the empty queue and get 404s.
        answers.put("POST /api/options/e1/configurationInfo", "{}");
        answers.put("POST /api/options/e2/configurationInfo", "{}");
        FeatureServicesDataApi api = new FeatureServicesDataApiImpl(ServicesJobsTest.host(server, FeaturesTestApi.activity(), new ArrayList<>()));

        // as the assistant's settings are saved (off the main thread): one service's setting, then another's
        Executors.newSingleThreadExecutor().submit(() -> {
            // Settings added before a save belong to that save. The second save must not resend
            // "greeting" from the first.
            api.addSetting("greeting", "Здравствуйте");
            api.saveAddedSettings("e1", "VA");
            api.addSetting("voice", "female");
            api.saveAddedSettings("e2", "VA");
            return null;
        }).get();

        List<String> saved = new ArrayList<>();
        // Takes recorded requests until none arrives within a second, keeping POST bodies in the
        // order they were sent.
        for (RecordedRequest request; (request = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (request.getMethod().equals("POST")) saved.add(request.getBody().readUtf8());
        }
        // Exactly one POST per saved service.
        assertEquals(saved.toString(), 2, saved.size());
        assertTrue(saved.get(0), saved.get(0).contains("greeting"));
        // the second service gets its own setting only
        assertTrue(saved.get(1), saved.get(1).contains("voice"));
        assertFalse(saved.get(1), saved.get(1).contains("greeting"));
    }

    /**
     * commitNow attaches the fragment synchronously so requireView works after idle has waited for
     * `done`.
     */
    private static View show(AppCompatActivity activity, Object screen, java.util.function.BooleanSupplier done) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) screen).commitNow();
        FeaturesTestApi.idle(done);
        return ((Fragment) screen).requireView();
    }

    /** Shows the screen and checks that it shows the text. */
    private static View shown(AppCompatActivity activity, Object screen, String text) {
        // The wait and the check look for the same text, so a screen that never shows it fails
        // with the missing text as the message.
        View view = show(activity, screen, () -> ServicesJobsTest.withText(((Fragment) screen).requireView(), text) != null);
        assertNotNull(text, ServicesJobsTest.withText(view, text));
        return view;
    }
}
