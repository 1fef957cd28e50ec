package ru.quararo.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.quararo.stories.api.ui.BlockStories;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.storage.data.config.StoriesDataConfig;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.quararo.stories.storage.repository.db.entities.StoriesInfoPersistenceEntity;
import ru.quararo.stories.storage.repository.mappers.StoriesInfoMapper;
import ru.quararo.stories.storage.repository.remote.StoriesInfoRemoteServiceImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.network.http.HttpHeaderParser;

/**
 * The subscriber's stories info from the operator's API, and the stories data API as the host
 * builds it: story ids from deep links, and the stories switch that hides the main screen's block.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesJobsTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private StoriesDependencyProvider host() {
        AppConfigProvider config = FeaturesTestApi.answering(AppConfigProvider.class,
                "getUrlDeepLinksInternal", "app://",
                "getUrlDeepLinksExternalHttp", "http://link.example/",
                "getUrlDeepLinksExternalHttps", "https://link.example/");
        return FeaturesTestApi.answering(StoriesDependencyProvider.class,
                "appConfigProvider", config,
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataStrategySettings", new LoadDataStrategySettings(false, FeaturesTestApi.answering(HttpHeaderParser.CacheHeadersConfig.class)),
                "spStorageApi", new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext()));
    }

    private FeatureStoriesDataApi dataApi() {
        return new FeatureStoriesDataApiImpl(host());
    }

    @Test
    public void storiesInfoComesFromTheApi() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"tags\":[\"tariff\",\"family\"],"
                + "\"placeholders\":[{\"name\":\"user\",\"value\":\"Ivan\"},{\"name\":\"user\",\"value\":\"Petr\"}]}"));
        FeaturesTestApi api = new FeaturesTestApi(server.url("/").toString(), StoriesDataConfig.getItems());

        DataResult<DataEntityStoriesInfo> result = new StoriesInfoRemoteServiceImpl(api).load(new LoadDataRequest(79001112233L, true));
        StoriesInfoPersistenceEntity entity = new StoriesInfoMapper().mapNetworkToDb(result.value);

        assertEquals("/api/stories/tags", server.takeRequest().getPath());
        assertEquals(Arrays.asList("tariff", "family"), entity.tags());
        assertEquals(Collections.singletonMap("user", "Petr"), entity.placeholders());
    }

    @Test
    public void missingTagsAndPlaceholdersAreStoredEmpty() {
        StoriesInfoMapper mapper = new StoriesInfoMapper();

        assertNull(mapper.mapNetworkToDb(null));
        StoriesInfoPersistenceEntity entity = mapper.mapNetworkToDb(new DataEntityStoriesInfo());
        assertTrue(entity.tags().isEmpty());
        assertTrue(entity.placeholders().isEmpty());
    }

    @Test
    public void storyIdIsTakenOnlyFromTheAppsOwnLinks() {
        FeatureStoriesDataApi api = dataApi();

        assertEquals("42", api.getStoryIdFromLink("app://stories/?storiesId=42"));
        assertEquals("7", api.getStoryIdFromLink("https://link.example/stories/?storiesId=7"));
        assertNull(api.getStoryIdFromLink("https://other.example/stories/?storiesId=7"));
        assertNull(api.getStoryIdFromLink("app://stories/?storiesId="));
        assertNull(api.getStoryIdFromLink("app://tariffs/?storiesId=42"));
        assertNull(api.getStoryIdFromLink(null));
    }

    @Test
    public void storiesSwitchIsKept() {
        assertTrue(dataApi().storiesEnabled());

        dataApi().setStoriesEnabled(false);
        assertFalse(dataApi().storiesEnabled());

        dataApi().setStoriesEnabled(true);
        assertTrue(dataApi().storiesEnabled());
    }

    @Test
    public void mainStoriesBlockStaysHiddenWhenSwitchedOff() {
        dataApi().setStoriesEnabled(false);
        AppCompatActivity activity = FeaturesTestApi.activity();
        FrameLayout container = new FrameLayout(activity);

        BlockStories block = new FeatureStoriesPresentationApiImpl(host()).getBlockStories(activity, container, new Group());
        block.onAvailabilityChanged(true);

        assertEquals(View.GONE, container.getVisibility());
        assertNotNull(container.findViewById(R.id.main_stories).findViewById(R.id.list));
    }
}
