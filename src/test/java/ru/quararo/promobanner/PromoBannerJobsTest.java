/*
 * Tests the promo banner feature under Robolectric against a MockWebServer whose dispatcher serves
 * the banner list for availableBanners, records every action request and answers 404 to any other
 * path. host() builds the feature's dependency provider from FeaturesTestApi.answering, with the
 * app API on that server, a fixed profile, an API base URL and an image loader that delivers a
 * bitmap at once. One test loads the main screen's banners through the data API, shows them in a
 * block and closes one. The other stores the list through the strategy into the Room database and
 * checks that logout empties it.
 */
package ru.quararo.promobanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;
import ru.quararo.promobanner.logic.handlers.LogoutPromoBanner;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;
import ru.quararo.promobanner.storage.repository.mappers.PromoBannersMapper;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteServiceImpl;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRequest;
import ru.quararo.promobanner.storage.repository.strategies.PromoBannersStrategy;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

/**
 * Promo banners from the operator's API: the main screen's banners loaded through the feature's
 * data API, then shown in their block and closed, the closing reported; the banners kept in the
 * feature's database for their number, and cleared at logout.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoBannerJobsTest {

    /**
     * Four banners, of which the main screen test expects only b1 to be kept: b2 has another
     * place, b3 another screen, and b4 has no image.
     */
    private static final String BANNERS = "{\"banners\":["
            + "{\"bannerId\":\"b1\",\"imageUrl\":\"img/b1.png\",\"bannerLink\":\"https://x.example/\",\"openType\":\"Browser\",\"screenId\":\"MAIN\",\"place\":\"TOP\",\"closeButton\":true},"
            + "{\"bannerId\":\"b2\",\"imageUrl\":\"img/b2.png\",\"screenId\":\"MAIN\",\"place\":\"SECOND\"},"
            + "{\"bannerId\":\"b3\",\"imageUrl\":\"img/b3.png\",\"screenId\":\"FAMILY\",\"place\":\"TOP\"},"
            + "{\"bannerId\":\"b4\",\"screenId\":\"MAIN\",\"place\":\"TOP\"}]}";

    private MockWebServer server;
    /**
     * Action requests in arrival order, appended by the dispatcher; the close test waits until it
     * is non-empty before reading it.
     */
    private final List<RecordedRequest> actions = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths are matched by prefix, so query parameters such as isUpdateAvailable don't
                // stop the match.
                if (request.getPath().startsWith("/api/promoBanner/availableBanners")) return new MockResponse().setBody(BANNERS);
                if (request.getPath().startsWith("/api/promoBanner/action")) {
                    actions.add(request);
                    return new MockResponse().setBody("{}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private PromoBannerDependencyProvider host() {
        // the host's image loader: every picture arrives at once
        ImagesApi images = (ImagesApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ImagesApi.class}, (proxy, method, args) -> {
            if (method.getName().equals("bitmap") && args.length == 3) {
                ((BaseImageLoader.ImageListener) args[2]).onLoaded(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888));
                return new Object();
            }
            return null;
        });
        // The profile answers with active id p1 and number 79001112233, the same number the
        // database test stores banners under.
        return FeaturesTestApi.answering(PromoBannerDependencyProvider.class,
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getActiveId", "p1", "getMsisdn", 79001112233L),
                "appContext", ApplicationProvider.getApplicationContext(),
                "apiConfigProvider", FeaturesTestApi.answering(ApiConfigProvider.class, "url", "https://api.example"),
                "dataStrategySettings", FeaturesTestApi.strategySettings(),
                "imagesApi", images);
    }

    @Test
    public void mainBannerIsShownAndClosed() throws Exception {
        List<List<EntityPromoBanner>> loaded = new ArrayList<>();
        // The first argument, false, is checked below as the isUpdateAvailable query parameter of
        // the request.
        new FeaturePromoBannerDataApiImpl(host()).loadPromoBannersForMain(false, null, new TasksDisposer(), loaded::add);
        FeaturesTestApi.idle(() -> !loaded.isEmpty());

        // only the main screen's banner at the top with a picture is kept, its picture on the API's address
        List<EntityPromoBanner> banners = loaded.get(0);
        assertEquals(1, banners.size());
        assertEquals("b1", banners.get(0).getBannerId());
        assertEquals("https://api.example/img/b1.png", banners.get(0).getImageUrl());
        assertEquals("false", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("isUpdateAvailable"));

        AppCompatActivity activity = FeaturesTestApi.activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Hidden at first, so the visibility check below shows that showing the block is what
        // makes the container visible.
        container.setVisibility(View.GONE);
        new FeaturePromoBannerPresentationApiImpl(host()).getBlockPromoBannerBuilder(activity, container, new Group()).build().setData(banners);
        // the block is the container it is put in: shown once the picture is there
        View banner = container.findViewById(R.id.main_promo_banner);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertNotNull(((android.widget.ImageView) banner.findViewById(R.id.image)).getDrawable());

        // Closing must hide the container and send one CLOSED action; the check joins path and
        // body, so the fields pass in either.
        banner.findViewById(R.id.close).performClick();
        FeaturesTestApi.idle(() -> !actions.isEmpty());

        assertEquals(View.GONE, container.getVisibility());
        RecordedRequest closed = actions.get(0);
        String sent = closed.getPath() + " " + closed.getBody().readUtf8();
        assertTrue(sent, sent.contains("bannerId=b1") && sent.contains("actionType=CLOSED"));
    }

    @Test
    public void bannersAreKeptForTheirNumberUntilLogout() throws Exception {
        PromoBannersDao dao = PromoBannerDataBase.getInstance(ApplicationProvider.getApplicationContext()).promoBannersDao();
        // The strategy gets the feature's DAO, a remote service on the local server and true as
        // the first setting, with the cache headers of the shared test settings.
        PromoBannersStrategy strategy = new PromoBannersStrategy(dao, new PromoBannersRemoteServiceImpl(
                FeaturesTestApi.appApi(server.url("/").toString())), new PromoBannersMapper(),
                new LoadDataStrategySettings(true, FeaturesTestApi.strategySettings().getCacheHeadersConfig()));

        // Room is read off the main thread
        Executors.newSingleThreadExecutor().submit(() -> {
            // All four banners are stored, not only the one kept for the main screen, and only
            // under 79001112233, so another number finds null.
            strategy.loadNetwork(new PromoBannersRequest(79001112233L, true));
            assertEquals("b1", dao.loadPromoBanners(79001112233L).banners().get(0).bannerId());
            assertEquals(4, dao.loadPromoBanners(79001112233L).banners().size());
            assertEquals(null, dao.loadPromoBanners(79004445566L));

            // Logout removes the stored banners, so the same number then finds null.
            new LogoutPromoBanner().onLogout(ApplicationProvider.getApplicationContext(), false);
            assertEquals(null, dao.loadPromoBanners(79001112233L));
            // get() waits for the worker and rethrows any assertion failure from it inside an
            // ExecutionException, so a failure there still fails the test.
            return null;
        }).get();
    }
}
