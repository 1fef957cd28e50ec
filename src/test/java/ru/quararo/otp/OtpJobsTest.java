/*
 * Tests the one-time-code screen and DataOtp against a local MockWebServer. setUp starts the
 * server, builds the app API on its root URL and wraps it in a DataOtp. showScreen queues a
 * code-length answer, shows the screen and takes the request the screen sends, so each test's next
 * takeRequest sees only its own calls. Answers are served in the order they were queued, so each
 * test queues before the tap that asks. The tests watch outcomes through the finish listener, the
 * error listener, the toast and the enabled state of the buttons.
 */
package ru.quararo.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.otp.di.OtpDependencyProvider;
import ru.quararo.otp.storage.data.adapters.DataOtp;
import ru.quararo.otp.storage.data.config.OtpApiConfig;
import ru.quararo.otp.storage.data.config.OtpDataType;
import ru.quararo.otp.storage.entities.DataEntityOtpTimeout;
import ru.quararo.profile.FeaturesTestApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.fields.FieldOtp;

/**
 * The one-time code against the operator's API: the code entered on the screen and submitted for a
 * sensitive operation, the code's length and a rejected code, and the wait before a new code may be
 * asked for, and a new code asked for once it is over.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpJobsTest {

    /**
     * One server per test. The API and dataOtp both point at it.
     */
    private MockWebServer server;
    private ProfileDataApiImpl api;
    private DataOtp dataOtp;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        api = FeaturesTestApi.appApi(server.url("/").toString());
        // Used directly by the timeout test, with no screen.
        dataOtp = new DataOtp(api);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The code screen for a sensitive operation, its first code asked for; the code length is 4. */
    private AppCompatActivity showScreen(OtpBlockParams block) throws Exception {
        // The first answer sets the code length to 4. The confirm test shows that confirm enables
        // only at four digits.
        server.enqueue(new MockResponse().setBody("{\"codeLength\":4}"));
        // The provider answers the data API and an app config whose authOtpPhoneNumber is "900".
        // The block turns on the SMS retriever, and the data params mark verification and set
        // OTP_VERIFICATION_REQUEST as the resend type.
        BaseScreen<?> screen = new FeatureOtpPresentationApiImpl(FeaturesTestApi.answering(OtpDependencyProvider.class, "dataApi", api,
                "appConfigProvider", FeaturesTestApi.answering(AppConfigProvider.class, "authOtpPhoneNumber", "900")))
                .getScreenOtp(new OtpScreenParams().setScreenTitle(R.string.otp_length_error), block.setUseSmsRetriever(true),
                        new OtpDataParams().setVerificationOtpType(true).setDataTypeResend(OtpDataType.OTP_VERIFICATION_REQUEST));
        AppCompatActivity activity = FeaturesTestApi.show(screen);
        // Consumes the code request made on show. After 5 s takeRequest returns null and getPath
        // fails.
        assertEquals("/api/verification/request", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        return activity;
    }

    @Test
    public void codeEnteredOnTheScreenIsSubmittedForVerification() throws Exception {
        // Set by the finish listener, which also serves as the idle condition.
        AtomicBoolean verified = new AtomicBoolean();
        AppCompatActivity activity = showScreen(new OtpBlockParams().setListenerFinish(() -> verified.set(true)));
        // The empty answer serves the submit. The second code-length answer is spare, and is used
        // only if the screen asks again.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"codeLength\":4}"));

        ((FieldOtp) activity.findViewById(R.id.fieldOtp)).setText("1234");
        activity.findViewById(R.id.btnConfirm).performClick();
        FeaturesTestApi.idle(verified::get);

        assertTrue(verified.get());
        // The submit, since showScreen already took the code request.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/verification/submit", request.getPath());
        String body = request.getBody().readUtf8();
        // The body must carry the typed code and the SENSITIVE_OPERATIONS type as JSON fields.
        assertTrue(body, body.contains("\"otp\":\"1234\""));
        assertTrue(body, body.contains("\"verificationType\":\"SENSITIVE_OPERATIONS\""));
    }

    @Test
    public void anAcceptedCodeFinishesWithNoNewCodeAskedFor() throws Exception {
        AtomicBoolean verified = new AtomicBoolean();
        List<String> errors = new ArrayList<>();
        AppCompatActivity activity = showScreen(new OtpBlockParams().setListenerFinish(() -> verified.set(true)).setErrorListener(errors::add));
        server.enqueue(new MockResponse().setBody("{}"));
        // A 500 sits ready for any further request. A request for a new code after acceptance
        // would take it and report an error, and the request count would rise above 2.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));

        ((FieldOtp) activity.findViewById(R.id.fieldOtp)).setText("1234");
        activity.findViewById(R.id.btnConfirm).performClick();
        // Waits for either outcome, so a failure ends the wait early instead of running out the
        // limit.
        FeaturesTestApi.idle(() -> verified.get() || !errors.isEmpty());

        // The error list is the failure message, so a wrong result shows why.
        assertTrue(errors.toString(), verified.get());
        assertEquals("/api/verification/submit", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Two requests: the code request on show and the submit.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void confirmWaitsForTheWholeCodeAndARejectedCodeIsReported() throws Exception {
        AtomicBoolean verified = new AtomicBoolean();
        List<String> errors = new ArrayList<>();
        AppCompatActivity activity = showScreen(new OtpBlockParams().setListenerFinish(() -> verified.set(true)).setErrorListener(errors::add));
        FieldOtp field = activity.findViewById(R.id.fieldOtp);
        View confirm = activity.findViewById(R.id.btnConfirm);

        // With a code length of 4, three digits keep confirm disabled and the fourth enables it.
        field.setText("123");
        assertFalse(confirm.isEnabled());
        field.setText("1234");
        assertTrue(confirm.isEnabled());

        // A rejected code comes back as status 400.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{}"));
        confirm.performClick();
        FeaturesTestApi.idle(() -> !errors.isEmpty());

        // The error listener receives a single message that names status 400.
        assertEquals(Collections.singletonList("Неизвестная ошибка. Код ошибки: 400"), errors);
        assertFalse(verified.get());
        assertEquals("/api/verification/submit", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void resendTimeoutIsAskedForTheNumber() throws Exception {
        // The first answer has a 45-second timeout. The empty second answer has no timeout field,
        // so hasTimeout is false.
        server.enqueue(new MockResponse().setBody("{\"timeout\":45}"));
        server.enqueue(new MockResponse().setBody("{}"));

        // The formatter reduces "+7 900 111-22-33" to the digits sent as the login parameter,
        // "79001112233".
        DataResult<DataEntityOtpTimeout> timeout = dataOtp.timeout(OtpApiConfig.Values.OTP_AUTH, new FormatterPhone().format("+7 900 111-22-33"));
        assertTrue(timeout.value.hasTimeout());
        assertEquals(45, timeout.value.getTimeout());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // encodedPath leaves out the query, so the login is checked separately.
        assertEquals("/api/otp/currentTimeout", request.getRequestUrl().encodedPath());
        assertEquals("79001112233", request.getRequestUrl().queryParameter(OtpApiConfig.Fields.LOGIN));

        // An input that is already digits, answered by the empty object.
        assertFalse(dataOtp.timeout(OtpApiConfig.Values.OTP_AUTH, new FormatterPhone().format("79001112233")).value.hasTimeout());
    }

    @Test
    public void resendWaitsOutTheTimeoutThenAsksForANewCodeAndIsFreedAfterAFailure() throws Exception {
        // the timeout runs on real time: long enough that showing the screen ends well within it
        server.enqueue(new MockResponse().setBody("{\"codeLength\":4,\"timeout\":10}"));
        // showScreen queues its own code-length answer after the one above. The screen's first
        // request takes the 10-second timeout, and the resend later takes the plain answer.
        AppCompatActivity activity = showScreen(new OtpBlockParams());
        FieldOtp field = activity.findViewById(R.id.fieldOtp);
        View resend = activity.findViewById(R.id.btnResend);

        // Resend stays disabled while the timeout runs.
        assertFalse(resend.isEnabled());
        // At most six waits, each ending early once resend is enabled, so the 10-second real
        // timeout has time to pass.
        for (int i = 0; i < 6 && !resend.isEnabled(); i++) FeaturesTestApi.idle(resend::isEnabled);
        assertTrue(resend.isEnabled());

        // A partial code, so the test can check that resend clears the field.
        field.setText("12");
        resend.performClick();
        // Resend becomes clickable again once its request has finished.
        FeaturesTestApi.idle(resend::isClickable);
        // The resend uses the code-request endpoint, the resend type set in showScreen.
        assertEquals("/api/verification/request", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // A new code clears what was typed.
        assertTrue(TextUtils.isEmpty(field.getText()));

        // The next resend fails with a server error.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        resend.performClick();
        // The button stops being clickable right after the tap, while the request is in flight.
        assertFalse(resend.isClickable());
        FeaturesTestApi.idle(resend::isClickable);
        // A failed resend frees the button again, and a toast reports the 500.
        assertTrue(resend.isClickable());
        assertEquals("Внутренняя ошибка сервера. Код ошибки: 500", ShadowToast.getTextOfLatestToast());
    }
}
