/*
 * Drives the stories feature in Robolectric against a MockWebServer that stands in for the
 * backend. The remote service and its mapper turn the tags-and-placeholders answer into a stored
 * entity. The data API handles the story id in deep links and the stories on/off switch, and the
 * presentation API builds the main screen's block. host() builds every feature instance from
 * reflective proxies and FeaturesTestApi helpers, all pointed at this test's server, which setUp
 * starts and tearDown shuts down. The block tests depend on the switch value kept in storage. The
 * feed test also depends on a system property and a reset SDK singleton, both set before the block
 * is built.
 */
package ru.quararo.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galvevo.sdk.GalveVoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.quararo.stories.api.ui.BlockStories;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.quararo.stories.storage.repository.db.entities.StoriesInfoPersistenceEntity;
import ru.quararo.stories.storage.repository.mappers.StoriesInfoMapper;
import ru.quararo.stories.storage.repository.remote.StoriesInfoRemoteServiceImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

/**
 * The subscriber's stories info from the operator's API, and the stories data API as the host
 * builds it: story ids from deep links, the stories switch that hides the main screen's block, and
 * the main screen's stories from the stories service, the SDK set up with the operator's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesJobsTest {

    /**
     * Recreated for every test, so each test starts with an empty request queue and no dispatcher
     * left over from another test.
     */
    private MockWebServer server;

    /**
     * Runs before each test, so host() and appApi can take the server's base URL at any point in
     * the test body.
     */
    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    /**
     * Runs after each test, including failed ones, so the server's port and the system property do
     * not leak into later tests in the same process.
     */
    @After
    public void tearDown() throws Exception {
        // Only the feed test sets this property, but clearing it every time keeps the SDK built by
        // a later test from reading this test's server address.
        System.clearProperty("galvevo.serverUrl");
        server.shutdown();
    }

    /**
     * Filled by the router proxy in host() with the first argument of each openScreen call, in
     * call order; the favourites check reads entry zero as the Fragment it must show.
     */
    private final List<Object> opened = new ArrayList<>();

    /**
     * Each call builds a fresh dependency provider, with FeaturesTestApi.answering taking
     * method-name and value pairs. The app config gives the version base "5.1", which later shows
     * up in the feed's tags query, plus the internal and external link prefixes that
     * getStoryIdFromLink accepts.
     */
    private StoriesDependencyProvider host() {
        AppConfigProvider config = FeaturesTestApi.answering(AppConfigProvider.class, "getAppVersionBase", "5.1",
                "getUrlDeepLinksInternal", "app://",
                "getUrlDeepLinksExternalHttp", "http://link.example/",
                "getUrlDeepLinksExternalHttps", "https://link.example/");
        // the operator's config: main stories on, with the subscriber's stories info
        AppConfigApi appConfig = (AppConfigApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AppConfigApi.class}, (proxy, method, args) -> {
            // The listener passed as the second argument is called right away with true for both
            // values, so the main stories block is told the feature is on. Every other call
            // returns null.
            if (method.getName().equals("showMainStories")) ((KitValueListener<Pair<Boolean, Boolean>>) args[1]).value(new Pair<>(true, true));
            return null;
        });
        // the host's router: it notes the screens it opens
        FeatureRouter router = (FeatureRouter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FeatureRouter.class}, (proxy, method, args) -> {
            // Only openScreen is recorded; the screen object is kept so the test can show it
            // later.
            if (method.getName().equals("openScreen")) opened.add(args[0]);
            // A proxy that returns null for a method declared to return primitive boolean throws
            // NullPointerException on unboxing, so boolean methods get false explicitly.
            return method.getReturnType() == boolean.class ? false : null;
        });
        // The profile answers getActiveId with "p1", which the feed request must carry as its
        // userId, and getMsisdn with the same number the stories info test loads for.
        return FeaturesTestApi.answering(StoriesDependencyProvider.class,
                "router", router,
                "appConfigApi", appConfig,
                "appConfigProvider", config,
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getActiveId", "p1", "getMsisdn", 79001112233L),
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataStrategySettings", FeaturesTestApi.strategySettings(),
                "spStorageApi", new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext()));
    }

    /**
     * Builds a new data API over a new provider on every call, so storiesSwitchIsKept proves that
     * the switch value lives in storage and not in one instance.
     */
    private FeatureStoriesDataApi dataApi() {
        return new FeatureStoriesDataApiImpl(host());
    }

    @Test
    public void storiesInfoComesFromTheApi() throws Exception {
        // One queued answer with two tags and two placeholders that share the name "user", so the
        // test shows which of the duplicates the stored map keeps.
        server.enqueue(new MockResponse().setBody("{\"tags\":[\"tariff\",\"family\"],"
                + "\"placeholders\":[{\"name\":\"user\",\"value\":\"Ivan\"},{\"name\":\"user\",\"value\":\"Petr\"}]}"));
        ProfileDataApiImpl api = FeaturesTestApi.appApi(server.url("/").toString());

        // Calls the remote service directly with the subscriber's number, with no repository or
        // cache in between; the DataResult's value is the parsed network entity.
        DataResult<DataEntityStoriesInfo> result = new StoriesInfoRemoteServiceImpl(api).load(new LoadDataRequest(79001112233L, true));
        // The mapper converts the network entity into the form kept in the database; the
        // assertions below check that converted form, not the raw response.
        StoriesInfoPersistenceEntity entity = new StoriesInfoMapper().mapNetworkToDb(result.value);

        // takeRequest returns the only request made, so the service must have asked this exact
        // path with no query string.
        assertEquals("/api/stories/tags", server.takeRequest().getPath());
        assertEquals(Arrays.asList("tariff", "family"), entity.tags());
        // With duplicate placeholder names the later entry's value replaces the earlier one,
        // leaving a single-entry map.
        assertEquals(Collections.singletonMap("user", "Petr"), entity.placeholders());
    }

    @Test
    public void missingTagsAndPlaceholdersAreStoredEmpty() {
        StoriesInfoMapper mapper = new StoriesInfoMapper();

        // A null network value maps to null, not to an empty entity.
        assertNull(mapper.mapNetworkToDb(null));
        // An entity with neither tags nor placeholders set is stored with empty collections, so
        // readers can iterate them without null checks.
        StoriesInfoPersistenceEntity entity = mapper.mapNetworkToDb(new DataEntityStoriesInfo());
        assertTrue(entity.tags().isEmpty());
        assertTrue(entity.placeholders().isEmpty());
    }

    @Test
    public void storyIdIsTakenOnlyFromTheAppsOwnLinks() {
        FeatureStoriesDataApi api = dataApi();

        assertEquals("42", api.getStoryIdFromLink("app://stories/?storiesId=42"));
        assertEquals("7", api.getStoryIdFromLink("https://link.example/stories/?storiesId=7"));
        // The same path and id under a host the config does not list gives null.
        assertNull(api.getStoryIdFromLink("https://other.example/stories/?storiesId=7"));
        // An empty storiesId value counts as no id at all.
        assertNull(api.getStoryIdFromLink("app://stories/?storiesId="));
        // A configured prefix with a path other than stories gives null even when the id is
        // present.
        assertNull(api.getStoryIdFromLink("app://tariffs/?storiesId=42"));
        // A null link gives null rather than throwing.
        assertNull(api.getStoryIdFromLink(null));
    }

    @Test
    public void storiesSwitchIsKept() {
        // Asserts that the switch reads as on before anything has been stored.
        assertTrue(dataApi().storiesEnabled());

        // Each setter and getter call here goes through a separately built data API.
        dataApi().setStoriesEnabled(false);
        assertFalse(dataApi().storiesEnabled());

        dataApi().setStoriesEnabled(true);
        assertTrue(dataApi().storiesEnabled());
    }

    @Test
    public void mainStoriesBlockStaysHiddenWhenSwitchedOff() {
        // Switched off before the block is built, so the block reads the stored value when it is
        // created.
        dataApi().setStoriesEnabled(false);
        AppCompatActivity activity = FeaturesTestApi.activity();
        FrameLayout container = new FrameLayout(activity);

        // Builds the main screen's block into the container, with a new Group as its lifecycle
        // group.
        BlockStories block = new FeatureStoriesPresentationApiImpl(host()).getBlockStories(activity, container, new Group());
        // Even though availability is reported as true, the stored switch keeps the container
        // hidden.
        block.onAvailabilityChanged(true);

        assertEquals(View.GONE, container.getVisibility());
        // The block still inflates its layout, the main_stories view with its list, while hidden.
        assertNotNull(container.findViewById(R.id.main_stories).findViewById(R.id.list));
    }

    @Test
    public void mainStoriesBlockShowsTheFeedsStoriesAndOpensTheFavourites() throws Exception {
        // Routes by path: the tags call and the SDK's feed call get canned bodies, and any other
        // request gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/stories/tags")) return new MockResponse().setBody("{\"tags\":[\"tariff\"]}");
                // startsWith, because the feed request carries a query string whose values are
                // checked below.
                if (request.getPath().startsWith("/galvevo/feeds/default?")) {
                    // Two stories, and only the second is marked favorite; the favourites screen
                    // later must show just that one.
                    return new MockResponse().setBody("[{\"id\":1,\"title\":\"Тарифы\"},{\"id\":2,\"title\":\"Роуминг\",\"favorite\":true}]");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Points the stories SDK at the mock server under its own path prefix; tearDown clears
        // this property.
        System.setProperty("galvevo.serverUrl", server.url("/galvevo/").toString());
        // the SDK is one per process, and other tests may have made it already
        Field sdk = GalveVoManager.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        AppCompatActivity activity = FeaturesTestApi.activity();
        FrameLayout container = new FrameLayout(activity);
        // Attaching the container to the activity gives the RecyclerView a window to lay out in,
        // so it can create its child views.
        activity.setContentView(container);

        // Building the block and reporting availability true starts the tags load and then the
        // feed load.
        new FeatureStoriesPresentationApiImpl(host()).getBlockStories(activity, container, new Group()).onAvailabilityChanged(true);
        RecyclerView list = container.findViewById(R.id.list);
        // Three children: the two stories plus the favourites cell that follows them.
        FeaturesTestApi.idle(() -> list.getChildCount() == 3);

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Тарифы", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Роуминг", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // Requests come out of takeRequest in arrival order, so the tags call must finish before
        // the feed call is made.
        assertEquals("/api/stories/tags", server.takeRequest().getPath());
        RecordedRequest feed = server.takeRequest();
        // Traced: the tags answer gives "tariff", and the config's version base "5.1" is appended
        // after a comma, giving "tariff,5.1".
        assertEquals("tariff,5.1", feed.getRequestUrl().queryParameter("tags"));
        // "p1" is the profile's getActiveId from host().
        assertEquals("p1", feed.getRequestUrl().queryParameter("userId"));

        // the favourites cell after the stories opens the favourites screen: the favourite stories only
        list.getChildAt(2).performClick();
        // The favourites cell's click goes through the router proxy, so the opened screen is the
        // first entry recorded by it.
        Fragment screen = (Fragment) opened.get(0);
        // The screen is only a Fragment until FeaturesTestApi.show hosts it; only then does
        // getView return its layout.
        FeaturesTestApi.show(screen);
        RecyclerView favourites = screen.getView().findViewById(R.id.list);
        FeaturesTestApi.idle(() -> favourites.getAdapter() != null);
        // Of the two feed stories, only the one with favorite true reaches the favourites list.
        assertEquals(1, favourites.getAdapter().getItemCount());
    }
}
