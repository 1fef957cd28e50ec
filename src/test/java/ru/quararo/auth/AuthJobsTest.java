/*
 * Drives the auth feature three ways against local mock servers: through InteractorAuth directly,
 * through single screens and the logout-all sheet joined by their dependency providers, and
 * through the whole started program. It then checks the requests sent and what reached the profile
 * and auth storage. Queue-based tests enqueue answers in exactly the order the code makes
 * requests, and takeRequest returns them in that same order. Whole-program tests instead answer by
 * path from a concurrent map that they change between starts. Recording proxies fill calls,
 * lastArgs and allArgs, and logout() fills logouts; the screen tests wait on these before
 * asserting.
 */
package ru.quararo.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.di.ui.screens.AuthModuleCommon;
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProvider;
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpLocatorsProvider;
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProvider;
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProvider;
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProvider;
import ru.quararo.auth.ui.modals.ModalLogoutAll;
import ru.quararo.auth.ui.screens.ScreenAuthLogin;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.auth.ui.screens.ScreenAuthOtp;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.storage.data.adapters.DataOtp;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.fields.FieldOtp;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.storage.data.gateways.AuthDataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.ui.activities.ActivityMain;

/**
 * Logging in by phone and password or by a one-time code, and logging out, against the operator's
 * API (a local server); the session lands in the profile feature's storage.
 */
