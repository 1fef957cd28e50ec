/*
 * Drives the multi-account feature through its real repository, actions, screens and the whole
 * program. A local server answers each API path from the answers map and records every request
 * into requests. The tests share the feature's singleton Room database through dao. masterProfile
 * and repository wire a fresh master session and repository for a test, while headers supplies
 * stubbed cookie names. The tests set the answers a job needs before starting it, then wait for an
 * observable effect such as a callback, a view count or a dialog.
 */
package ru.quararo.multiacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.di.ui.screens.confirm.ScreenMultiaccAddConfirmDependencyProviderImpl;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountAdd;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentSlavePersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity;
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccAddConfirm;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.entities.EntityMultiAccountNumberImpl;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.fields.FieldOtp;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.ui.activities.ActivityMain;

/**
 * Switching to another number of the account, the numbers screen and adding a number confirmed by
 * a code, against the operator's API (a local server), and the accounts kept in the feature's database.
 */
@RunWith(RobolectricTestRunner.class)
// by name: the program's start (theSettingsOpenTheNumbers) goes last, as the started program's offline watch goes on asking the API
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MultiaccJobsTest {

    MockWebServer server;
    /** The API's answers by path; the app's config, asked anew for each session set, has no settings. */
    final Map<String, MockResponse> answers = new ConcurrentHashMap<>(Map.of("api/appConfig/mlk", new MockResponse().setBody("{}")));
    /**
     * A copy-on-write list, because the server thread appends while the test thread reads.
     */
    final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    ProfileDataApiImpl api;
    MultiaccDao dao;

    @Before
    public void setUp() throws Exception {
        server = StartProgram.localServer(answers, requests);
        api = FeaturesTestApi.appApi(server.url("/").toString());
        // The database is a process-wide instance, so rows written by one test stay visible to the
        // next unless cleared.
        dao = MultiaccDataBase.Companion.getInstance(ApplicationProvider.getApplicationContext()).multiaccDao();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static HttpHeadersConfigProvider headers() {
        // Arguments pair a method name with its answer: the user id cookie is uid, the refresh
        // token rt and the slave id sid, matching the Set-Cookie names in the switch test.
        return FeaturesTestApi.answering(HttpHeadersConfigProvider.class,
                "cookieUserId", "uid", "cookieRefreshToken", "rt", "cookieSlaveId", "sid");
    }

    /** The session of the master number 79001112233. */
    FeatureProfileDataApiImpl masterProfile() {
        // The profile talks to the same api as the repository, so its session requests go to the
        // local server too.
        FeatureProfileDataApiImpl profile = new FeatureProfileDataApiImpl(new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext()),
                api, new ProfileTracker(FeaturesTestApi.answering(FeatureTrackerDataApi.class)));
        profile.init(p -> { });
        EntityProfileImpl master = new EntityProfileImpl();
        master.setPhoneNumber("79001112233");
        master.setProfileId("master");
        // Stores the master as the signed-in profile, so actions that need the current number read
        // 79001112233.
        profile.setProfile(profile.prepareProfileEntity(master), true);
        return profile;
    }

    MultiAccountRepositoryImpl repository() {
        HttpHeadersConfigProvider headers = headers();
        LoadDataStrategySettings settings = FeaturesTestApi.strategySettings();
        // One summary service serves both the database-backed strategy and the silent one, so
        // either path asks the same summary path.
        MultiAccountRemoteServiceImpl summary = new MultiAccountRemoteServiceImpl(api);
        return new MultiAccountRepositoryImpl(
                new MultiAccountStrategy(dao, summary, new MultiAccountMapper(), settings),
                new OperationStrategyDefault<>(new MultiAccountDeleteRemoteServiceImpl(api)),
                new MultiaccLocalUpdateStrategy(dao),
                new MultiAccountChangeStrategy(new MultiAccountChangeRemoteServiceImpl(api, headers)),
                new MultiAccountSilentStrategy(summary, new MultiAccountMapper(), settings),
                new MultiAccountAddStrategy(new MultiAccountAddRemoteServiceImpl(api)),
                new RoomRxSchedulersImpl(MultiaccDataBase.Companion.getInstance(ApplicationProvider.getApplicationContext())));
    }

    /**
     * An add answer with no required authentication types still asks for a code: the result reads
     * OTP.
     */
    @Test
    public void aNumberAddedWithNoChecksListedIsConfirmedByCode() {
        answers.put("api/multiaccount/add", new MockResponse().setBody("{\"requiredAuthenticationTypes\":[]}"));
        List<String> results = new ArrayList<>();

        new ActionMultiaccountAdd(repository(), masterProfile()).setInfo("Kid", "9004445566")
                .execute(new TasksDisposer(), result -> results.add(String.valueOf(result)));
        FeaturesTestApi.idle(() -> !results.isEmpty());

        String sent = StartProgram.requested(requests, "api/multiaccount/add").toString();
        assertTrue(sent, sent.contains("msisdn=9004445566"));
        assertEquals(List.of("OTP"), results);
    }

    @Test
    public void switchToAnotherNumber() throws Exception {
        // The change answer sets uid back to master and sid to slave-2, so the session keeps the
        // master user while switching the slave id.
        answers.put("api/multiaccount/change", new MockResponse().setBody("{\"phone\":\"79004445566\",\"widgetKey\":\"w2\"}")
                .addHeader("Set-Cookie", "uid=master; Path=/").addHeader("Set-Cookie", "sid=slave-2; Path=/"));
        // The summary is served with a 60-second max-age, and its current number is already the
        // slave.
        answers.put("api/multiaccount/summary", new MockResponse().setBody("{\"original\":{\"msisdn\":\"79001112233\",\"slavesAvailableToSwitch\":"
                + "[{\"msisdn\":\"79004445566\",\"name\":\"Kid\"}]},\"current\":{\"msisdn\":\"79004445566\",\"masters\":[\"79001112233\"]}}")
                .addHeader("Cache-Control", "max-age=60").addHeader("Date", "Mon, 14 Dec 2026 23:00:00 GMT"));
        FeatureProfileDataApiImpl profile = masterProfile();
        MultiAccountRepositoryImpl repository = repository();
        List<String> calls = new ArrayList<>();

        FeatureMultiaccDataApiImpl multiacc = new FeatureMultiaccDataApiImpl();
        // The interactor gets real actions over the same repository and profile, while the segment
        // and tariff APIs are empty stubs.
        multiacc.setInteractor(new InteractorMultiacc(new LoaderMultiaccount(repository, profile), new LoaderMultiaccSilent(repository, profile),
                new ActionMultiaccountDelete(repository, profile), new ActionMultiaccountChange(repository, profile), new ActionMultiaccUpdate(repository),
                profile, FeaturesTestApi.answering(DataSegmentApi.class), FeaturesTestApi.answering(WidgetTariffApi.class)));
        // A dynamic proxy stands in for the listener and records the name of every method called
        // on it, so a failing switch shows which callbacks came.
        multiacc.init(new TasksDisposer(), (MultiaccDataListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MultiaccDataListener.class}, (proxy, method, args) -> calls.add(method.getName())));
        multiacc.change(new EntityMultiAccountNumberImpl(new FormatterPhone().format("79004445566"), false));
        // Waits until the profile marks the slave as active, the last visible step of the switch.
        FeaturesTestApi.idle(profile::isActiveSlave);

        String sent = StartProgram.requested(requests, "api/multiaccount/change").toString();
        assertTrue(sent, sent.contains("msisdn=79004445566"));
        assertFalse(StartProgram.requested(requests, "api/multiaccount/summary").isEmpty());
        assertTrue(calls.toString(), profile.isActiveSlave());
        assertEquals("79004445566", profile.getPhoneActive().cleanNoPlus());
        // the slave's id wins over the user id of the session
        assertEquals("slave-2", profile.getActiveId());
        // The signed-in profile's own phone stays the master's, even though the active phone is
        // now the slave's.
        assertEquals("79001112233", profile.getPhoneProfile().cleanNoPlus());
    }

    @Test
    public void numbersScreenShowsTheAccountsFromTheApi() throws Exception {
        answers.put("api/multiaccount/summary", new MockResponse().setBody("{\"original\":{\"msisdn\":\"79001112233\",\"slavesAvailableToSwitch\":"
                + "[{\"msisdn\":\"79004445566\",\"name\":\"Kid\"}]},\"current\":{\"msisdn\":\"79001112233\"}}"));
        FeatureProfileDataApiImpl profile = masterProfile();
        Application app = ApplicationProvider.getApplicationContext();
        // The screen runs with READ_CONTACTS granted.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The stubbed provider hands the screen the shared api, the master profile and the cookie
        // headers; anything else it is asked for gets the stub's default.
        MultiaccDependencyProvider provider = FeaturesTestApi.answering(MultiaccDependencyProvider.class, "appContext", app,
                "dataApi", api, "profileApi", profile, "dataStrategySettings", FeaturesTestApi.strategySettings(), "cookieHeadersConfigProvider", headers());

        AppCompatActivity activity = FeaturesTestApi.show(new FeatureMultiaccPresentationApiImpl(provider).getScreenNumbers());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // the rows as laid out on screen: the add row, then one per number
        FeaturesTestApi.idle(() -> list.getChildCount() == 3);
        assertFalse(StartProgram.requested(requests, "api/multiaccount/summary").isEmpty());
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The add row has no R.id.phone view and is skipped, so only the two number rows are
            // collected.
            TextView phone = list.getChildAt(i).findViewById(R.id.phone);
            if (phone != null) phones.add(phone.getText().toString());
        }

        FormatterPhone formatter = new FormatterPhone();
        // The master comes first, then its one slave, both in the full phone format.
        assertEquals(List.of(formatter.format("79001112233").formattedFull(), formatter.format("79004445566").formattedFull()), phones);
    }

    @Test
    public void numberIsAddedOnceItsCodeIsConfirmed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The dialog locator maps alertButton1 to alert_button_2, which is the button the test
        // later clicks to close the success dialog.
        MultiaccDependencyProvider provider = FeaturesTestApi.answering(MultiaccDependencyProvider.class, "appContext", app, "dataApi", api,
                "profileApi", masterProfile(), "dataConfirmCodeApi", new ConfirmCodeApiImpl(),
                "locatorsDialog", FeaturesTestApi.answering(DialogMessageLocatorsProvider.class, "alertButton1", R.id.locator_common_dialog_alert_button_2),
                "dataStrategySettings", FeaturesTestApi.strategySettings());
        AtomicBoolean next = new AtomicBoolean();
        EntityPhone added = new FormatterPhone().format("79004445566");
        ScreenMultiaccAddConfirm screen = new ScreenMultiaccAddConfirm()
                .setDependencyProvider(new ScreenMultiaccAddConfirmDependencyProviderImpl(provider))
                .setScreenNavigation(new BaseNavigationScreen.BaseScreenNavigation() {
                    // Records that the screen moved on after success.
                    public void next() {
                        next.set(true);
                    }

                    public boolean back() {
                        return false;
                    }
                });
        // The phone must be set before the screen is shown, since the confirm request sends its
        // clean base number.
        screen.setPhone(added);
        AppCompatActivity activity = FeaturesTestApi.show(screen);
        // Set after the screen is up but before the click, so the confirm request gets a positive
        // answer.
        answers.put("api/multiaccount/checkCode", new MockResponse().setBody("{\"ok\":true}"));
        answers.put("api/multiaccount/summary", new MockResponse().setBody("{\"original\":{\"msisdn\":\"79001112233\",\"slavesAvailableToSwitch\":"
                + "[{\"msisdn\":\"79004445566\"}]},\"current\":{\"msisdn\":\"79001112233\"}}"));

        ((FieldOtp) activity.findViewById(R.id.fieldOtp)).setText("1234");
        activity.findViewById(R.id.btnConfirm).performClick();

        // The success dialog appears after the code check returns.
        FeaturesTestApi.idle(() -> ShadowDialog.getLatestDialog() != null);
        String sent = StartProgram.requested(requests, "api/multiaccount/checkCode").toString();
        // The check request carries both the typed code and the added number in its base form.
        assertTrue(sent, sent.contains("code=1234") && sent.contains("msisdn=" + added.cleanBase()));
        // the account list is loaded again (in the background), so that the new number shows
        FeaturesTestApi.idle(() -> !StartProgram.requested(requests, "api/multiaccount/summary").isEmpty());
        assertFalse(StartProgram.requested(requests, "api/multiaccount/summary").isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text is the multiacc_add_ok string filled in with the added number in full
        // format.
        assertEquals(activity.getString(R.string.multiacc_add_ok, added.formattedFull()), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        // Clicking the dialog's button is what calls next on the navigation.
        dialog.findViewById(R.id.locator_common_dialog_alert_button_2).performClick();
        assertTrue(next.get());
    }

    @Test
    public void accountsAreKeptAsOneSummaryTree() throws Exception {
        // the database is used off the main thread, as the repository's schedulers do
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        MultiaccSummaryPersistenceEntity stored = io.submit(() -> {
            // Both writes use the same master number, so the second replaces the first tree
            // instead of adding to it.
            dao.update(summary("79001112233", "79004445566"));
            dao.update(summary("79001112233", "79007778899"));
            return dao.loadMultiAccountSummary();
        }).get();
        assertEquals("79001112233", stored.original().getNumber());
        assertEquals("79001112233", stored.current().getNumber());
        assertEquals(1, stored.current().getSlaves().size());
        // Only the slave from the last update survives: 79007778899, not 79004445566.
        assertEquals("79007778899", stored.current().getSlaves().get(0).getNumber());

        io.submit(dao::clear).get();
        // Once cleared, loading gives null rather than an empty summary.
        assertNull(io.submit(dao::loadMultiAccountSummary).get());
        io.shutdown();
    }

    /**
     * Builds a tree whose original and current are both number, with slaveNumber as the current's
     * one slave.
     */
    static MultiaccSummaryPersistenceEntity summary(String number, String slaveNumber) {
        MultiaccCurrentSlavePersistenceEntity slave = new MultiaccCurrentSlavePersistenceEntity();
        slave.setNumber(slaveNumber);
        MultiaccCurrentPersistenceEntity current = new MultiaccCurrentPersistenceEntity();
        current.setNumber(number);
        current.setSlaves(List.of(slave));
        MultiaccOriginalPersistenceEntity original = new MultiaccOriginalPersistenceEntity();
        original.setNumber(number);
        MultiaccSummaryPersistenceEntity summary = new MultiaccSummaryPersistenceEntity();
        summary.setOriginal(original);
        summary.setCurrent(current);
        return summary;
    }

    /** Settings, then the linked numbers, as the program opens them: a row for each number of the account's summary. */
    @Test
    public void theSettingsOpenTheNumbers() {
        // The full program needs answers for sign-in, status and config; showMultiaccount in the
        // config is what makes the linked-numbers row appear in Settings.
        answers.put("api/auth/check", new MockResponse().setBody(StartProgram.PROFILE));
        answers.put("api/status/check", new MockResponse().setBody("{}"));
        answers.put("api/appConfig/mlk", new MockResponse().setBody("{\"common\":{\"showMultiaccount\":true}}"));
        answers.put("api/multiaccount/summary", new MockResponse().setBody("{\"original\":{\"msisdn\":\"79001112233\",\"slavesAvailableToSwitch\":"
                + "[{\"msisdn\":\"79004445566\",\"name\":\"Kid\"}]},\"current\":{\"msisdn\":\"79001112233\"}}"));
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Starts the program as a launcher would, with its API pointed at the local server.
        ActivityController<ActivityMain> main = StartProgram.startMain(server.url("/").toString(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        try {
            ActivityMain activity = main.get();
            // Each settle waits for the program's pending work, so the next view lookup finds the
            // screen that just opened.
            StartProgram.settleMain(activity);
            activity.findViewById(R.id.settings).performClick();
            StartProgram.settleMain(activity);
            View numbers = activity.findViewById(R.id.locator_settings_screen_main_menu_cellularservices_item_linkednumbers);
            // A zero height would mean the row is present but not laid out, and a click on it
            // would prove nothing.
            assertTrue("the Settings row has its height", numbers.getHeight() > 0);
            numbers.performClick();
            // settleMain returns the screen now on top, which must be the numbers screen.
            assertEquals("ScreenMultiaccNumbers", StartProgram.settleMain(activity).getClass().getSimpleName());

            RecyclerView list = activity.findViewById(R.id.recycler);
            List<String> phones = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView phone = list.getChildAt(i).findViewById(R.id.phone);
                // Only rows that were laid out are counted, so recycled or hidden views don't add
                // phones.
                if (phone != null && phone.getHeight() > 0) phones.add(phone.getText().toString());
            }
            FormatterPhone formatter = new FormatterPhone();
            assertEquals(List.of(formatter.format("79001112233").formattedFull(), formatter.format("79004445566").formattedFull()), phones);
        } finally {
            // Tears the activity down and removes the stored profile, so the program's work and
            // session don't outlast this test.
            main.pause().stop().destroy();
            ControllerProfile.removeProfile();
        }
    }
}
