/*
 * Tests the reprice details screen against a local MockWebServer that answers from a queue in the
 * order the responses were enqueued. Each test enqueues its answers first, then builds the screen
 * through FeatureRepricePresentationApiImpl with a provider whose members are test doubles, and
 * shows it in an activity. It then checks the web page load, the title, the loader and the link
 * button. Before each test the reprice database is emptied and a new server is started. The opened
 * list records every address the outer navigation is asked to open.
 */
package ru.quararo.reprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ru.quararo.faq.FaqJobsTest;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.storage.repository.db.RepriceDataBase;
import ru.quararo.reprice.ui.navigation.RepriceOuterNavigation;

/**
 * The reprice details: the page of the new prices and its link, from the operator's API (a local
 * server), through the feature's presentation API.
 */
@RunWith(RobolectricTestRunner.class)
public class RepriceJobsTest {

    /**
     * The repriceUrl here is the address pageLoaded expects the web view to load, and
     * linkButtonUrl is the single entry the click on the link button should leave in opened.
     */
    static final String DETAILS = "{\"title\":\"New prices\",\"repriceUrl\":\"http://localhost/reprice.html\","
            + "\"linkButtonText\":\"Change tariff\",\"linkButtonUrl\":\"http://localhost/tariffs\"}";

    /**
     * A new server is made in each setUp and shut down in tearDown, so each test's enqueued
     * answers apply only to that test.
     */
    MockWebServer server;
    /** The host's browser: the addresses it was asked to open. */
    final List<Object> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // clearAllTables runs on a separate thread that is joined before the server starts, so the
        // tables are empty before any screen is built and no stored details carry over from an
        // earlier test.
        Thread clear = new Thread(RepriceDataBase.getInstance(ApplicationProvider.getApplicationContext())::clearAllTables);
        clear.start();
        clear.join();
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The provider answers each member by name. dataApi points at server.url("/"), so every
     * request of the feature reaches the local server. outerNavigation appends what it is asked to
     * open to opened. The msisdn is a fixed number.
     */
    AppCompatActivity show() {
        RepriceDependencyProvider provider = FeaturesTestApi.answering(RepriceDependencyProvider.class,
                "appContext", ApplicationProvider.getApplicationContext(),
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "dataStrategySettings", FeaturesTestApi.strategySettings(),
                "profileDataApi", FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L),
                "outerNavigation", FaqJobsTest.recording(RepriceOuterNavigation.class, opened));
        // A new provider and screen are built on every call, so a test that calls show once gets
        // one request per enqueued answer it consumes.
        return FeaturesTestApi.show(new FeatureRepricePresentationApiImpl(provider).getScreenRepriceDetails());
    }

    /** The page asked for, loaded. */
    static void pageLoaded(AppCompatActivity activity, String url) {
        WebView page = activity.findViewById(R.id.webview_wv);
        ShadowWebView shadow = Shadows.shadowOf(page);
        // The wait ends once the web view has been asked to load some address; the next assert
        // then checks that it was exactly the expected one.
        FeaturesTestApi.idle(() -> shadow.getLastLoadedUrl() != null);
        assertEquals(url, shadow.getLastLoadedUrl());
        // The shadow web view only records the loaded address, so the page's finish callback is
        // invoked by hand. The loader check in repriceDetailsAreShown comes after this call.
        shadow.getWebViewClient().onPageFinished(page, url);
    }

    @Test
    public void repriceDetailsAreShown() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAILS));
        AppCompatActivity activity = show();
        pageLoaded(activity, "http://localhost/reprice.html");
        // takeRequest returns the first recorded request, here the details request with its query:
        // the path /api/tariff/2019-3/repriceDetails and supportedVersion=v2.
        assertEquals("/api/tariff/2019-3/repriceDetails?supportedVersion=v2", server.takeRequest().getPath());

        assertNotNull(FaqJobsTest.find(activity.findViewById(R.id.navbar), "New prices"));
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        // The click finds the view with the button text under the container; the recording
        // navigation should then hold exactly the linkButtonUrl and nothing else.
        FaqJobsTest.click(activity.findViewById(R.id.container), "Change tariff");
        assertEquals(List.of("http://localhost/tariffs"), opened);
    }

    /** Details with no page of the new prices: their title shows all the same, with no page to wait for. */
    @Test
    public void detailsWithoutAPageShowTheirTitle() {
        // The answer has no repriceUrl key, so no web page is expected to load.
        server.enqueue(new MockResponse().setBody("{\"title\":\"New prices\",\"linkButtonText\":\"Change tariff\",\"linkButtonUrl\":\"http://localhost/tariffs\"}"));
        AppCompatActivity activity = show();
        // With no page to wait for, the test waits for the link button's text to appear instead.
        FeaturesTestApi.idle(() -> FaqJobsTest.find(activity.findViewById(R.id.container), "Change tariff") != null);

        assertNotNull(FaqJobsTest.find(activity.findViewById(R.id.navbar), "New prices"));
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void failedAnswerShowsAnErrorThatRetries() {
        // The first request gets a 500 and the retry gets DETAILS, so the order of these two
        // enqueue calls is what makes the retry succeed.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(DETAILS));
        AppCompatActivity activity = show();
        // The error view with the retry button appears only after the 500 answer has been handled.
        FeaturesTestApi.idle(() -> activity.findViewById(R.id.btnProgress) != null);

        // The retry is the view under btnProgress that has a click listener; clicking it sends the
        // second request, which takes the DETAILS answer.
        FaqJobsTest.find(activity.findViewById(R.id.btnProgress), View::hasOnClickListeners).performClick();
        // The page of the second answer loading shows that the retry reached the server and used
        // its answer.
        pageLoaded(activity, "http://localhost/reprice.html");
    }
}
