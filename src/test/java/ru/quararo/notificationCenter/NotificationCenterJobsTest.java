/*
 * Tests the notification centre screen against a local MockWebServer. Each test queues JSON
 * answers, builds the screen through show() and waits with FeaturesTestApi.idle until the list
 * reaches a row count. It then checks the rows, the chips, the buttons and the requests the server
 * recorded. The server answers in the order answers were queued, so each test queues an answer
 * before the load or tap that asks for it. A new server and a new links list are created for each
 * test, so nothing carries over.
 */
package ru.quararo.notificationCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.faq.FaqJobsTest;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;

/**
 * The notification centre: notices and deferred tasks from the operator's API (a local server),
 * one notice opened and a task cancelled, through the feature's presentation API.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterJobsTest {

    /**
     * One offer group with a notice dated 10.12.2026, and one deferred-task group with a task
     * dated 12.12.2026 in state CREATED, so the task sorts first. The cancel test builds the
     * reloaded answer by replacing CREATED with CANCELED.
     */
    static final String LIST = "{\"notifications\":[{\"notificationName\":\"Offers\",\"notificationType\":\"offer\",\"notificationItems\":"
            + "[{\"notificationId\":\"n1\",\"messageTitle\":\"New tariff\",\"messageBody\":\"<b>Cheaper</b> calls\","
            + "\"orderSendDate\":\"10.12.2026\",\"inappUrl\":\"app://tariffs\"}]}],"
            + "\"deferredTasks\":[{\"name\":\"Tasks\",\"type\":\"task\",\"items\":"
            + "[{\"id\":\"t1\",\"title\":\"Service off\",\"displayDate\":\"12.12.2026\",\"state\":\"CREATED\"}]}]}";

    /**
     * Created and started in setUp; its root URL is the base of the app API that show() builds.
     */
    MockWebServer server;
    /** What the router was asked for: the links to open. */
    final List<Object> links = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so queued answers and getRequestCount start empty.
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Stopped after each test so its port is released.
        server.shutdown();
    }

    /** The screen shown with the notices of the list the server gives. */
    AppCompatActivity show(String list) {
        // A null list queues nothing, so the caller must already have queued the answer the load
        // gets, as the failed-list test does with a 500.
        if (list != null) server.enqueue(new MockResponse().setBody(list));
        // The provider answers by name: the application context, a data API aimed at this server,
        // a profile API given no named values, and a router whose requests are appended to links.
        FeatureNotificationCenterPresentationApiImpl feature = new FeatureNotificationCenterPresentationApiImpl(
                FeaturesTestApi.answering(NotificationCenterDependencyProvider.class,
                        "appContext", ApplicationProvider.getApplicationContext(),
                        "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                        "profileApi", FeaturesTestApi.answering(FeatureProfileDataApi.class),
                        "router", FaqJobsTest.recording(FeatureRouter.class, links)));
        // Showing the main screen starts its list load, which takes the first queued answer.
        return FeaturesTestApi.show(feature.getScreenMain());
    }

    static String title(View row) {
        // A row must contain R.id.notification_title, or findViewById returns null and the call
        // fails with a NullPointerException.
        return ((TextView) row.findViewById(R.id.notification_title)).getText().toString();
    }

    @Test
    public void noticesAreListedAndOneIsOpened() {
        AppCompatActivity activity = show(LIST);
        ListKit list = activity.findViewById(R.id.recycler_notifications);
        // Two rows from LIST: the one task and the one notice.
        FeaturesTestApi.idle(() -> list.getChildCount() == 2);
        // all of them, the newest first, and a chip for each group
        assertEquals("Service off", title(list.getChildAt(0)));
        // The notice dated 10.12 follows the task dated 12.12, which matches the newest-first
        // rule.
        assertEquals("New tariff", title(list.getChildAt(1)));
        // The chip bar is shown, and it holds a chip named after the group.
        assertEquals(View.VISIBLE, ((Chips<?>) activity.findViewById(R.id.chips)).getVisibility());
        assertNotNull(FaqJobsTest.find(activity.findViewById(R.id.chips), "Offers"));

        // Tapping Go on the notice row hands its inappUrl to the router.
        FaqJobsTest.click(list.getChildAt(1), "Go");
        // Exactly one link, so a single tap opens the notice once.
        assertEquals(List.of("app://tariffs"), links);
    }

    @Test
    public void deferredTaskIsCancelled() throws Exception {
        AppCompatActivity activity = show(LIST);
        ListKit list = activity.findViewById(R.id.recycler_notifications);
        FeaturesTestApi.idle(() -> list.getChildCount() == 2);
        // The empty object answers the interrupt POST. The CANCELED copy answers the list reload
        // that follows it.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody(LIST.replace("CREATED", "CANCELED")));

        // Row 0 is the task, because it is the newest.
        FaqJobsTest.click(list.getChildAt(0), "Cancel");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation dialog's yes button sends the interrupt.
        FaqJobsTest.click(dialog.getWindow().getDecorView(), "Button yes");
        // Without a timeout this takes the first recorded request, the initial list load, so the
        // next take is the interrupt.
        server.takeRequest();
        // Waits up to 5 s. A null result makes the next line fail with a NullPointerException
        // rather than an assertion message.
        RecordedRequest interrupt = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /api/deferred-task/interrupt/t1", interrupt.getMethod() + " " + interrupt.getPath());
        // the list is loaded again: the task is no longer offered for cancelling
        FeaturesTestApi.idle(() -> server.getRequestCount() == 3 && FaqJobsTest.find(list, "Canceled") != null);
        assertNotNull(FaqJobsTest.find(list, "Canceled"));
        // Only visible TextViews reading exactly "Cancel" count, so a hidden button still in the
        // view tree does not fail the check.
        assertNull(FaqJobsTest.find(list, view -> view.isShown() && view instanceof TextView && "Cancel".equals(((TextView) view).getText().toString())));
    }

    @Test
    public void datedNoticesComeNewestFirstAndUndatedOnesAfterThem() {
        // Three notices in one group: 01.12, undated, and 10.12. Sorted newest first with undated
        // last, this gives New, Old, Undated.
        AppCompatActivity activity = show("{\"notifications\":[{\"notificationName\":\"Offers\",\"notificationItems\":["
                + "{\"notificationId\":\"n1\",\"messageTitle\":\"Old\",\"orderSendDate\":\"01.12.2026\"},"
                + "{\"notificationId\":\"n2\",\"messageTitle\":\"Undated\"},"
                + "{\"notificationId\":\"n3\",\"messageTitle\":\"New\",\"orderSendDate\":\"10.12.2026\"}]}]}");
        ListKit list = activity.findViewById(R.id.recycler_notifications);
        FeaturesTestApi.idle(() -> list.getChildCount() == 3);

        assertEquals(List.of("New", "Old", "Undated"), List.of(title(list.getChildAt(0)), title(list.getChildAt(1)), title(list.getChildAt(2))));
    }

    @Test
    public void noticeWithoutALinkShowsNoButtonInTheRowALinkedOneHad() {
        AppCompatActivity activity = show("{\"notifications\":[{\"notificationName\":\"Offers\",\"notificationItems\":"
                + "[{\"notificationId\":\"n1\",\"messageTitle\":\"New tariff\",\"orderSendDate\":\"10.12.2026\",\"inappUrl\":\"app://tariffs\"}]},"
                + "{\"notificationName\":\"News\",\"notificationItems\":"
                + "[{\"notificationId\":\"n2\",\"messageTitle\":\"Office moved\",\"orderSendDate\":\"01.12.2026\"}]}]}");
        ListKit list = activity.findViewById(R.id.recycler_notifications);
        FeaturesTestApi.idle(() -> list.getChildCount() == 2);

        // the group of the notice without a link: its row shows no button to open or cancel anything
        FaqJobsTest.click(activity.findViewById(R.id.chips), "News");
        FeaturesTestApi.idle(() -> list.getChildCount() == 1);
        assertEquals("Office moved", title(list.getChildAt(0)));
        // GONE, not INVISIBLE: the button takes no space when the notice has no inappUrl, even in
        // a row that earlier showed a linked notice.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.notification_button).getVisibility());
    }

    @Test
    public void emptyAndFailedListsAreShownAsSuch() {
        // A group whose item list is empty counts as an empty centre. The empty stub shows and the
        // list is GONE.
        AppCompatActivity empty = show("{\"notifications\":[{\"notificationName\":\"Offers\",\"notificationItems\":[]}]}");
        FeaturesTestApi.idle(() -> empty.findViewById(R.id.notifications_empty_stub).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.recycler_notifications).getVisibility());

        // Queued before show(null), which queues nothing, so the screen's load gets the 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        AppCompatActivity failed = show(null);
        // The failed load shows a view with id btnProgress. The wait ends once that view exists.
        FeaturesTestApi.idle(() -> failed.findViewById(R.id.btnProgress) != null);
        assertNotNull(failed.findViewById(R.id.btnProgress));
    }
}
