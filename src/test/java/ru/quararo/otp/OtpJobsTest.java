package ru.quararo.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.otp.storage.data.adapters.DataOtp;
import ru.quararo.otp.storage.data.config.OtpApiConfig;
import ru.quararo.otp.storage.data.config.OtpDataConfig;
import ru.quararo.otp.storage.entities.DataEntityOtpTimeout;
import ru.quararo.otp.storage.entities.DataEntityOtpVerificationSubmit;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.data.core.DataResult;

/**
 * The one-time code against the operator's API: the code submitted for a sensitive operation, and
 * the wait before a new code may be asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpJobsTest {

    private MockWebServer server;
    private DataOtp dataOtp;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        dataOtp = new DataOtp(new FeaturesTestApi(server.url("/").toString(), OtpDataConfig.getItems()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void codeIsSubmittedForVerification() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        DataEntityOtpVerificationSubmit submit = new DataEntityOtpVerificationSubmit();
        submit.setOtp("1234");
        submit.setVerificationType(OtpApiConfig.Values.OTP_VERIFICATION_TYPE);

        assertTrue(dataOtp.verificationSubmit(submit).isSuccess());

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/verification/submit", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"otp\":\"1234\""));
        assertTrue(body, body.contains("\"verificationType\":\"SENSITIVE_OPERATIONS\""));
    }

    @Test
    public void resendTimeoutIsAskedForTheNumber() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"timeout\":45}"));
        server.enqueue(new MockResponse().setBody("{}"));

        DataResult<DataEntityOtpTimeout> timeout = dataOtp.timeout(OtpApiConfig.Values.OTP_AUTH, new FormatterPhone().format("+7 900 111-22-33"));
        assertTrue(timeout.value.hasTimeout());
        assertEquals(45, timeout.value.getTimeout());
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/otp/currentTimeout", request.getRequestUrl().encodedPath());
        assertEquals("79001112233", request.getRequestUrl().queryParameter(OtpApiConfig.Fields.LOGIN));

        assertFalse(dataOtp.timeout(OtpApiConfig.Values.OTP_AUTH, new FormatterPhone().format("79001112233")).value.hasTimeout());
    }
}
