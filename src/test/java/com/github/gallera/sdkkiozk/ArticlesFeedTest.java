/*
 * Runs the article list, the API calls and the article downloader under Robolectric against a
 * MockWebServer that stands in for the CMS. setUp builds the widget manager with key "k" and user
 * "u" and points the CMS URL at the server, so every request reaches it. tearDown unregisters the
 * test from EventBus, clears the saved auth object and stops the server. Tests either enqueue
 * responses in the order requests are expected, with the auth token before the first page, or
 * install a dispatcher that answers by path. waitFor polls, idling the main looper between tries,
 * until background work has delivered its result.
 */
package com.github.gallera.sdkkiozk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiSettings;
import com.github.gallera.sdkkiozk.backlib.api.manager.ApiManager;
import com.github.gallera.sdkkiozk.backlib.cache.Downloader;
import com.github.gallera.sdkkiozk.backlib.events.ArticleLikeEvent;
import com.github.gallera.sdkkiozk.backlib.events.ArticleUnlikeEvent;
import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.backlib.models.AuthObject;
import com.github.gallera.sdkkiozk.ui.list.ArticlesList;
import com.github.gallera.sdkkiozk.ui.list.ArticlesListAdapter;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The article feed against a local backend: the list authorises, loads a page and shows it, and a
 * like given twice is taken back.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlesFeedTest {
    /**
     * A fresh server for each test, so its port and URL differ between tests.
     */
    private MockWebServer server;
    /**
     * Written by the subscriber methods and read by the test thread in waitFor, so access to it is
     * synchronized.
     */
    private final List<Object> events = java.util.Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Configured before each test, and the CMS URL is set from this test's server, since the
        // port changes each time.
        WidgetManager.getInstance().setContext(RuntimeEnvironment.getApplication()).apiKey("k").userId("u").build();
        ApiSettings.getInstance().cmsUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // Clears the saved auth object so that no token carries over into the next test.
        AuthObject.save(null);
        server.shutdown();
    }

    /**
     * Up to 100 tries 50 ms apart, about five seconds. Each try idles the main looper so posted
     * callbacks run, and the final assert fails on a timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void feedIsLoadedAndShown() throws Exception {
        // Queued in request order: the auth token first, then one page of one article with page
        // count 1.
        server.enqueue(new MockResponse().setBody("{\"token\":\"tok\",\"expires_in\":3600}"));
        server.enqueue(new MockResponse().addHeader("X-Pagination-Current-Page", "1").addHeader("X-Pagination-Page-Count", "1")
                .setBody("[{\"id\":7,\"title\":\"Первая\",\"source\":\"Источник\",\"read_time\":150,\"image\":[{\"url\":\"" + server.url("/i.png") + "\"}]}]"));
        final ArticlesList list = new ArticlesList(RuntimeEnvironment.getApplication());
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // A fixed 1000×600 size lets the later layout give the list room for a row.
        parent.addView(list, new FrameLayout.LayoutParams(1000, 600));

        list.loadArticles();
        // The adapter may still be null right after loadArticles, so the condition checks it
        // first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The auth request comes first, and its path carries a query string.
        assertTrue(server.takeRequest().getPath().startsWith("/v1/auth?"));
        final RecordedRequest page = server.takeRequest();
        assertEquals("Bearer tok", page.getHeader("Authorization"));
        // The page request carries the token from the auth answer and the key set in setUp.
        assertEquals("k", page.getRequestUrl().queryParameter("key"));

        // Measuring and laying out the parent makes the list create and bind its first row, so
        // getChildAt(0) is not null.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 600);
        final View row = list.getChildAt(0);
        assertEquals("Первая", ((TextView) row.findViewById(R.id.holder_title)).getText().toString());
        // read_time 150 from the response is expected to appear as "3 мин".
        assertEquals("3 мин", ((TextView) row.findViewById(R.id.holder_readtime)).getText().toString());
    }

    @Subscribe
    public void onLike(ArticleLikeEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onUnlike(ArticleUnlikeEvent event) {
        events.add(event);
    }

    @Test
    public void secondLikeTakesItBack() throws Exception {
        // Registered only in this test; tearDown undoes it.
        EventBus.getDefault().register(this);
        // One empty 200 for each of the two like calls.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        // An article with only id 7, so its like value starts at the Gson default.
        final Article article = new Gson().fromJson("{\"id\":7}", Article.class);

        ApiManager.articleLike(article);
        waitFor(() -> events.size() == 1);
        assertEquals(1, article.getLike());
        // The first call sets like to 1, posts ArticleLikeEvent and sends a POST with value=1.
        assertEquals("POST /v1/article/7/like?value=1 HTTP/1.1", server.takeRequest().getRequestLine());

        ApiManager.articleLike(article);
        waitFor(() -> events.size() == 2);
        // The second call on the same object takes the like back: like 0, an unlike event and a
        // DELETE without a query.
        assertEquals(0, article.getLike());
        assertTrue(events.get(1) instanceof ArticleUnlikeEvent);
        assertEquals("DELETE /v1/article/7/like HTTP/1.1", server.takeRequest().getRequestLine());
    }

    @Test
    public void articleReadOnceIsReadAgainOffline() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":7,\"title\":\"Первая\",\"content\":\"<html><head></head><body>Текст</body></html>\"}"));
        // The second request would get 500, so a second success must come from what the first read
        // stored.
        server.enqueue(new MockResponse().setResponseCode(500));
        final Article article = new Gson().fromJson("{\"id\":7}", Article.class);
        final List<Object> results = java.util.Collections.synchronizedList(new ArrayList<>());
        final Downloader.Callback<Article> callback = new Downloader.Callback<Article>() {
            @Override
            public void onSuccess(Article result) {
                results.add(result);
            }

            @Override
            public void onError(Throwable e) {
                results.add(e);
            }
        };

        // The same callback collects both outcomes, so results holds an Article or a Throwable for
        // each call.
        Downloader.readArticle(RuntimeEnvironment.getApplication(), article, new Point(1000, 600), callback);
        waitFor(() -> results.size() == 1);
        Downloader.readArticle(RuntimeEnvironment.getApplication(), article, new Point(1000, 600), callback);
        waitFor(() -> results.size() == 2);

        // The second result must be an Article rather than the 500 error.
        assertTrue(results.get(1) instanceof Article);
        assertEquals("<html><head></head><body>Текст</body></html>", ((Article) results.get(1)).getContent());
    }

    @Test
    public void reloadStartsAgainFromFirstPage() throws Exception {
        final List<String> pages = java.util.Collections.synchronizedList(new ArrayList<>());
        final String image = server.url("/i.png").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v1/auth")) {
                    return new MockResponse().setBody("{\"token\":\"tok\",\"expires_in\":3600}");
                }
                if (!request.getPath().startsWith("/v1/articles")) {
                    return new MockResponse().setResponseCode(404);
                }
                final String page = request.getRequestUrl().queryParameter("page");
                pages.add(page);
                return new MockResponse().addHeader("X-Pagination-Current-Page", page).addHeader("X-Pagination-Page-Count", "2")
                        .setBody("[{\"id\":" + page + ",\"title\":\"Страница " + page + "\",\"image\":[{\"url\":\"" + image + "\"}]}]");
            }
        });
        final ArticlesList list = new ArticlesList(RuntimeEnvironment.getApplication());
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(list, new FrameLayout.LayoutParams(1000, 600));

        list.loadArticles();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.reloadArticles();
        // After the reload the adapter again holds one item, not two.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // The server saw page 1 twice, so the reload started over instead of asking for page 2.
        assertEquals(java.util.Arrays.asList("1", "1"), pages);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 600);
        assertEquals("Страница 1", ((TextView) list.getChildAt(0).findViewById(R.id.holder_title)).getText().toString());
    }

    @Test
    public void feedOfAClosedScreenIsLetGo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"tok\",\"expires_in\":3600}"));
        server.enqueue(new MockResponse().addHeader("X-Pagination-Current-Page", "1").addHeader("X-Pagination-Page-Count", "1")
                .setBody("[{\"id\":7,\"title\":\"Первая\",\"image\":[{\"url\":\"" + server.url("/i.png") + "\"}]}]"));
        // setup drives the activity through create, start and resume.
        final ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        final ArticlesList list = new ArticlesList(screen.get());
        screen.get().setContentView(list);

        list.loadArticles();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        final ArticlesListAdapter adapter = (ArticlesListAdapter) list.getAdapter();
        // Destroying the activity must unregister the adapter from EventBus.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(adapter));
    }
}
