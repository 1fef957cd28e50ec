/*
 * Exercises the profile feature under Robolectric against a local MockWebServer, with a fresh
 * server, app API and storage made for each test in setUp. Most tests build a
 * FeatureProfileDataApiImpl through profileApi() over the shared storage and api fields and store
 * a session in it. They then rebuild that object through restarted(), which clears
 * ProfileRepositoryImpl's static fields so that only stored data remains. Screen tests wait with
 * FeaturesTestApi.idle or StartProgram.idleMain until a condition holds, then check view text and
 * request paths, walking the view tree with texts and find. The last test starts the whole program
 * on its own server and tears it down in a finally block.
 */
package ru.quararo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.logic.entities.EntityProfileStatusImpl;
import ru.quararo.profile.logic.entities.EntityUserInfoImpl;
import ru.quararo.profile.logic.interactors.InteractorProfileEdit;
import ru.quararo.profile.storage.data.adapters.DataProfile;
import ru.quararo.profile.storage.repository.ProfileRepositoryImpl;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.ui.modals.ModalProfileDataEdit;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.ui.activities.ActivityMain;

/**
 * The profile screen showing the subscriber from the operator's API, the session kept across
 * restarts and account switches, the backup phone's check, and an edit sent to the API.
 */
@RunWith(RobolectricTestRunner.class)
// by name: the program's start (settingsHeaderOpensTheProfile) goes last, as the started program's offline watch goes on asking the API
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProfileJobsTest {

    /**
     * Recreated for each test and shut down in tearDown; tests read what it received with
     * takeRequest, which waits up to the given timeout for each request.
     */
    private MockWebServer server;
    /**
     * The app's data API, pointed at this server's root URL and shared by the profile API, the
     * screen's dependencies and the edit interactor.
     */
    private ProfileDataApiImpl api;
    /**
     * Stored data over the application context; restarted() replaces this field with a new
     * instance over the same context, so a session is read back from storage rather than held in
     * memory.
     */
    private FeaturesTestApi.Storage storage;

    @Before
    public void setUp() throws Exception {
        server = FeaturesTestApi.localServer();
        // server.url("/") gives the base URL with the server's port, so every request made through
        // api reaches this server.
        api = FeaturesTestApi.appApi(server.url("/").toString());
        storage = new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() throws Exception {
        // Shutting down releases the port; the program's own server in
        // settingsHeaderOpensTheProfile is shut down separately in its finally block.
        server.shutdown();
    }

    private FeatureProfileDataApiImpl profileApi() {
        // Reads the storage field at call time, so a call made after restarted() sees the replaced
        // storage; the tracker's API comes from FeaturesTestApi.answering and init gets a listener
        // that does nothing.
        FeatureProfileDataApiImpl profileApi = new FeatureProfileDataApiImpl(storage, api, new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        profileApi.init(profile -> { });
        return profileApi;
    }

    /**
     * Fills a profile with the given phone and id, a token built from the id (for "master" it is
     * "token-master"), client class VIP and status 2 with text Gold, and returns what the given
     * API's prepareProfileEntity makes of it; the restart test checks VIP and Gold against these
     * values.
     */
    private EntityProfile profile(FeatureProfileDataApiImpl profileApi, String phone, String id) {
        EntityProfileImpl profile = new EntityProfileImpl();
        profile.setPhoneNumber(phone);
        profile.setProfileId(id);
        profile.setAccessToken("token-" + id);
        profile.setClientClass("VIP");
        profile.setStatus(new EntityProfileStatusImpl(2, "Gold"));
        return profileApi.prepareProfileEntity(profile);
    }

    @Test
    public void profileScreenShowsTheSubscriberFromTheApi() throws Exception {
        // The body carries the subscriber's name, region and e-mail, which the assertions below
        // look for on the screen.
        server.enqueue(new MockResponse().setBody("{\"oApiName\":\"Ivan Petrov\",\"regionName\":\"Moscow\","
                + "\"passportNumber\":\"45**123\",\"personalEmail\":\"ivan@example.org\"}"));
        FeatureProfileDataApiImpl session = profileApi();
        // The session is stored first, in the same storage that is handed to the screen's
        // dependencies below.
        session.setProfile(profile(session, "79001112233", "master"), true);

        // The screen's dependencies come from FeaturesTestApi.answering, given name and value
        // pairs that map profileDataApi to api and spStorageApi to storage; getScreenMain(false)
        // is then shown in an activity.
        AppCompatActivity activity = FeaturesTestApi.show(new FeatureProfilePresentationApiImpl(FeaturesTestApi.answering(ProfileDependencyProvider.class,
                "profileDataApi", api, "spStorageApi", storage)).getScreenMain(false));
        TextView name = activity.findViewById(R.id.profile_name);
        // Waits until the name view has text, that is until the info answer has been bound;
        // checking earlier would see the empty layout.
        FeaturesTestApi.idle(() -> name.getText().length() > 0);

        // The two takeRequest calls check that the app config is asked for before the profile
        // info.
        assertEquals("/api/appConfig/mlk", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("/api/profile/info", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("Ivan Petrov", name.getText().toString());
        assertEquals("Moscow", ((TextView) activity.findViewById(R.id.region)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.profile_info)).getText().toString().contains("900"));
        // the rows of the personal data, each one to edit
        assertTrue(texts(activity.findViewById(R.id.profile_row_group)).contains("ivan@example.org"));
    }

    /**
     * Collects the text of every TextView in the subtree, depth first with a parent before its
     * children; the loop condition re-checks instanceof ViewGroup, so a leaf view adds only its
     * own text.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The session of a new process: the repository's memory empty, only what was stored left. */
    private FeatureProfileDataApiImpl restarted() throws Exception {
        // Sets the three named static fields of ProfileRepositoryImpl to null through reflection;
        // field.set with a null target works only for static fields, and getDeclaredField throws
        // NoSuchFieldException if a name no longer exists, failing the test.
        for (String name : new String[]{"profile", "slave", "masters"}) {
            Field field = ProfileRepositoryImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // A new storage over the same context stands for the new process; profileApi() below reads
        // this new instance.
        storage = new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext());
        return profileApi();
    }

    @Test
    public void sessionSurvivesRestartAndSwitchesToAnotherAccount() throws Exception {
        FeatureProfileDataApiImpl profileApi = profileApi();
        profileApi.setProfile(profile(profileApi, "79001112233", "master"), true);

        // After the restart, the id, the client class and the status text must all come back from
        // what setProfile stored.
        FeatureProfileDataApiImpl restarted = restarted();
        assertTrue(restarted.hasProfile());
        assertEquals("master", restarted.getProfileId());
        assertEquals("VIP", restarted.getActiveStatus());
        assertEquals("Gold", restarted.getActiveProfile().getStatus().getText());
        assertFalse(restarted.isActiveSlave());

        // Switching to another number makes it the active slave; the second restart checks that
        // the switch itself was stored, so the session id and the active phone are the slave's
        // while getPhoneProfile still gives the master's.
        assertTrue(restarted.switchActive(profile(restarted, "79004445566", "slave")));
        restarted = restarted();
        assertTrue(restarted.isActiveSlave());
        assertEquals("79004445566", storage.getSessionId());
        assertEquals("79004445566", restarted.getPhoneActive().cleanNoPlus());
        assertEquals("79001112233", restarted.getPhoneProfile().cleanNoPlus());

        // Switching back to the master's phone and id clears the slave flag on the same object,
        // without a restart.
        assertTrue(restarted.switchActive(profile(restarted, "79001112233", "master")));
        assertFalse(restarted.isActiveSlave());
        assertEquals("master", restarted.getActiveId());
    }

    @Test
    public void removedProfileLeavesNoSession() {
        FeatureProfileDataApiImpl profileApi = profileApi();
        profileApi.setProfile(profile(profileApi, "79001112233", "master"), true);

        profileApi.removeProfile();

        // Each profileApi() call builds a new object over the same storage, so these checks show
        // that a new API finds no profile and no active phone after removeProfile.
        assertFalse(profileApi().hasProfile());
        assertNull(profileApi().getPhoneActive());
    }

    @Test
    public void backupPhoneMustDifferFromTheActiveNumber() {
        List<String> sent = new ArrayList<>();
        // The validator is given the active number in ten-digit form without the country code, the
        // same form that is typed into the field below.
        ModalProfileDataEdit modal = new ModalProfileDataEdit(FeaturesTestApi.activity(), 1, FeaturesTestApi.answering(AppConfigProvider.class))
                .setCurrentPhoneForValidator("9001112233")
                .setDataListener(sent::add);
        FieldPhone field = modal.findViewById(R.id.locator_profile_screen_main_modal_extranumber_edit);
        View ready = modal.findViewById(R.id.locator_profile_screen_main_modal_extranumber_button_target);

        // Typing the active number itself and pressing ready must send nothing; idle with a
        // condition that never holds lets pending work run before the check that the list is still
        // empty.
        field.setText("9001112233");
        ready.performClick();
        FeaturesTestApi.idle(() -> false);
        assertTrue(sent.isEmpty());

        // A different number passes the check and reaches the listener exactly as typed, without a
        // 7 prefix.
        field.setText("9004445566");
        ready.performClick();
        FeaturesTestApi.idle(() -> !sent.isEmpty());
        assertEquals(Collections.singletonList("9004445566"), sent);
    }

    @Test
    public void anEditIsKeptOnlyOnceTheApiTakesItAndSendsTheOtherFieldsAsTheyAre() throws Exception {
        EntityUserInfoImpl info = new EntityUserInfoImpl();
        info.setPersonalEmail("ivan@example.org");
        List<String> results = new ArrayList<>();
        // Each callback appends its own word to results, so the list shows the order of outcomes
        // across the two attempts below.
        InteractorProfileEdit interactor = new InteractorProfileEdit(profileApi(), api, new DataProfile(api)).init(info, new TasksDisposer(), new InteractorProfileEdit.Callback() {
            @Override public void editFailed(String error) { results.add("failed"); }
            @Override public void phoneSuccess() { results.add("phone"); }
            @Override public void birthDateSuccess() { results.add("birthDate"); }
            @Override public void exception() { results.add("exception"); }
        });

        // A 500 answer makes the edit fail: the callback reports failed and the additional phone
        // stays unset, so a rejected edit is not kept in info.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        interactor.editPhoneNumber("9004445566");
        FeaturesTestApi.idle(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("failed"), results);
        assertFalse(info.hasAdditionalPhone());

        // The second attempt succeeds, results becomes failed then phone, and info keeps the
        // number with the 7 prefix (79004445566) while the request carried the ten digits as
        // typed.
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        interactor.editPhoneNumber("9004445566");
        FeaturesTestApi.idle(() -> results.size() > 1);
        assertEquals("phone", results.get(1));
        assertEquals("79004445566", info.getAdditionalPhone().cleanNoPlus());
        // The first recorded request belongs to the failed attempt and is skipped; the second body
        // must carry the untouched e-mail next to the new phone, so the other fields are sent as
        // they are.
        server.takeRequest(5, TimeUnit.SECONDS);
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("\"personalEmail\":\"ivan@example.org\""));
        assertTrue(body, body.contains("\"additionalPhoneNumber\":\"9004445566\""));
    }

    /**
     * The program's profile screen, opened from the Settings header: the subscriber's fields from the API shown in
     * its rows, the e-mail edited there and sent.
     */
    @Test
    public void settingsHeaderOpensTheProfile() throws Exception {
        // The answers and the request log are used from the server's threads as well as the
        // test's, which is why both are concurrent collections.
        Map<String, MockResponse> answers = new ConcurrentHashMap<>();
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        MockWebServer app = StartProgram.localServer(answers, requests);
        answers.put("api/auth/check", new MockResponse().setBody(StartProgram.PROFILE));
        answers.put("api/status/check", new MockResponse().setBody("{}"));
        // The birthdate arrives with a time of day and the screen is expected to show only the
        // date, and the account number 123456789 is expected grouped as "1234 5678 9".
        answers.put("api/profile/info", new MockResponse().setBody("{\"accountNumber\":\"123456789\",\"oApiName\":\"Ivan Petrov\",\"regionName\":\"Moscow\","
                + "\"personalEmail\":\"ivan@example.org\",\"birthdate\":\"01.02.1990 00:00\"}"));
        StartProgram.pointAt(app.url("/").toString());
        // The program is started as a launcher would start it, on the same local server that
        // pointAt was given.
        ActivityController<ActivityMain> main = StartProgram.startMain(app.url("/").toString(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        try {
            ActivityMain activity = main.get();
            // settleMain is called after each click so that the next view exists; after the
            // profile click its result is the current screen, whose class name is checked.
            StartProgram.settleMain(activity);
            activity.findViewById(R.id.settings).performClick();
            StartProgram.settleMain(activity);
            activity.findViewById(R.id.locator_settings_screen_main_button_profile).performClick();
            assertEquals("ScreenProfile", StartProgram.settleMain(activity).getClass().getSimpleName());
            List<String> shown = StartProgram.textsOf(activity.findViewById(R.id.content));
            for (String value : new String[]{"Ivan Petrov", "1234 5678 9", "Moscow", "ivan@example.org", "01.02.1990"}) {
                assertTrue(value + " in " + shown, shown.contains(value));
                // find returns only a shown view, and its height must be above zero, so a row that
                // is in the tree but hidden or not laid out fails; a missing row makes find return
                // null and the call throw.
                assertTrue(value, find(activity.findViewById(R.id.content), value).getHeight() > 0);
            }

            // Replaced before the edit so that the save request gets an ok body; the map is read
            // for each request, so any later info request also gets it.
            answers.put("api/profile/info", new MockResponse().setBody("{\"ok\":true}"));
            // The e-mail text view has no click listener of its own; the loop climbs its parents
            // until it reaches the row that has one.
            View email = find(activity.findViewById(R.id.content), "ivan@example.org");
            while (!email.hasOnClickListeners()) email = (View) email.getParent();
            email.performClick();
            Dialog modal = ShadowDialog.getLatestDialog();
            ((FieldEmail) modal.findViewById(R.id.locator_profile_screen_main_modal_email_edit_email)).setText("ivan@example.com");
            modal.findViewById(R.id.locator_profile_screen_main_modal_email_button_target).performClick();
            // Waits up to 3000 for the new e-mail to show in the content; the last request to the
            // info path must then carry it.
            StartProgram.idleMain(() -> StartProgram.textsOf(activity.findViewById(R.id.content)).contains("ivan@example.com"), 3000);
            List<String> sent = StartProgram.requested(requests, "api/profile/info");
            assertTrue(sent.toString(), sent.get(sent.size() - 1).contains("\"personalEmail\":\"ivan@example.com\""));
            assertTrue(StartProgram.textsOf(activity.findViewById(R.id.content)).contains("ivan@example.com"));
        } finally {
            // The activity is paused, stopped and destroyed, the program's static profile is
            // removed and the program's server is shut down, even when an assertion above failed.
            main.pause().stop().destroy();
            ControllerProfile.removeProfile();
            app.shutdown();
        }
    }

    /**
     * Searches depth first like texts, but returns the first TextView whose text equals the given
     * one and which isShown, that is visible along with its ancestors, or null when there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
