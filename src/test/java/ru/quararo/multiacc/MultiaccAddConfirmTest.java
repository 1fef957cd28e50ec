package ru.quararo.multiacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.R;
import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityOtpTimeout;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.di.ui.screens.confirm.ScreenMultiaccAddConfirmDependencyProviderImpl;
import ru.quararo.multiacc.storage.data.config.MultiaccDataConfig;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccAddConfirm;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.storage.data.config.ProfileDataConfig;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.zenbeno.network.http.HttpHeaderParser;
import ru.zenbeno.uikit_2_0.fields.FieldOtp;

/** Adding a number to the account: the code sent to it is confirmed on the screen against the operator's API (a local server). */
@RunWith(RobolectricTestRunner.class)
public class MultiaccAddConfirmTest {

    @Test
    public void numberIsAddedOnceItsCodeIsConfirmed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        FeaturesTestApi api = new FeaturesTestApi(server.url("/").toString(), MultiaccDataConfig.INSTANCE.getItems(), ProfileDataConfig.getItems());
        Application app = ApplicationProvider.getApplicationContext();
        FeatureProfileDataApiImpl profile = new FeatureProfileDataApiImpl(new FeaturesTestApi.Storage(app), api,
                new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        profile.init(p -> { });
        EntityProfileImpl master = new EntityProfileImpl();
        master.setPhoneNumber("79001112233");
        profile.setProfile(profile.prepareProfileEntity(master), true);
        // the host's code requests: the data type's request with the interactor's args and fields
        ConfirmCodeApi codes = new ConfirmCodeApi() {
            public DataResult<DataEntityOtpTimeout> timeout(String value, EntityPhone phone) {
                return null;
            }

            public void resendCode(String type, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener) {
                api.requestApi(type).args(args).fields(fields).load(disposer, listener);
            }

            public void verifyCode(String type, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeVerify> listener) {
                api.requestApi(type).args(args).fields(fields).load(disposer, listener);
            }
        };
        MultiaccDependencyProvider provider = FeaturesTestApi.answering(MultiaccDependencyProvider.class, "appContext", app, "dataApi", api,
                "profileApi", profile, "dataConfirmCodeApi", codes,
                "locatorsDialog", FeaturesTestApi.answering(DialogMessageLocatorsProvider.class, "alertButton1", R.id.locator_common_dialog_alert_button_2),
                "dataStrategySettings", new LoadDataStrategySettings(false, FeaturesTestApi.answering(HttpHeaderParser.CacheHeadersConfig.class,
                        "headerCacheControl", "Cache-Control", "headerCacheControlCabinet", "X-Cabinet-Cache-Control", "headerCacheControlDate", "Date",
                        "cacheControlDateFormat", "EEE, dd MMM yyyy HH:mm:ss zzz", "headerCacheControlMaxAge", "max-age",
                        "headerCacheControlNoStore", "no-store", "headerCacheControlRevalidate", "stale-while-revalidate")));
        AtomicBoolean next = new AtomicBoolean();
        EntityPhone added = new FormatterPhone().format("79004445566");
        ScreenMultiaccAddConfirm screen = new ScreenMultiaccAddConfirm()
                .setDependencyProvider(new ScreenMultiaccAddConfirmDependencyProviderImpl(provider))
                .setScreenNavigation(new BaseNavigationScreen.BaseScreenNavigation() {
                    public void next() {
                        next.set(true);
                    }

                    public boolean back() {
                        return false;
                    }
                });
        screen.setPhone(added);
        AppCompatActivity activity = FeaturesTestApi.show(screen);
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        server.enqueue(new MockResponse().setBody("{\"original\":{\"msisdn\":\"79001112233\",\"slavesAvailableToSwitch\":"
                + "[{\"msisdn\":\"79004445566\"}]},\"current\":{\"msisdn\":\"79001112233\"}}"));

        ((FieldOtp) activity.findViewById(R.id.fieldOtp)).setText("1234");
        activity.findViewById(R.id.btnConfirm).performClick();

        RecordedRequest check = server.takeRequest(5, TimeUnit.SECONDS);
        String sent = check.getPath() + " " + check.getBody().readUtf8();
        assertTrue(sent, sent.startsWith("/api/multiaccount/checkCode") && sent.contains("code=1234") && sent.contains("msisdn=" + added.cleanBase()));
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null);
        // the account list is loaded again, so that the new number shows
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/api/multiaccount/summary"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.multiacc_add_ok, added.formattedFull()), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        dialog.findViewById(R.id.locator_common_dialog_alert_button_2).performClick();
        assertTrue(next.get());
        server.shutdown();
    }
}
