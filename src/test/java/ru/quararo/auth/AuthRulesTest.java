/*
 * Drives the log-in interactor against a mock web server held by the shared AuthJobsTest fixture,
 * whose setUp and tearDown wrap every test. Each flow test queues canned answers before starting
 * the flow, then waits in FeaturesTestApi.idle until the recording callback has stored an expected
 * key in jobs.lastArgs. It then asserts on the recorded arguments, the stored profile and the
 * recorded logouts. The history and logout-action tests call SpAuth and AuthErrorHandlerImpl
 * directly over the same fixture's storage and API.
 */
package ru.quararo.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import ru.quararo.auth.logic.handlers.AuthErrorHandler;
import ru.quararo.auth.logic.handlers.AuthErrorHandlerImpl;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.otp.api.FeatureOtpDataApi;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.async.tasks.TasksDisposer;

/** The rules the log-in rests on: the profile check, the sent code, the phone history and the hold. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    /**
     * The fixture is used by composition, so its server, storage, profile store, API, recorded
     * arguments and logouts are the state every step of a test shares.
     */
    final AuthJobsTest jobs = new AuthJobsTest();

    @Before
    public void setUp() throws Exception {
        jobs.setUp();
    }

    @After
    public void tearDown() throws Exception {
        jobs.tearDown();
    }

    /**
     * Queues one answer with the given body and a cookie, starts a password log-in, submits phone
     * and password, and waits until the callback records either "ok" or "logout". Because it only
     * waits for one of these keys to appear, a second call needs lastArgs cleared first, or the
     * wait ends at once on the earlier key.
     */
    InteractorAuth passwordLogin(String body) {
        jobs.server.enqueue(new MockResponse().setBody(body).addHeader("Set-Cookie", "uid=p1; Path=/"));
        InteractorAuth auth = jobs.interactor();
        auth.startLogin(false, false, new TasksDisposer(), jobs.recording(InteractorAuth.LoginCallback.class));
        auth.setLoginPwd("79001112233", "secret", null);
        FeaturesTestApi.idle(() -> jobs.lastArgs.containsKey("ok") || jobs.lastArgs.containsKey("logout"));
        return auth;
    }

    @Test
    public void profileWithoutWidgetKeyOrOfAnotherPhoneIsLoggedOut() {
        // A body holding only the phone ends in the forced-logout text, no stored profile and
        // exactly one logout.
        passwordLogin("{\"phone\":\"79001112233\"}");
        assertEquals(R.string.auth_logout_dialog_force, ((EntityString) jobs.lastArgs.get("logout")).getStringRes());
        assertFalse(jobs.profileApi.hasProfile());
        assertEquals(1, jobs.logouts.size());

        jobs.lastArgs.clear();
        // The fixture's full profile for the same phone is accepted and stored.
        passwordLogin(AuthJobsTest.PROFILE);
        assertTrue(jobs.profileApi.hasProfile());

        // a stored master refuses a profile of another phone
        jobs.lastArgs.clear();
        // The stored profile keeps its first phone, and the text is the slave variant rather than
        // the forced one.
        passwordLogin(AuthJobsTest.PROFILE.replace("79001112233", "79004445566"));
        assertEquals(R.string.auth_logout_dialog_slave, ((EntityString) jobs.lastArgs.get("logout")).getStringRes());
        assertEquals("79001112233", jobs.profileApi.getPhoneProfile().cleanNoPlus());
    }

    @Test
    public void codeIsDroppedForAnotherNumberAndAnAnswerWithoutOkIsAnError() {
        // Answers are served in queue order: the first, with ok and a length of 4, answers the
        // code request for the first number, and the second, lacking ok, answers the request for
        // the other number.
        jobs.server.enqueue(new MockResponse().setBody("{\"ok\":true,\"codeLength\":4}"));
        jobs.server.enqueue(new MockResponse().setBody("{\"codeLength\":6}"));
        InteractorAuth auth = jobs.interactor();
        auth.startLoginOtp(new TasksDisposer(), jobs.recording(InteractorAuth.LoginCallback.class));

        auth.setLoginOtp(new FormatterPhone().format("79001112233"), "c");
        FeaturesTestApi.idle(() -> auth.getCode() != null);
        // Sending the code for another number drops the code the first answer gave and replaces
        // the stored phone.
        auth.setLoginOtp(new FormatterPhone().format("79004445566"), "c");
        FeaturesTestApi.idle(() -> jobs.lastArgs.containsKey("error"));

        assertNull(auth.getCode());
        assertTrue(jobs.lastArgs.containsKey("error"));
        // The error key is present but its value is null, so the failure carries no message.
        assertNull(jobs.lastArgs.get("error"));
        assertEquals("79004445566", auth.getPhone().cleanNoPlus());
    }

    @Test
    public void phoneHistoryKeepsTheLatestFirstWithinItsLimit() {
        SpAuth sp = new SpAuth(jobs.storage);
        // With a limit of 2, adding 1, 2 and 3 leaves [3, 2]. Adding 2 again moves it to the front
        // without a duplicate, giving [2, 3].
        sp.addHistoryOtpPhone("1", 2);
        sp.addHistoryOtpPhone("2", 2);
        sp.addHistoryOtpPhone("3", 2);
        sp.addHistoryOtpPhone("2", 2);
        assertEquals(List.of("2", "3"), sp.loadHistoryOtpPhones());

        // Deleting returns the list that remains, and deleting the last entry leaves the stored
        // history empty.
        assertEquals(List.of("3"), sp.deleteHistoryOtpPhone("2"));
        assertTrue(sp.deleteHistoryOtpPhone("3").isEmpty());
        assertTrue(sp.loadHistoryOtpPhones().isEmpty());
    }

    @Test
    public void logoutActionReleasesTheHoldAndLogsOutOnlyForItsName() {
        // The handler takes the fixture's profile store, logout, a supplier returning null, the
        // API and a stub OTP API.
        AuthErrorHandlerImpl handler = new AuthErrorHandlerImpl(jobs.profileApi, jobs.logout(), () -> null, jobs.api,
                FeaturesTestApi.answering(FeatureOtpDataApi.class));
        // The hold is set first so the test can see that even an unknown action name releases it.
        // That call returns false and logs nothing out.
        jobs.api.holdOn();

        assertFalse(handler.handleLogoutAction("other", null, null, jobs.recording(AuthErrorHandler.CallbackAction.class)));
        assertFalse(jobs.api.isHold());
        assertTrue(jobs.logouts.isEmpty());

        // Only "mlk_logout" returns true, records a local logout and passes its name to the
        // callback.
        assertTrue(handler.handleLogoutAction("mlk_logout", "401", "bye", jobs.recording(AuthErrorHandler.CallbackAction.class)));
        assertEquals(List.of("local=true"), jobs.logouts);
        assertEquals("mlk_logout", jobs.lastArgs.get("action"));
    }
}
