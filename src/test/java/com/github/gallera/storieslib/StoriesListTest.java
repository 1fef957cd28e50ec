/*
 * Each test starts a local HTTP server and builds the stories manager against its root URL with
 * API key "k". It then enqueues canned responses in the order the code requests them: the session
 * open first, the narratives second. The list tests open a session through the manager's callback
 * and load the list. They poll the main looper until the list's RecyclerView adapter holds the
 * expected count, then lay the views out to read the item titles. The screen tests skip the
 * network: they put one narrative into the manager and the shared storage, launch the stories
 * activity, and check its buttons panel and its event-bus registration.
 */
package com.github.gallera.storieslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.utils.ListStorage;
import com.github.gallera.storieslib.widgets.list.NarrativesList;
import com.github.gallera.storieslib.widgets.screen.StoriesActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stories against a local backend: a session is opened, the list loads the narratives with it
 * and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesListTest {
    /**
     * Created fresh for each test. Its URL is the domain for every manager request, so a response
     * must be enqueued before the call that consumes it.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The manager is configured with the server's root, and the key given here is read back
        // later from the narratives request's query.
        new StoriesManager.Builder()
                .context(RuntimeEnvironment.getApplication())
                .domain(server.url("/").toString())
                .apiKey("k")
                .create();
    }

    @After
    public void tearDown() throws Exception {
        // The manager singleton is torn down before the server stops, and the next setUp builds a
        // new one against a new server.
        StoriesManager.destroy();
        server.shutdown();
    }

    /**
     * Polls up to 100 times, about five seconds in all. Each round sleeps 50 ms and then runs
     * everything queued on the main looper, so callbacks posted from network threads get
     * delivered. The condition is checked once more at the end, and the test fails if it is still
     * false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search for the first RecyclerView at any depth below the group, returning null
     * when there is none.
     */
    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup && findList((ViewGroup) child) != null) return findList((ViewGroup) child);
        }
        return null;
    }

    @Test
    public void storiesAreLoadedAndShown() throws Exception {
        // Responses are served in request order: the first answers the session open with id s1,
        // and the second is the narratives array holding ids 3 and 4.
        server.enqueue(new MockResponse().setBody("{\"session\":{\"id\":\"s1\",\"expire_in\":600}}"));
        server.enqueue(new MockResponse().setBody("[{\"id\":3,\"title\":\"Первая\",\"background_color\":\"#FF5722\"},"
                + "{\"id\":4,\"title\":\"Вторая\",\"background_color\":\"#3F51B5\"}]"));
        final NarrativesList list = new NarrativesList(RuntimeEnvironment.getApplication());
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(list, new FrameLayout.LayoutParams(1000, 600));

        // A one-element array lets the anonymous callback set a flag that the lambda below can
        // read, since captured locals must be effectively final.
        final boolean[] opened = new boolean[1];
        StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
            @Override
            public void onSuccess() {
                opened[0] = true;
            }

            @Override
            public void onError() {
            }
        });
        // The list is loaded only after the session callback fires, so the narratives request can
        // carry session id s1, which is asserted below.
        waitFor(() -> opened[0]);
        list.load();
        final RecyclerView recycler = findList(list);
        // Waiting on the item count, and not just on the adapter, makes sure the narratives
        // response has been applied.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);

        // takeRequest returns requests in arrival order, so the first must be the session open and
        // the second the narratives fetch.
        assertTrue(server.takeRequest().getPath().startsWith("/v2/session/open"));
        final RecordedRequest narratives = server.takeRequest();
        assertEquals("s1", narratives.getRequestUrl().queryParameter("session_id"));
        assertEquals("k", narratives.getRequestUrl().queryParameter("api_key"));

        // Until the views are measured and laid out, the RecyclerView has attached no item views
        // and getChildAt gives nothing to read. The 1000 by 600 size matches the layout params
        // given to the list.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 600);
        assertEquals("Первая", ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Вторая", ((TextView) recycler.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    private void openSession() throws InterruptedException {
        final boolean[] opened = new boolean[1];
        StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
            @Override
            public void onSuccess() {
                opened[0] = true;
            }

            @Override
            public void onError() {
            }
        });
        waitFor(() -> opened[0]);
    }

    @Test
    public void noStoriesHideTheList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"session\":{\"id\":\"s1\",\"expire_in\":600}}"));
        // A 204 with no body is the empty narratives answer; the list is expected to end with zero
        // items and be hidden.
        server.enqueue(new MockResponse().setResponseCode(204));
        final NarrativesList list = new NarrativesList(RuntimeEnvironment.getApplication());
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(list, new FrameLayout.LayoutParams(1000, 600));

        openSession();
        list.load();
        final RecyclerView recycler = findList(list);
        waitFor(() -> recycler.getAdapter() != null);

        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void storyWithoutImageOrColourIsShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"session\":{\"id\":\"s1\",\"expire_in\":600}}"));
        // The first narrative has neither a background_color nor an image field, so its title must
        // still be bound when those fields are absent.
        server.enqueue(new MockResponse().setBody("[{\"id\":3,\"title\":\"Первая\"},"
                + "{\"id\":4,\"title\":\"Вторая\",\"background_color\":\"#3F51B5\"}]"));
        final NarrativesList list = new NarrativesList(RuntimeEnvironment.getApplication());
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(list, new FrameLayout.LayoutParams(1000, 600));

        openSession();
        list.load();
        final RecyclerView recycler = findList(list);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);

        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 600);
        assertEquals("Первая", ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Вторая", ((TextView) recycler.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    /**
     * Builds the stories activity directly with one narrative, id 3, bypassing the server. It is
     * started with the canUseNotLoaded extra set to true, and setup drives it through create,
     * start and resume.
     */
    private static ActivityController<StoriesActivity> openStoriesScreen() {
        // The story's progress bars animate: frames come only as the looper's clock moves.
        ShadowChoreographer.setPaused(true);
        final Narrative narrative = new Narrative();
        narrative.id = 3;
        narrative.title = "Первая";
        final ArrayList<Narrative> narratives = new ArrayList<>();
        narratives.add(narrative);
        // As the list leaves them once it has loaded, and as it hands them to the screen.
        StoriesManager.getInstance().narratives = narratives;
        ListStorage.getInstance().setNarratives(narratives);
        final ActivityController<StoriesActivity> screen = Robolectric.buildActivity(StoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoriesActivity.class).putExtra("canUseNotLoaded", true)).setup();
        // Moves the paused main looper's clock by 100 ms, so the first frames and posted work run
        // before the tests inspect the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The storage is a singleton, so it is emptied once the screen is set up instead of being
        // left holding this list for later code.
        ListStorage.getInstance().setNarratives(null);
        return screen;
    }

    @Test
    public void storyOpensOnAPhoneWithoutLikeShareOrFavourite() throws Exception {
        final ActivityController<StoriesActivity> screen = openStoriesScreen();
        assertEquals(View.GONE, screen.get().findViewById(R.id.buttonsPanel).getVisibility());
        screen.pause().stop().destroy();
    }

    @Test
    public void closedStoriesScreenNoLongerRefreshesItsPages() throws Exception {
        final ActivityController<StoriesActivity> screen = openStoriesScreen();
        // The pager's adapter is the object expected to subscribe to the default EventBus while
        // the screen is open. It is kept here so the test can check that it is unregistered after
        // destroy.
        final Object pages = ((ViewPager) screen.get().findViewById(R.id.narratives)).getAdapter();
        assertTrue(EventBus.getDefault().isRegistered(pages));

        // The screen goes through pause and stop before destroy, in device order. The assertion
        // after it fails if the adapter is still subscribed to the bus.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(pages));
    }
}
