/*
 * Robolectric tests drive the FAQ feature's presentation API against a MockWebServer whose
 * dispatcher looks each request's path up in the answers map and gives 404 for any path not
 * registered. setUp clears the Room database on a worker thread, starts the server and builds the
 * feature from a dependency provider whose router records into opened. Each test registers its
 * answers first, then shows a screen or block, waits with FeaturesTestApi.idle for the loads to
 * land, and reads or clicks views. A clicked question ends as a fragment in opened, which
 * openedAnswer shows in its own activity and reads back.
 */
package ru.quararo.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.quararo.faq.storage.entities.DataEntityFaqs;
import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.quararo.services.ServicesJobsTest;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.Screens;

/**
 * The FAQ: its categories opening into questions, a category's questions and an answer, against
 * the operator's API (a local server answering by path), through the feature's presentation API.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqJobsTest {

    /**
     * Two categories listed out of order, Tariffs with order 2 before Roaming with order 1, so the
     * main screen's sorting can be checked: Roaming must come first.
     */
    static final String CATEGORIES = "{\"categories\":[{\"id\":\"tariffs\",\"name\":\"Tariffs\",\"order\":2},"
            + "{\"id\":\"roaming\",\"name\":\"Roaming\",\"order\":1}]}";
    /**
     * One question per category; the tariffs answer carries HTML bold tags that the answer screen
     * must render as plain "Open Tariffs", and the questionIds q1 and q2 are what getScreenDetail
     * looks up.
     */
    static final String FAQS = "{\"faqs\":[{\"category\":\"tariffs\",\"number\":1,\"question\":\"How to change the tariff?\","
            + "\"answer\":\"Open <b>Tariffs</b>\",\"questionId\":\"q1\"},{\"category\":\"roaming\",\"number\":1,"
            + "\"question\":\"Does it work abroad?\",\"answer\":\"In 200 countries\",\"questionId\":\"q2\"}]}";

    /**
     * Started fresh in each setUp and shut down in tearDown; its root URL is the base of the data
     * API the feature calls.
     */
    MockWebServer server;
    /**
     * Keyed by the request path without its leading slash and query; it must be filled before a
     * screen is shown, since the screen's first request may go out at once.
     */
    final Map<String, MockResponse> answers = new HashMap<>();
    /** What the router was asked for: the screens to open. */
    final List<Object> opened = new ArrayList<>();
    /**
     * Rebuilt in each setUp, so no screen state carries from one test to the next.
     */
    FeatureFaqPresentationApiImpl faq;

    @Before
    public void setUp() throws Exception {
        // the questions kept by an earlier test go (Room clears off the main thread)
        Thread clear = new Thread(FaqDataBase.getInstance(ApplicationProvider.getApplicationContext())::clearAllTables);
        // Starting and then joining the thread makes setUp wait until every table is empty before
        // any screen can read cached questions.
        clear.start();
        clear.join();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Worked example: "/api/faq/default/list/forCategories?ids=tariffs" loses its
                // first character, then everything from the "?" on, leaving
                // "api/faq/default/list/forCategories", so query parameters never change which
                // answer is chosen.
                String path = request.getPath().substring(1).split("\\?")[0];
                MockResponse answer = answers.get(path);
                // An unregistered path fails with 404 rather than hanging, which the error tests
                // rely on to reach the error view.
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Every router call lands in opened, so a question click that opens the answer screen adds
        // that fragment there.
        FeatureRouter router = recording(FeatureRouter.class, opened);
        // The data API points at the mock server's root, so every request of the feature passes
        // through the dispatcher above; the profile API is an answering stub with no values given.
        faq = new FeatureFaqPresentationApiImpl(FeaturesTestApi.answering(FaqDependencyProvider.class,
                "appContext", ApplicationProvider.getApplicationContext(), "router", router,
                "dataApi", FeaturesTestApi.appApi(server.url("/").toString()),
                "dataStrategySettings", FeaturesTestApi.strategySettings(),
                "profileApi", FeaturesTestApi.answering(FeatureProfileDataApi.class)));
    }

    /** A host object of the interface that keeps each call's first argument; it answers null. */
    public static <T> T recording(Class<T> type, List<Object> calls) {
        // Each call on the proxy appends one entry to calls and returns null whatever the method.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // A call with arguments records its first argument; a call with none records the
            // method's name instead.
            calls.add(args == null ? method.getName() : args[0]);
            return null;
        }));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    void answer(String path, String body) {
        answers.put(path, new MockResponse().setBody(body));
    }

    /** The first view under the root (itself included) that passes the test. */
    public static View find(View root, Predicate<View> test) {
        // Depth first, parent before children and children in index order, so the first match in
        // that order wins; null when nothing under the root passes.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing the text. */
    public static View find(View root, String text) {
        // The whole text must match exactly, which is why a question shown as "Firstline" is not
        // found by "First".
        return find(root, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    public static void click(View root, String text) {
        // The assertion fails with the text itself as its message when no view shows it; otherwise
        // the loop climbs to the nearest ancestor that has a click listener, as list rows usually
        // take the click rather than their text view.
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // A condition that never holds makes the idle run its full period, so whatever the click
        // started has time to finish.
        FeaturesTestApi.idle(() -> false);
    }


    /** The answer screen the router was last asked to open, shown. */
    String openedAnswer() {
        // Waits until the router was asked for anything, then shows the latest entry as a fragment
        // and reads its answer text; a non-fragment last entry would fail the cast.
        FeaturesTestApi.idle(() -> !opened.isEmpty());
        AppCompatActivity activity = FeaturesTestApi.show((Fragment) opened.get(opened.size() - 1));
        return ((TextView) activity.findViewById(R.id.answer)).getText().toString();
    }

    @Test
    public void answerIsFoundThroughItsCategory() {
        answer("api/faq/default/categories", CATEGORIES);
        answer("api/faq/default/list/all", FAQS);
        // The main screen loads the categories and the full question list from the two paths
        // registered just above.
        AppCompatActivity activity = FeaturesTestApi.show(faq.getScreenMain());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // the header, the categories by their order, the footer
        FeaturesTestApi.idle(() -> list.getChildCount() == 4);
        // Child 0 is the header, so the category with the lowest order, Roaming, sits at child 1.
        assertEquals("Roaming", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("Tariffs", ((TextView) list.getChildAt(2).findViewById(R.id.name)).getText().toString());

        // Clicking a category expands its questions in the same list; clicking a question sends
        // the answer screen to the router.
        click(list, "Tariffs");
        click(list, "How to change the tariff?");
        assertEquals("Open Tariffs", openedAnswer());
    }

    @Test
    public void categoryScreenListsItsQuestions() throws Exception {
        // Numbers come reversed, 2 then 1, and the escaped newline in "First\nline" reaches the
        // app as a real line break that the screen must drop.
        answer("api/faq/default/list/forCategories", "{\"faqs\":[{\"number\":2,\"question\":\"Second\",\"answer\":\"Two\"},"
                + "{\"number\":1,\"question\":\"First\\nline\",\"answer\":\"One\"}]}");
        AppCompatActivity activity = FeaturesTestApi.show(faq.getScreenCategory("Tariffs", "tariffs"));
        View menu = activity.findViewById(R.id.menu);
        FeaturesTestApi.idle(() -> find(menu, "Second") != null && find(menu, "Firstline") != null);
        // The first recorded request is the category's load, whose query must carry the category
        // id passed to getScreenCategory.
        String path = server.takeRequest().getPath();
        assertTrue(path, path.contains("ids=tariffs"));
        // ordered by number, the question on one line
        assertNotNull(find(menu, "Firstline"));
        click(menu, "Second");
        assertEquals("Two", openedAnswer());
    }

    /** A block's questions are ordered by number on a copy: the answer may be the data cache's, which other blocks' loaders read at once. */
    @Test
    public void questionsAreOrderedWithoutReorderingTheCachedAnswer() {
        // Parsed straight into the storage entity, with the numbers reversed so that sorting has
        // something to do.
        DataEntityFaqs data = new com.google.gson.Gson().fromJson("{\"faqs\":[{\"number\":2,\"question\":\"Second\"},"
                + "{\"number\":1,\"question\":\"First\"}]}", DataEntityFaqs.class);
        // prepare is called directly, with no screen, on the parsed data.
        List<EntityFaq> faqs = new LoaderFaqCategory(FeaturesTestApi.appApi(server.url("/").toString()),
                FeaturesTestApi.answering(FeatureProfileDataApi.class)).prepare(data);
        assertEquals("First", faqs.get(0).getQuestion());
        // The source list still starts with number 2, which shows that prepare sorted a copy and
        // left the parsed list in place.
        assertEquals(2, data.getFaqs().get(0).getNumber());
    }

    @Test
    public void answerIsFoundByItsQuestionId() {
        answer("api/faq/default/list/all", FAQS);
        // The detail screen loads the full list and picks the entry whose questionId is q2.
        AppCompatActivity activity = FeaturesTestApi.show(faq.getScreenDetail("q2"));
        TextView answer = activity.findViewById(R.id.answer);
        FeaturesTestApi.idle(() -> answer.getText().length() > 0);
        assertEquals("In 200 countries", answer.getText().toString());
    }

    /** Categories with no order stand first, the others by their order. */
    @Test
    public void categoriesWithAndWithoutAnOrderAreListed() {
        // Other has no order field; it must still be listed, and before both ordered categories.
        answer("api/faq/default/categories", "{\"categories\":[{\"id\":\"other\",\"name\":\"Other\"},"
                + "{\"id\":\"tariffs\",\"name\":\"Tariffs\",\"order\":2},{\"id\":\"roaming\",\"name\":\"Roaming\",\"order\":1}]}");
        // FAQS holds "]}" only at its very end, so the replace appends a third question for Other
        // inside the array: the tail "q2\"}]}" becomes "q2\"},{...\"q3\"}]}".
        answer("api/faq/default/list/all", FAQS.replace("]}", ",{\"category\":\"other\",\"number\":1,\"question\":\"Where?\","
                + "\"answer\":\"Here\",\"questionId\":\"q3\"}]}"));
        AppCompatActivity activity = FeaturesTestApi.show(faq.getScreenMain());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // the header, the three categories, the footer
        FeaturesTestApi.idle(() -> list.getChildCount() == 5);
        // Asserted again after the wait so that a timeout fails here with the real count.
        assertEquals(5, list.getChildCount());
        assertEquals("Other", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("Roaming", ((TextView) list.getChildAt(2).findViewById(R.id.name)).getText().toString());
        assertEquals("Tariffs", ((TextView) list.getChildAt(3).findViewById(R.id.name)).getText().toString());
    }

    /** A question id that the list has not: the error and its refresh, not a screen locked for good. */
    @Test
    public void anAnswerMissingFromTheListShowsTheError() {
        // q9 is absent from the list, so the screen must end on the error with its refresh button.
        answer("api/faq/default/list/all", FAQS);
        AppCompatActivity activity = FeaturesTestApi.show(faq.getScreenDetail("q9"));
        FeaturesTestApi.idle(() -> activity.findViewById(R.id.btnProgress) != null);
        assertNotNull(activity.findViewById(R.id.btnProgress));
    }

    @Test
    public void faqBlocksShowTheQuestionsOfTheirFilter() {
        // One answer serves every block, since all three request the same path.
        answer("api/faq/default/list/forCategories", "{\"faqs\":[{\"number\":1,\"question\":\"Who pays?\",\"answer\":\"The master\"}]}");
        AppCompatActivity activity = FeaturesTestApi.activity();
        LinearLayout host = new LinearLayout(activity);
        activity.setContentView(host);
        // Two plain blocks, with the flag true and false, and an accordion block between them, all
        // with the same filter, give three children of host in order.
        faq.getBlockFaq(activity, host, new Group(), true).setFilterMultiAcc();
        faq.getBlockFaqAccordion(activity, host, new Group()).setFilterMultiAcc();
        faq.getBlockFaq(activity, host, new Group(), false).setFilterMultiAcc();
        // each block loads apart: their answers come in any order
        java.util.function.IntPredicate shown = i -> host.getChildCount() == 3 && find(host.getChildAt(i), "Who pays?") != null;
        // three loads: on a busy machine they may take more than one idle's 2 s (the message tells what showed)
        java.util.function.BooleanSupplier all = () -> shown.test(0) && shown.test(1) && shown.test(2);
        // Up to ten idles, stopping as soon as all three blocks show the question.
        for (int i = 0; i < 10 && !all.getAsBoolean(); i++) FeaturesTestApi.idle(all);
        assertTrue("blocks with it: " + shown.test(0) + " " + shown.test(1) + " " + shown.test(2) + ", after " + server.getRequestCount()
                + " requests; shown: " + ServicesJobsTest.texts(host), all.getAsBoolean());

        // The third block, the plain one built with false, must also open the answer when its
        // question is clicked.
        click(host.getChildAt(2), "Who pays?");
        assertEquals("The master", openedAnswer());
    }

    @Test
    public void searchFiltersQuestionsAnswersAndCategories() {
        answer("api/faq/default/categories", CATEGORIES);
        answer("api/faq/default/list/all", FAQS);
        AppCompatActivity activity = FeaturesTestApi.show(faq.getScreenMain());
        RecyclerView list = activity.findViewById(R.id.recycler);
        FeaturesTestApi.idle(() -> list.getChildCount() == 4);
        // The search field is the first EditText inside the edit container, found by type because
        // its own id is not known here.
        EditText search = (EditText) find(activity.findViewById(R.id.edit), view -> view instanceof EditText);

        // a word of an answer: its category, opened on the question
        search.setText("countries");
        // "countries" occurs only in the roaming answer, so the list holds the "Found: 1" header,
        // the Roaming category opened on its question, and a footer, four children in all.
        FeaturesTestApi.idle(() -> list.getChildCount() == 4 && find(list, "Does it work abroad?") != null);
        assertEquals("Found: 1", ((TextView) list.getChildAt(0)).getText().toString());
        // Tariffs has no match, so its category row must be gone from the list.
        assertTrue(find(list, "Tariffs") == null);

        // nothing found: the empty view instead of the list
        search.setText("zzz");
        // With no match the empty view appears, and the list itself must be hidden, not left
        // showing stale rows.
        FeaturesTestApi.idle(() -> activity.findViewById(R.id.search_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void failedLoadsShowTheFullsizeError() {
        // A 500 on the categories fails the main screen even though the question list would load.
        answers.put("api/faq/default/categories", new MockResponse().setResponseCode(500));
        answer("api/faq/default/list/all", FAQS);
        AppCompatActivity activity = FeaturesTestApi.show(faq.getScreenMain());
        FeaturesTestApi.idle(() -> activity.findViewById(R.id.btnProgress) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.recycler).getVisibility());

        // a category with no questions is an error too
        answer("api/faq/default/list/forCategories", "{\"faqs\":[]}");
        // This overload takes only the category id.
        AppCompatActivity category = FeaturesTestApi.show(faq.getScreenCategory("roaming"));
        FeaturesTestApi.idle(() -> category.findViewById(R.id.btnProgress) != null);
        assertNotNull(category.findViewById(R.id.btnProgress));
    }

    /** In the app, its FAQ screen: with no answer its error and refresh show; refreshed, its categories list with their height. */
    @Test
    public void appFaqScreenShowsItsErrorThenItsCategories() throws Exception {
        // The app's start needs the auth check and its config before the FAQ screen can open.
        answer("api/auth/check", ServicesJobsTest.PROFILE);
        answer("api/appConfig/mlk", "{}");
        ActivityMain main = ServicesJobsTest.startInApp(server.url("/").toString());
        View screen = ServicesJobsTest.openInApp(main, Screens.faq()).getView();
        String refresh = main.getString(R.string.button_refresh);
        // No FAQ paths are registered yet, so the screen's loads get 404 and its refresh button
        // must appear within five seconds.
        StartProgram.idleMain(() -> ServicesJobsTest.withText(screen, refresh) != null, 5000);
        assertTrue(ServicesJobsTest.texts(screen).toString(), ServicesJobsTest.withText(screen, refresh) != null && ServicesJobsTest.withText(screen, refresh).getHeight() > 0);

        // Inside the app the FAQ calls use paths without "default"; they are registered only now,
        // so the refresh is what loads the categories.
        answer("api/faq/categories", CATEGORIES);
        answer("api/faq/list/all", FAQS);
        ServicesJobsTest.tap(screen, refresh);
        View list = screen.findViewById(R.id.recycler);
        StartProgram.idleMain(() -> ServicesJobsTest.withText(list, "Tariffs") != null, 5000);
        assertTrue(ServicesJobsTest.texts(screen).toString(), ServicesJobsTest.withText(list, "Tariffs") != null && ServicesJobsTest.withText(list, "Tariffs").getHeight() > 0);
    }
}