@RunWith(RobolectricTestRunner.class)
// by name: the program's start (unlockWithThePin) goes last, as the started program's offline watch goes on asking the API
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AuthJobsTest {

    /**
     * A profile body with exactly one opening brace, so PROFILE.replace("{", "{…,") inserts extra
     * fields at the front. For example, the check answer becomes
     * {"authenticated":true,"profileId":"p1","refreshToken":"r1","phone":…}.
     */
    static final String PROFILE = "{\"phone\":\"79001112233\",\"widgetKey\":\"w1\",\"name\":\"Ivan\",\"accessToken\":\"t1\"}";

    MockWebServer server;
    AuthDataApiImpl api;
    FeaturesTestApi.Storage storage;
    FeatureProfileDataApiImpl profileApi;
    /**
     * Entries such as "ok:false" or "next:" (a call with no arguments), in call order.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * Keyed by method name, so a repeated call keeps only its latest first argument; containsKey
     * is used as "this method was called".
     */
    final java.util.Map<String, Object> lastArgs = new java.util.HashMap<>();
    /**
     * Full argument arrays by method name; the code test reads argument 1 of otp as its
     * OtpBlockParams.
     */
    final java.util.Map<String, Object[]> allArgs = new java.util.HashMap<>();
    /**
     * Each logout request as "local=true" or "local=false".
     */
    final List<String> logouts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = FeaturesTestApi.localServer();
        storage = new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext());
        // The profile feature is built over the test storage and this test's server; init gets a
        // listener that does nothing.
        profileApi = new FeatureProfileDataApiImpl(storage, FeaturesTestApi.appApi(server.url("/").toString()), new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        profileApi.init(profile -> { });
        api = new AuthDataApiImpl();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A callback of the given interface that notes each call as "name:first argument", and the last arguments of each. */
    <T> T recording(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Records an empty first-argument part when the method has no arguments, which is how
            // "next:" arises.
            calls.add(method.getName() + ":" + (args == null || args.length == 0 ? "" : args[0]));
            lastArgs.put(method.getName(), args == null || args.length == 0 ? null : args[0]);
            allArgs.put(method.getName(), args);
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }

    /** The host's local logout: it notes the call and answers success. */
    IActionLogout logout() {
        return new IActionLogout() {
            @Override
            public void logout(TasksDisposer disposer, ITaskResult<Boolean> listener) {
                // The overload without a mode counts as a non-local logout.
                logout(false, disposer, listener);
            }

            @Override
            public void logout(boolean localMode, TasksDisposer disposer, ITaskResult<Boolean> listener) {
                logouts.add("local=" + localMode);
                // Answers success at once on the calling thread, so code waiting on the logout
                // continues without delay.
                listener.result(true);
            }
        };
    }

    InteractorAuth interactor() {
        SpAuth sp = new SpAuth(storage);
        // History limit 5. The header config names the cookies uid and rt, the same names that
        // profile() sets with p1 and r1.
        AppConfigProvider config = FeaturesTestApi.answering(AppConfigProvider.class, "loginHistoryLimit", 5);
        HttpHeadersConfigProvider headers = FeaturesTestApi.answering(HttpHeadersConfigProvider.class,
                "cookieUserId", "uid", "cookieRefreshToken", "rt");
        return new InteractorAuth(FeaturesTestApi.answering(ApiConfigProvider.class), new DataAuth(api, headers),
                new AuthTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)), sp, config,
                () -> new InteractorAuthFinish(profileApi, config, sp, FeaturesTestApi.answering(AuthProcessListener.class), logout(), api));
    }

    /**
     * Visits children before the view itself and returns the first EditText found depth-first, or
     * null when the subtree has none.
     */
    static EditText editText(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    static MockResponse profile() {
        // Two separate Set-Cookie headers, uid=p1 and rt=r1, alongside the profile body.
        return new MockResponse().setBody(PROFILE).addHeader("Set-Cookie", "uid=p1; Path=/").addHeader("Set-Cookie", "rt=r1; Path=/");
    }

    @Test
    public void logInByPhoneAndPassword() throws Exception {
        server.enqueue(profile());
        InteractorAuth auth = interactor();
        // The callback records every call, so completion is seen as "ok:false" in calls.
        auth.startLogin(false, false, new TasksDisposer(), recording(InteractorAuth.LoginCallback.class));

        // The formatted "+7 (900) 111-22-33" is expected to go out as login=79001112233, digits
        // only.
        auth.setLoginPwd("+7 (900) 111-22-33", "secret", null);
        FeaturesTestApi.idle(() -> calls.contains("ok:false"));

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/login", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("login=79001112233") && body.contains("password=secret"));
        assertTrue(calls.toString(), calls.contains("ok:false"));
        assertTrue(profileApi.hasProfile());
        assertEquals("p1", profileApi.getProfileId());
        assertEquals("79001112233", profileApi.getPhoneProfile().cleanNoPlus());
    }

    @Test
    public void logInOnTheMainScreenThenWithThePassword() throws Exception {
        // Three answers in request order: an empty body for the first request, the code request's
        // answer with codeLength 4, then the password login's profile.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"ok\":true,\"codeLength\":4}"));
        server.enqueue(profile());
        AuthModuleCommon.Companion.release();
        // Name/value pairs shared by both screens' providers, so the password screen works with
        // the same data API, storage and profile API as the main screen.
        Object[] host = {"dataApi", api, "spStorageApi", storage, "profileApi", profileApi, "logoutListener", logout(),
                "appConfig", FeaturesTestApi.answering(AppConfigProvider.class, "loginHistoryLimit", 5),
                "headersConfig", FeaturesTestApi.answering(HttpHeadersConfigProvider.class, "cookieUserId", "uid", "cookieRefreshToken", "rt")};
        // the main screen shows, its hidden captcha asks nothing, and Continue asks a code for the number
        ScreenAuthMain main = new ScreenAuthMain().setDependencyProvider(FeaturesTestApi.answering(ScreenAuthMainDependencyProvider.class, host));
        main.setScreenNavigation(recording(ScreenAuthMain.Navigation.class));
        FeaturesTestApi.show(main);
        assertEquals(View.VISIBLE, main.getView().getVisibility());
        // The number is typed without its leading 7; the later login body shows it as 79001112233.
        editText(main.getView().findViewById(R.id.form)).setText("9001112233");
        main.getView().findViewById(R.id.locator_auth_screen_main_button_continue).performClick();
        // The main screen's navigation reports otp once the code has been requested.
        FeaturesTestApi.idle(() -> lastArgs.containsKey("otp"));
        // Discards the first request, answered by the empty body, so the next takeRequest returns
        // the code request.
        server.takeRequest();
        assertEquals("/api/auth/otp/request", server.takeRequest().getPath());

        // the password screen logs the same number in with the typed password
        ScreenAuthPwd pwd = new ScreenAuthPwd().setDependencyProvider(FeaturesTestApi.answering(ScreenAuthPwdDependencyProvider.class, host));
        pwd.setScreenNavigation(recording(ScreenAuthPwd.Navigation.class));
        FeaturesTestApi.show(pwd);
        assertEquals(View.VISIBLE, pwd.getView().getVisibility());
        editText(pwd.getView().findViewById(R.id.field_password)).setText("secret1");
        pwd.getView().findViewById(R.id.locator_auth_screen_password_button_login).performClick();
        // The password login is done once the profile feature holds a profile.
        FeaturesTestApi.idle(profileApi::hasProfile);

        // The third request is the password login, sent with the number typed on the main screen.
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("login=79001112233") && body.contains("password=secret1"));
        assertEquals("p1", profileApi.getProfileId());
    }

    @Test
    public void logInByOneTimeCode() throws Exception {
        // Three answers: an empty body for the captcha check, the code request's codeLength 4, and
        // the profile for the code's submission.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"ok\":true,\"codeLength\":4}"));
        server.enqueue(profile());
        // the login screen, joined by its own component, asks for a code for the entered phone
        AuthModuleCommon.Companion.release();
        ScreenAuthLogin screen = new ScreenAuthLogin().setDependencyProvider(FeaturesTestApi.answering(ScreenAuthLoginDependencyProvider.class,
                "dataApi", api, "spStorageApi", storage, "profileApi", profileApi, "logoutListener", logout(),
                "appConfig", FeaturesTestApi.answering(AppConfigProvider.class, "loginHistoryLimit", 5),
                "headersConfig", FeaturesTestApi.answering(HttpHeadersConfigProvider.class, "cookieUserId", "uid", "cookieRefreshToken", "rt")));
        screen.setScreenNavigation(recording(ScreenAuthLogin.Navigation.class));
        FeaturesTestApi.show(screen);
        editText(screen.getView().findViewById(R.id.field)).setText("9004445566");
        screen.getView().findViewById(R.id.uikit_old_button_progress_button).performClick();
        FeaturesTestApi.idle(() -> lastArgs.containsKey("otp"));
        // the code block shows and counts down for the number the user typed
        assertEquals("79004445566", ((OtpBlockParams) allArgs.get("otp")[1]).getPhone().cleanNoPlus());
        InteractorAuth auth = screen.getInteractor();
        // Comes from the code request's answer {"ok":true,"codeLength":4}.
        assertEquals(Integer.valueOf(4), auth.getCode().getCodeLength());
        assertTrue(server.takeRequest().getPath().startsWith("/api/captcha/isRequired"));
        assertEquals("/api/auth/otp/request", server.takeRequest().getPath());

        // the code block submits the entered code with the fields the interactor gives it
        TasksDisposer disposer = new TasksDisposer();
        // The callback does nothing; the map is copied so the code field can be put without
        // touching the params' own map.
        ru.quararo.otp.api.entities.OtpDataParams params = auth.getOtpDataParams(code -> { });
        java.util.Map<String, String> fields = new java.util.HashMap<>(params.getVerifyFields());
        fields.put(params.getFieldCode(), "1234");
        // The result goes to the interactor's otpResult, which completes the login and calls next
        // on the recorded navigation.
        new DataOtp(api).verifyCode(params.getDataTypeVerify(), null, fields, null, disposer, true, auth::otpResult);
        FeaturesTestApi.idle(() -> calls.contains("next:"));

        // The submission carries the code and the typed number, 79004445566.
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("otp=1234") && body.contains("login=79004445566"));
        assertTrue(calls.toString(), calls.contains("next:"));
        // The stored phone comes from the profile answer's 79001112233, not from the number that
        // was typed.
        assertEquals("79001112233", profileApi.getPhoneProfile().cleanNoPlus());
        // The first stored code-login history entry holds the typed number, so it contains 900.
        assertTrue(new SpAuth(storage).loadHistoryOtpPhones().get(0).contains("900"));
    }

    @Test
    public void logInOnTheCodeScreen() throws Exception {
        // Four answers: the captcha check, the code request, an empty body for the resend timeout
        // asked when the screen shows, and the profile for the submission.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"ok\":true,\"codeLength\":4}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(profile());
        // the code screen, joined by its component through the feature's provider, follows the code request
        AuthModuleCommon.Companion.release();
        ScreenAuthOtp screen = new ScreenAuthOtp().setDependencyProvider(new ScreenAuthOtpDependencyProviderImpl(FeaturesTestApi.answering(AuthDependencyProvider.class,
                "dataApi", api, "dataConfirmCodeApi", new ConfirmCodeApiImpl(), "spStorageApi", storage, "profileApi", profileApi, "logoutListener", logout(),
                "appConfigApi", FeaturesTestApi.answering(AppConfigProvider.class, "loginHistoryLimit", 5),
                "headersConfigProvider", FeaturesTestApi.answering(HttpHeadersConfigProvider.class, "cookieUserId", "uid", "cookieRefreshToken", "rt"),
                "locatorsOtp", FeaturesTestApi.answering(ScreenAuthOtpLocatorsProvider.class,
                        "otpButtonContiniue", R.id.locator_auth_screen_otp_button_continiue, "otpEditCode", R.id.locator_auth_screen_otp_edit_code))));
        // Setting the number starts the code request; getCode becomes non-null once its answer is
        // in.
        screen.getInteractor().setLoginOtp(new FormatterPhone().format("79001112233"), null);
        FeaturesTestApi.idle(() -> screen.getInteractor().getCode() != null);
        // Discards the captcha check so the next takeRequest is the code request.
        server.takeRequest();
        assertEquals("/api/auth/otp/request", server.takeRequest().getPath());
        // Navigation is set before show so that the next call made on submission is recorded.
        screen.setScreenNavigation(recording(ScreenAuthOtp.Navigation.class));
        // Showing the screen makes it ask for the resend timeout, the third queued request.
        AppCompatActivity activity = FeaturesTestApi.show(screen);
        // the code's resend waits the time the API gives for the number
        assertTrue(server.takeRequest().getPath().startsWith("/api/otp/currentTimeout?login=79001112233"));

        ((FieldOtp) activity.findViewById(R.id.locator_auth_screen_otp_edit_code)).setText("1234");
        // The field and button ids are the ones locatorsOtp hands the screen, including the
        // spelling continiue.
        activity.findViewById(R.id.locator_auth_screen_otp_button_continiue).performClick();
        FeaturesTestApi.idle(() -> calls.contains("next:"));

        RecordedRequest submit = server.takeRequest();
        String body = submit.getBody().readUtf8();
        assertEquals("/api/auth/otp/submit", submit.getPath());
        assertTrue(body, body.contains("otp=1234") && body.contains("login=79001112233"));
        assertTrue(calls.toString(), calls.contains("next:"));
        assertEquals("79001112233", profileApi.getPhoneProfile().cleanNoPlus());
    }

    @Test
    public void logOutOfAllSessions() throws Exception {
        // The one answer is for the invalidate request made by the sheet's logout button.
        server.enqueue(new MockResponse().setBody("{}"));
        List<Boolean> results = new ArrayList<>();
        // the bottom sheet, joined by its component, asks and then shows the outcome
        new ModalLogoutAll(FeaturesTestApi.activity(), new Group(), FeaturesTestApi.answering(ModalLogoutAllDependencyProvider.class,
                "dataApi", api, "logoutListener", logout()), results::add).show();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the confirm step asks with its title, note and labelled button
        List<String> confirm = StartProgram.textsOf(sheet.findViewById(R.id.confirm));
        // The confirm step's texts, in order, must be exactly the title, the note and the button
        // label.
        assertEquals(List.of(sheet.getContext().getString(R.string.auth_popup_logout_all_title), sheet.getContext().getString(R.string.auth_popup_logout_all_note),
                sheet.getContext().getString(R.string.auth_popup_logout_all_button)), confirm);
        sheet.findViewById(R.id.btn_logout).performClick();
        // The result step becomes visible only after the invalidate answer has come back.
        FeaturesTestApi.idle(() -> sheet.findViewById(R.id.result).getVisibility() == View.VISIBLE);
        sheet.findViewById(R.id.btn_finish).performClick();

        assertEquals("/api/auth/invalidate", server.takeRequest().getPath());
        // The sheet reports success once, and the host's logout was asked in local mode.
        assertEquals(List.of(true), results);
        assertEquals(List.of("local=true"), logouts);
    }

    /**
     * The program's start with a PIN set and the network login refused asks the PIN on its re-login sheet: a
     * wrong one is refused; at the next start the right one unlocks the main screen.
     */
    @Test
    public void unlockWithThePin() throws Exception {
        // Concurrent because the server's thread reads answers and appends requests while the test
        // changes answers between starts.
        Map<String, MockResponse> answers = new ConcurrentHashMap<>();
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        MockWebServer app = StartProgram.localServer(answers, requests);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The first start finds an authenticated session with profile p1 and refresh token r1, so
        // it logs in normally.
        answers.put("api/auth/check", new MockResponse().setBody(PROFILE.replace("{", "{\"authenticated\":true,\"profileId\":\"p1\",\"refreshToken\":\"r1\",")));
        answers.put("api/status/check", new MockResponse().setBody("{}"));
        StartProgram.pointAt(app.url("/").toString());
        ActivityController<ActivityMain> main = StartProgram.startMain(app.url("/").toString(), launcher);
        try {
            StartProgram.settleMain(main.get());
            // With a PIN now marked as set, the network re-login fails (401 a100) and the check
            // reports no session. The PIN is refused with 400 ap490 until the wrong attempt has
            // been seen.
            ControllerProfile.setPinExist();
            answers.put("api/auth/refresh/login", new MockResponse().setResponseCode(401).setBody("{\"code\":\"a100\"}"));
            answers.put("api/auth/check", new MockResponse().setBody("{\"authenticated\":false}"));
            answers.put("api/auth/pin", new MockResponse().setResponseCode(400).setBody("{\"code\":\"ap490\",\"message\":\"Wrong\"}"));
            // Two starts: the first types a wrong PIN, the second the accepted one.
            for (String pin : new String[]{"1358", "1357"}) {
                main.pause().stop().destroy();
                // Keeps the old dialog so the wait below accepts only a new one shown by this
                // start.
                Dialog previous = ShadowDialog.getLatestDialog();
                main = StartProgram.startMain(app.url("/").toString(), launcher);
                StartProgram.idleMain(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing(), 10000);
                Dialog sheet = ShadowDialog.getLatestDialog();
                typePin(sheet, pin);
                if (pin.equals("1358")) {
                    // The wrong PIN leaves an error text on the sheet that begins "Error pin
                    // enter: 2".
                    StartProgram.idleMain(() -> StartProgram.textsOf(sheet.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Error pin enter: 2")), 3000);
                    assertTrue(StartProgram.textsOf(sheet.getWindow().getDecorView()).toString(),
                            StartProgram.textsOf(sheet.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Error pin enter: 2")));
                    // Swapped in before the next start, so the second PIN's request is answered as
                    // authenticated.
                    answers.put("api/auth/pin", new MockResponse().setBody(PROFILE.replace("{", "{\"authenticated\":true,")));
                } else {
                    // unlocked, the program offers the fingerprint login: declined, it goes on to the main screen
                    String decline = sheet.getContext().getString(R.string.uikit_old_button_cancel);
                    // Waits for a dialog other than the PIN sheet that shows the cancel label.
                    StartProgram.idleMain(() -> ShadowDialog.getLatestDialog() != sheet && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), decline) != null, 5000);
                    View declined = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), decline);
                    while (!declined.hasOnClickListeners()) declined = (View) declined.getParent();
                    declined.performClick();
                }
            }
            // settleMain returns the current screen; after the decline it must be the mobile main
            // screen.
            assertEquals("ScreenMainMobile", StartProgram.settleMain(main.get()).getClass().getSimpleName());
            List<String> sent = StartProgram.requested(requests, "api/auth/pin");
            // Exactly two PIN requests reached the server, the wrong PIN first and then the
            // accepted one, each as a "pin" JSON field.
            assertEquals(2, sent.size());
            assertTrue(sent.toString(), sent.get(0).contains("\"pin\":\"1358\"") && sent.get(1).contains("\"pin\":\"1357\""));
        } finally {
            // Removes the profile so a later test does not start with this session.
            main.pause().stop().destroy();
            ControllerProfile.removeProfile();
            app.shutdown();
        }
    }

    /**
     * Depth-first search that checks a view's own text first; it needs an exact whole-text match
     * and returns the first hit or null.
     */
    static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void typePin(Dialog sheet, String pin) {
        // Indexed by digit value, so digit - '0' maps '7' to button_7. A character that is not a
        // digit gives an index outside 0..9 and throws.
        int[] keys = {R.id.locator_common_keyboard_button_0, R.id.locator_common_keyboard_button_1, R.id.locator_common_keyboard_button_2,
                R.id.locator_common_keyboard_button_3, R.id.locator_common_keyboard_button_4, R.id.locator_common_keyboard_button_5,
                R.id.locator_common_keyboard_button_6, R.id.locator_common_keyboard_button_7, R.id.locator_common_keyboard_button_8,
                R.id.locator_common_keyboard_button_9};
        for (char digit : pin.toCharArray()) {
            sheet.findViewById(keys[digit - '0']).performClick();
            // A short wait after each key so the sheet handles it before the next.
            StartProgram.idleMain(() -> false, 100);
        }
    }

    /**
     * The program's start with a PIN set and the network login refused: its re-login sheet, switched from the PIN
     * to the code and on to the password, shows the password mode with its button to get a password.
     */
    @Test
    public void unlockWithThePinSheetSwitchesToThePassword() throws Exception {
        Map<String, MockResponse> answers = new ConcurrentHashMap<>();
        MockWebServer app = StartProgram.localServer(answers, new CopyOnWriteArrayList<>());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        answers.put("api/auth/check", new MockResponse().setBody(PROFILE.replace("{", "{\"authenticated\":true,\"profileId\":\"p1\",\"refreshToken\":\"r1\",")));
        answers.put("api/status/check", new MockResponse().setBody("{}"));
        StartProgram.pointAt(app.url("/").toString());
        ActivityController<ActivityMain> main = StartProgram.startMain(app.url("/").toString(), launcher);
        try {
            StartProgram.settleMain(main.get());
            ControllerProfile.setPinExist();
            // Same setup as unlockWithThePin: the next start's network login fails, so the
            // re-login sheet shows.
            answers.put("api/auth/refresh/login", new MockResponse().setResponseCode(401).setBody("{\"code\":\"a100\"}"));
            answers.put("api/auth/check", new MockResponse().setBody("{\"authenticated\":false}"));
            main.pause().stop().destroy();
            Dialog previous = ShadowDialog.getLatestDialog();
            main = StartProgram.startMain(app.url("/").toString(), launcher);
            StartProgram.idleMain(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing(), 10000);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Taps the mode switch first and then the password choice, waiting after each for the
            // sheet to change.
            for (int mode : new int[]{R.string.auth_reauth_button_change_mode, R.string.auth_reauth_button_pwd}) {
                String word = sheet.getContext().getString(mode);
                StartProgram.idleMain(() -> find(sheet.getWindow().getDecorView(), word) != null, 5000);
                View button = find(sheet.getWindow().getDecorView(), word);
                while (!button.hasOnClickListeners()) button = (View) button.getParent();
                button.performClick();
                StartProgram.idleMain(() -> false, 300);
            }
            View getPassword = sheet.findViewById(R.id.btnGetPwd);
            // Password mode is on when the get-password button is shown with its label.
            assertTrue(StartProgram.textsOf(sheet.getWindow().getDecorView()).toString(), getPassword.isShown()
                    && StartProgram.textsOf(getPassword).contains(sheet.getContext().getString(R.string.auth_button_get_password)));
        } finally {
            main.pause().stop().destroy();
            ControllerProfile.removeProfile();
            app.shutdown();
        }
    }

    /**
     * The program's start with no profile shows the login; the number typed and continue tapped while the API asks for a
     * captcha, the captcha screen shows its field and the button that turns to the password login, with its word.
     */
    @Test
    public void loginAskedForACaptchaShowsTheCaptchaScreen() throws Exception {
        // Clears the profile and the shared login state left by earlier tests, so the start shows
        // the login screen.
        ControllerProfile.removeProfile();
        AuthModuleCommon.Companion.release();
        Map<String, MockResponse> answers = new ConcurrentHashMap<>();
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        MockWebServer app = StartProgram.localServer(answers, requests);
        answers.put("api/auth/check", new MockResponse().setBody("{\"authenticated\":false}"));
        // The captcha check asks for a captcha, so Continue leads to the captcha screen instead of
        // a code request.
        answers.put("api/captcha/isRequired", new MockResponse().setBody("{\"captchaRequired\":true}"));
        StartProgram.pointAt(app.url("/").toString());
        ActivityController<ActivityMain> main = StartProgram.startMain(app.url("/").toString(),
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        try {
            ScreenAuthMain login = (ScreenAuthMain) StartProgram.settleMain(main.get());
            editText(login.getView().findViewById(R.id.form)).setText("9004445566");
            login.getView().findViewById(R.id.locator_auth_screen_main_button_continue).performClick();
            // Waits for the captcha check request to reach the server.
            StartProgram.idleMain(() -> !StartProgram.requested(requests, "api/captcha/isRequired").isEmpty(), 5000);

            // The settled screen after Continue is the captcha screen.
            Object captcha = StartProgram.settleMain(main.get());
            assertEquals("ScreenAuthOtpCaptcha", captcha.getClass().getSimpleName());
            View screen = ((ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha) captcha).getView();
            StartProgram.idleMain(() -> screen.findViewById(R.id.captchaField).isShown(), 3000);
            assertTrue(screen.findViewById(R.id.captchaField).isShown());
            assertTrue(editText(screen.findViewById(R.id.captchaField)).isShown());
            // The extra button is the one that switches to the password login, labelled with
            // auth_otp_pwd.
            View password = screen.findViewById(R.id.btnExtra);
            assertTrue(StartProgram.textsOf(screen).toString(), password.isShown()
                    && StartProgram.textsOf(password).contains(screen.getContext().getString(R.string.auth_otp_pwd)));
        } finally {
            main.pause().stop().destroy();
            app.shutdown();
        }
    }

    /**
     * The program's start logs the subscriber in (its number goes to the login history), the user logs out; at the next
     * start the login's number field opens the history's sheet with the number's row, and the row's delete removes the
     * number from the history: the sheet closes and the stored history no longer holds it.
     */
    @Test
    public void loginNumberHistoryDeletesTheNumberOnItsSheet() throws Exception {
        Map<String, MockResponse> answers = new ConcurrentHashMap<>();
        MockWebServer app = StartProgram.localServer(answers, new CopyOnWriteArrayList<>());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        answers.put("api/auth/check", new MockResponse().setBody(PROFILE.replace("{", "{\"authenticated\":true,\"profileId\":\"p1\",\"refreshToken\":\"r1\",")));
        answers.put("api/status/check", new MockResponse().setBody("{}"));
        answers.put("api/captcha/isRequired", new MockResponse().setBody("{\"captchaRequired\":false}"));
        // Also releases the shared login component, so this start builds it afresh.
        ControllerProfile.removeProfile(); // a new install: the tests before leave a profile and the login's shared interactor
        AuthModuleCommon.Companion.release();
        StartProgram.pointAt(app.url("/").toString());
        ActivityController<ActivityMain> main = StartProgram.startMain(app.url("/").toString(), launcher);
        try {
            StartProgram.settleMain(main.get());
            // The profile's phone formatted in full, as the login history stores it.
            String number = new FormatterPhone().format("79001112233").formattedFull();
            SpAuth history = new SpAuth(new SpStorageApiImpl());
            // After the first start's login, the history holds that number and nothing else.
            assertEquals(List.of(number), history.loadHistoryPhones());
            List<Boolean> loggedOut = new ArrayList<>();
            // A local logout through the program's own action; its single result must be true.
            new ActionLogout().logout(true, new TasksDisposer(), loggedOut::add);
            StartProgram.idleMain(() -> !loggedOut.isEmpty(), 5000);
            assertEquals(List.of(true), loggedOut);
            main.pause().stop().destroy();
            // The next start finds no session and shows the login screen.
            answers.put("api/auth/check", new MockResponse().setBody("{\"authenticated\":false}"));
            main = StartProgram.startMain(app.url("/").toString(), launcher);

            ScreenAuthMain login = (ScreenAuthMain) StartProgram.settleMain(main.get());
            View field = editText(login.getView().findViewById(R.id.form));
            while (!(field instanceof FieldPhone)) field = (View) field.getParent();
            field.findViewById(R.id.icon).performClick();
            StartProgram.idleMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("ModalAuthPhonesHistory"), 3000);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals("ModalAuthPhonesHistory", sheet.getClass().getSimpleName());
            // The sheet's rows are ready once the delete button is there.
            StartProgram.idleMain(() -> sheet.findViewById(R.id.locator_auth_screen_main_modal_numbers_list_numbers_item_button_delete) != null, 3000);
            View row = sheet.findViewById(R.id.locator_auth_screen_main_modal_numbers_list_numbers_item_view_phone);
            // The row shows the stored number.
            assertTrue(StartProgram.textsOf(sheet.getWindow().getDecorView()).toString(), row.isShown() && StartProgram.textsOf(row).contains(number));

            // Deleting the only number closes the sheet and empties the stored history.
            sheet.findViewById(R.id.locator_auth_screen_main_modal_numbers_list_numbers_item_button_delete).performClick();
            StartProgram.idleMain(() -> !sheet.isShowing(), 3000);
            assertFalse(sheet.isShowing());
            assertEquals(List.of(), history.loadHistoryPhones());
        } finally {
            main.pause().stop().destroy();
            ControllerProfile.removeProfile();
            app.shutdown();
        }
    }
}
