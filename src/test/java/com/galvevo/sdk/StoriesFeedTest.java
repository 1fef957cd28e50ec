package com.galvevo.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevo.sdk.stories.outercallbacks.storieslist.ListCallback;
import com.galvevo.sdk.stories.ui.list.StoriesList;
import com.galvevo.sdk.stories.ui.views.IStoriesListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A stories feed from a local stories service: loaded, shown one cell per story with its title and
 * cached cover, and a tap handed on to the list callback.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesFeedTest {
    private static final byte[] COVER = {1, 2, 3, 4};
    private MockWebServer server;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/feeds/main?")) {
                    return new MockResponse().setBody("[{\"id\":5,\"title\":\"Тарифы\",\"image\":\"" + server.url("/c5") + "\"},"
                            + "{\"id\":6,\"title\":\"Роуминг\",\"slidesCount\":3,\"tags\":\"travel\"}]");
                }
                if (request.getPath().equals("/c5")) return new MockResponse().setBody(new Buffer().write(COVER));
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        new GalveVoManager.Builder().context(RuntimeEnvironment.getApplication()).serverUrl(server.url("/").toString())
                .apiKey("k").userId("u1").tags(Collections.singletonList("tariff")).create();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void storiesAreLoadedAndShown() throws Exception {
        final StoriesList list = new StoriesList(RuntimeEnvironment.getApplication());
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(list, new FrameLayout.LayoutParams(1000, 300));
        final List<String> covers = new ArrayList<>();
        list.setFeed("main");
        list.setAppearanceManager(new AppearanceManager().csListItemInterface(new IStoriesListItem() {
            @Override public View getView() { return new TextView(RuntimeEnvironment.getApplication()); }
            @Override public void setId(View view, int id) {}
            @Override public void setImage(View view, String url, int defaultColor) { covers.add(url); }
            @Override public void setTitle(View view, String title, Integer color) { ((TextView) view).setText(title); }
            @Override public void setHasAudio(View view, boolean hasAudio) {}
            @Override public void setOpened(View view, boolean opened) {}
            @Override public View getVideoView() { return getView(); }
            @Override public void setVideo(View content, String uriString) {}
        }));
        list.setCallback(new ListCallback() {
            @Override public void loadError(String feed) { events.add("error " + feed); }
            @Override public void storiesLoaded(int size, String feed) { events.add("loaded " + size + " " + feed); }
            @Override public void itemClick(int id, int listIndex, String title, String tags, int slidesCount, boolean isFavList, String feed) {
                events.add("click " + id + " " + listIndex + " " + title + " " + tags + " " + slidesCount + " " + feed);
            }
        });

        list.loadStories();
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("loaded 2 main"), events);
        RecordedRequest feed = server.takeRequest();
        assertEquals("Bearer k", feed.getHeader("Authorization"));
        assertEquals("u1", feed.getRequestUrl().queryParameter("userId"));
        assertEquals("tariff", feed.getRequestUrl().queryParameter("tags"));

        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 300);
        assertEquals(2, list.getChildCount());
        assertEquals("Тарифы", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Роуминг", ((TextView) list.getChildAt(1)).getText().toString());
        assertArrayEquals(COVER, Files.readAllBytes(Paths.get(covers.get(0))));

        list.getChildAt(1).performClick();
        assertTrue(events.contains("click 6 1 Роуминг travel 3 main"));
    }
}
