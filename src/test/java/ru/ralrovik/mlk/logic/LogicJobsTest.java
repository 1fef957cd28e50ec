/*
 * Exercises the app's logic jobs (actions, loaders, interactors, validators and formatters) under
 * Robolectric, against a MockWebServer. The server's canned answers are keyed by request path, and
 * it records every request so a test can check what was sent. Each test fills the answers map and
 * builds the job the way the app does: a Dagger component injecting a screen or worker, a DI
 * container, or plain construction. It starts the job with the shared TasksDisposer and a result
 * list, then pumps the main looper through idle until a result or callback arrives. setUp starts
 * the server, points the app at it and installs a logged-in profile. tearDown cancels outstanding
 * tasks and stops the server. Callback interfaces are implemented by a recording dynamic proxy, so
 * tests compare call texts such as "saved []".
 */
package ru.ralrovik.mlk.logic;

import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.zenbeno.architecture.NavigationControllerTest;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.application.services.ServiceCallScreening;
import ru.ralrovik.mlk.application.workers.WorkerMonitoring;
import ru.ralrovik.mlk.di.app.workers.monitoring.MonitoringComponent;
import ru.ralrovik.mlk.di.logic.actions.pushStatus.PushStatusSenderDiContainer;
import ru.ralrovik.mlk.di.ui.screens.loyalty.info.DaggerScreenLoyaltyOfferInfoComponent;
import ru.ralrovik.mlk.di.ui.screens.personalaccount.ScreenPersonalAccountOnboardingComponent;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.formatters.FormatterDate;
import ru.ralrovik.mlk.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalAccountActivate;
import ru.ralrovik.mlk.logic.validators.Validator;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressCity;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressFlat;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressHouse;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressRegion;
import ru.ralrovik.mlk.logic.validators.ValidatorAddressStreet;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalAccountStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.ConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferInfo;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenPersonalAccountOnboarding;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.ralrovik.mlk.di.ui.screens.loyalty.partnerOffers.ScreenLoyaltyPartnerOffersDIContainer;
import ru.ralrovik.mlk.logic.actions.ActionActivationMnp;
import ru.ralrovik.mlk.logic.actions.ActionActivationSimBarcode;
import ru.ralrovik.mlk.logic.actions.ActionCashbackActivateReward;
import ru.ralrovik.mlk.logic.actions.ActionCashbackJoin;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.entities.EntityCashback;
import ru.ralrovik.mlk.logic.entities.EntityDebugApiSettings;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.logic.entities.EntityTvInfo;
import ru.ralrovik.mlk.logic.entities.EntityMegadisk;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffers;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthMobileId;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugApi;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugCacheControl;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthMobileIdOtp;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeSpendingOrder;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeVirtualCardIssue;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.logic.interactors.InteractorSpendingOrder;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUp;
import ru.ralrovik.mlk.logic.interactors.InteractorWelcome;
import ru.ralrovik.mlk.logic.interactors.InteractorVirtualCardBlocking;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationDocuments;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderCashbackList;
import ru.ralrovik.mlk.logic.loaders.LoaderCashbackPromocode;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOfferAccept;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOfferInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderMegadisk;
import ru.ralrovik.mlk.logic.loaders.LoaderMegadiskPacks;
import ru.ralrovik.mlk.logic.loaders.LoaderTopupNative;
import ru.ralrovik.mlk.logic.loaders.LoaderTvInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardInfo;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMegadiskPack;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardPin;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferDetailed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's logic jobs the screens rest on, built as the program builds them (its Dagger components, its DI
 * containers, `new` where the screens do so), against a local server the app's address setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LogicJobsTest {

    /**
     * The stored profile's JSON text, shared with StartProgram. setUp parses it with Gson into the
     * logged-in profile, mobileIdLogin serves it as the login answer, and welcomeGreetsByName
     * edits the text before parsing it.
     */
    static final String PROFILE = StartProgram.PROFILE;

    /**
     * A new server for each test: setUp starts it through StartProgram.localServer and tearDown
     * shuts it down. JUnit builds a new instance per test, so the answers map and the request list
     * also start empty each time.
     */
    MockWebServer server;
    /** The answers by path ("api/logout"); other paths get 404. */
    final Map<String, MockResponse> answers = new HashMap<>();
    /**
     * Every request the server received, in arrival order. Tests clear it between phases so that
     * requested(...).get(0) picks the current phase's request. The copy-on-write list can be read
     * and printed here while requests are added from other threads.
     */
    final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every job in these tests is started with this disposer; tearDown cancels its tasks so no job
     * from one test keeps running into the next.
     */
    final TasksDisposer disposer = new TasksDisposer();

    @Before
    public void setUp() throws Exception {
        // The same answers map and request list are handed over. Tests put their answers only
        // after this call, so each answer has to be taken from the map when its request arrives.
        server = StartProgram.localServer(answers, requests);
        // Points the app's server address at this server's root, so the jobs built afterwards send
        // their requests here.
        StartProgram.pointAt(server.url("/").toString());
        // Logged in as the auth screens do it.
        ControllerProfile.setProfile(new FormatterProfile().format(new EntityProfile(new Gson().fromJson(PROFILE, DataEntityProfile.class))), true);
    }

    @After
    public void tearDown() throws Exception {
        // Cancelled before the shutdown, so no pending task sends its request to a server that is
        // already closed.
        disposer.cancelTasks();
        server.shutdown();
    }

    /**
     * A 200 answer (MockResponse's default code) with the given body; error cases build their
     * MockResponse directly with setResponseCode.
     */
    static MockResponse ok(String body) {
        return new MockResponse().setBody(body);
    }

    /** The requests to the path: "path?query body". */
    List<String> requested(String path) {
        // StartProgram.requested formats each entry; the exact-string assertions below show its
        // shape. For example, a form body gives "api/cashback/activateReward rewardId=r1", and an
        // empty body leaves a trailing space after the query.
        return StartProgram.requested(requests, path);
    }

    static boolean idle(BooleanSupplier done) {
        // 1000 steps of 10 ms each, that is up to about 10 s of main-looper time plus about 10 s
        // of real sleeping, before the condition is given up.
        return idle(done, 1000);
    }

    /** Runs the main thread's tasks until the condition holds or the steps of 10 ms are up. */
    static boolean idle(BooleanSupplier done, int steps) {
        // The condition is checked before every step, so one that already holds costs no looper
        // time, and a step count of 0 only reads it.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            // Advances Robolectric's paused main-looper clock by 10 ms and runs the main-thread
            // tasks that fall due in that window.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // idleFor only moves simulated time; the real sleep gives the server and any
                // background threads wall-clock time to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test with an unchecked exception instead of being
                // swallowed.
                throw new IllegalStateException(e);
            }
        }
        // Read once more after the loop, so a condition that turned true during the last step
        // still counts.
        return done.getAsBoolean();
    }

    static <T> T await(List<T> results) {
        // Fails with "no result" when nothing arrives within the default window of 1000 steps.
        assertTrue("no result", idle(() -> !results.isEmpty()));
        // Only the first result is returned. Tests that reuse a list clear it first, so an earlier
        // result is not read again.
        return results.get(0);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // Starts at the runtime class, so a field declared on a subclass is found before one of
        // the same name in a superclass.
        Class<?> type = owner.getClass();
        // Walks up the class chain until some class declares the field. A name declared nowhere
        // ends, once the walk passes Object, in a NullPointerException from calling
        // getDeclaredField on null.
        while (true) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                // Opens private and package-private fields, such as the actions and loaders that
                // the Dagger components inject into screens and workers.
                field.setAccessible(true);
                // Unchecked cast: a field of another type fails only where the caller assigns the
                // result, with a ClassCastException.
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
    }

    /** The loyalty offer screen's actions, as its component injects them. */
    static ScreenLoyaltyOfferInfo loyaltyScreen() {
        // A bare screen object that is never attached to an activity; only its injected fields are
        // read.
        ScreenLoyaltyOfferInfo screen = new ScreenLoyaltyOfferInfo();
        // The app provider comes from the running App, and the screen's own dependency provider
        // yields null. loyaltyOfferAcceptedAndRejected, by contrast, hands it a
        // NavigationController over a test activity.
        DaggerScreenLoyaltyOfferInfoComponent.builder()
                .appProvider(((IApp) RuntimeEnvironment.getApplication()).getAppProvider())
                .screenLoyaltyOfferInfoDependencyProvider(() -> null)
                .build().inject(screen);
        return screen;
    }

    static EntityLoyaltyOfferDetailed offer() {
        // The tests answer the request paths that end in this offer's id o1, both for accepting
        // and for rejecting it.
        return EntityLoyaltyOfferDetailed.Builder.anEntityLoyaltyOfferDetailed().id("o1").channel("MLK").priceId("pr1").build();
    }

    /**
     * The plain case: the logout action reports true, the profile set in setUp is gone, and the
     * server receives a logout request.
     */
    @Test
    public void logoutEndsTheSession() {
        answers.put("api/logout", ok("{}"));
        List<Boolean> results = new CopyOnWriteArrayList<>();
        // A new action with default settings, unlike the localMode and clearFull variants in
        // logoutRules.
        new ActionLogout().execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        assertFalse(ControllerProfile.hasProfile());
        // Waited for rather than checked once, so the test holds whether the request reaches the
        // server before or after the result is delivered.
        assertTrue(requests.toString(), idle(() -> !requested("api/logout").isEmpty()));
    }

    @Test
    public void logoutRules() {
        // local mode: the server is not told, the profile is forgotten, the settings stay
        List<Boolean> results = new CopyOnWriteArrayList<>();
        // localMode(true) returns the action, so the call chains straight into execute.
        new ActionLogout().localMode(true).execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        assertFalse(ControllerProfile.hasProfile());
        assertTrue(SpDebugSettings.hasSettings());
        // with no profile left nothing is sent either; clearFull wipes the stored settings
        results.clear();
        // The profile is already gone after the first logout; clearFull chains into execute the
        // same way localMode does.
        new ActionLogout().clearFull().execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        assertFalse(SpDebugSettings.hasSettings());
        // A condition that never holds turns idle into a fixed wait of 150 steps, about 1.5 s.
        // That gives a late logout request time to arrive before its absence is checked.
        idle(() -> false, 150);
        assertTrue(requests.toString(), requested("api/logout").isEmpty());
    }

    @Test
    public void accountActivationRefreshesSpendingAndPayments() throws Exception {
        // Only the activation path is answered. The two refresh paths checked below get the
        // server's 404, yet their requests are still recorded, which is all this test looks at.
        answers.put("api/personalAccount/activate", ok("{\"activated\":true}"));
        ScreenPersonalAccountOnboarding screen = new ScreenPersonalAccountOnboarding();
        // The component is created from the application and injects the screen's fields the way
        // the running app does, so the loader under test is the one the screen would use.
        ScreenPersonalAccountOnboardingComponent.create(RuntimeEnvironment.getApplication()).inject(screen);
        // loaderActivate is not public on the screen, hence the reflective read.
        LoaderPersonalAccountActivate loader = field(screen, "loaderActivate");
        List<DataEntityPersonalAccountStatus> results = new CopyOnWriteArrayList<>();
        loader.start(disposer, results::add);
        assertTrue(await(results).isActivated());
        // Both follow-up requests are waited for together, since either may reach the server after
        // the result is delivered.
        assertTrue(requests.toString(), idle(() -> !requested("api/reports/expenses").isEmpty()
                && !requested("api/payments/v3/transfer/catalog").isEmpty()));
    }

    @Test
    public void accountActivationRules() throws Exception {
        // still activating: the caches are dropped but nothing is loaded again; an error answer gives no status
        for (String answer : new String[]{"{\"activating\":true}", "{\"notFilled\":true}"}) {
            // Each pass replaces the answer, so the second pass's request gets the notFilled body.
            answers.put("api/personalAccount/activate", ok(answer));
            // A new screen and loader for each pass, so no state from the first pass carries into
            // the second.
            ScreenPersonalAccountOnboarding screen = new ScreenPersonalAccountOnboarding();
            ScreenPersonalAccountOnboardingComponent.create(RuntimeEnvironment.getApplication()).inject(screen);
            List<DataEntityPersonalAccountStatus> results = new CopyOnWriteArrayList<>();
            ((LoaderPersonalAccountActivate) field(screen, "loaderActivate")).start(disposer, results::add);
            // Both answers give a status that is present but not activated, unlike the error case
            // below, which gives none.
            assertFalse(await(results).isActivated());
        }
        // A 500 whose body carries an error code and message; the loader is expected to surface
        // the message through getError.
        answers.put("api/personalAccount/activate", new MockResponse().setResponseCode(500).setBody("{\"code\":\"e1\",\"message\":\"Not now\"}"));
        ScreenPersonalAccountOnboarding screen = new ScreenPersonalAccountOnboarding();
        ScreenPersonalAccountOnboardingComponent.create(RuntimeEnvironment.getApplication()).inject(screen);
        LoaderPersonalAccountActivate loader = field(screen, "loaderActivate");
        List<DataEntityPersonalAccountStatus> results = new CopyOnWriteArrayList<>();
        loader.start(disposer, results::add);
        // The result list still receives a value, null, which is what lets await return instead of
        // timing out.
        assertNull(await(results));
        // The check allows more text after the server's message.
        assertTrue(loader.getError(), loader.getError().startsWith("Not now"));
        // A fixed wait of about 1.5 s, so a refresh sent late would still show up before the check
        // that none was made.
        idle(() -> false, 150);
        assertTrue(requests.toString(), requested("api/reports/expenses").isEmpty() && requested("api/payments/v3/transfer/catalog").isEmpty());
    }

    @Test
    public void loyaltyOfferAcceptRules() throws Exception {
        // an activation conflict of type ERROR is the error
        answers.put("api/personaloffer/v2/o1", ok("{\"optionsUpdateResponse\":{\"activationConflicts\":[{\"type\":\"WARNING\",\"message\":\"w\"},{\"type\":\"error\",\"message\":\"Conflicts with Y\"}]}}"));
        // One result list serves all three cases and is cleared between them.
        List<EntityLoyaltyAcceptOffer> results = new CopyOnWriteArrayList<>();
        // The action comes from a newly injected screen, so no error text from an earlier case is
        // left on it.
        ActionLoyaltyAcceptOffer accept = field(loyaltyScreen(), "actionAcceptOffer");
        // setOffer returns the action, so the offer is set before execute sends the request.
        accept.setOffer(offer()).execute(disposer, results::add);
        // An error-type conflict gives a null result rather than an accept entity.
        assertNull(await(results));
        // The message comes from the conflict typed in lower case ("error"), while the WARNING
        // conflict listed before it is passed over. The type comparison therefore ignores case.
        assertEquals("Conflicts with Y", accept.getError());
        // too little money: a result that says so; another error: none, with the server's message
        answers.put("api/personaloffer/v2/o1", new MockResponse().setResponseCode(400).setBody("{\"code\":\"o21\",\"message\":\"Top up\"}"));
        // Cleared so that await reads this case's result at index 0.
        results.clear();
        accept = field(loyaltyScreen(), "actionAcceptOffer");
        accept.setOffer(offer()).execute(disposer, results::add);
        // Code o21 becomes a non-null result flagged as a balance error, not an error message.
        assertTrue(await(results).isBalanceError());
        // Any other code, x9 here, takes the error path instead.
        answers.put("api/personaloffer/v2/o1", new MockResponse().setResponseCode(400).setBody("{\"code\":\"x9\",\"message\":\"Not for you\"}"));
        results.clear();
        accept = field(loyaltyScreen(), "actionAcceptOffer");
        accept.setOffer(offer()).execute(disposer, results::add);
        assertNull(await(results));
        // The error text begins with the server's message.
        assertTrue(accept.getError(), accept.getError().startsWith("Not for you"));
        // requests is never cleared in this test, so this covers all three failures: none of them
        // asked for availableContent.
        assertTrue(requests.toString(), requested("api/personaloffer/availableContent").isEmpty());
    }

    @Test
    public void loyaltyOfferAcceptedAndRejected() throws Exception {
        // Both actions succeed here: accepting gets a success text, rejecting an empty object.
        answers.put("api/personaloffer/v2/o1", ok("{\"successText\":\"Done\"}"));
        answers.put("api/personaloffer/rejected/o1", ok("{}"));
        List<EntityLoyaltyAcceptOffer> accepted = new CopyOnWriteArrayList<>();
        // the screen's navigation over an activity, as the app hands it in (the promo banners take its context)
        NavigationController controller = new NavigationController(Robolectric.buildActivity(NavigationControllerTest.TestActivity.class).setup().get(), android.R.id.content);
        // Built by hand because, unlike in loyaltyScreen, the dependency provider here yields the
        // controller over the activity.
        ScreenLoyaltyOfferInfo screen = new ScreenLoyaltyOfferInfo();
        DaggerScreenLoyaltyOfferInfoComponent.builder().appProvider(((IApp) RuntimeEnvironment.getApplication()).getAppProvider())
                .screenLoyaltyOfferInfoDependencyProvider(() -> controller).build().inject(screen);
        // The accept and reject actions below come from the same injected screen.
        ActionLoyaltyAcceptOffer accept = field(screen, "actionAcceptOffer");
        accept.setOffer(offer()).execute(disposer, accepted::add);
        EntityLoyaltyAcceptOffer result = await(accepted);
        // The failure message is the action's error text, so a failed request shows the server's
        // reason.
        assertTrue(accept.getError(), result != null && !result.isBalanceError() && !result.hasAdditionalDevicesErrorMsg());
        // successText from the answer passes through to the result.
        assertEquals("Done", result.getSuccessText());
        List<Boolean> rejected = new CopyOnWriteArrayList<>();
        ActionLoyaltyRejectOffer reject = field(screen, "actionRejectOffer");
        // The reject action chains setOffer into execute in the same way, with the same offer id
        // o1.
        reject.setOffer(offer()).execute(disposer, rejected::add);
        // The reject action's error text is the failure message; a successful reject gives TRUE.
        assertEquals(reject.getError(), Boolean.TRUE, await(rejected));
        // Exactly one reject request reached the server.
        assertEquals(requests.toString(), 1, requested("api/personaloffer/rejected/o1").size());
    }

    @Test
    public void monitoringConfigAndEventsSent() throws Exception {
        // the stored config is out of date: the service's config is asked for, then the stored event is sent
        answer("api/monitoring/config", "{\"enabled\":true,\"batchSize\":10}");
        // The send answer lists no event ids to resend, and the stored event is expected to be
        // gone after the run.
        answer("api/monitoring/eventsSend", "{\"eventsIdToResend\":[]}");
        // The application's monitoring database, written before the run and read after it.
        MonitoringDataBase base = MonitoringDataBase.getInstance(RuntimeEnvironment.getApplication());
        // Enabled, with batch size 10 and the other fields null; this is the config stored before
        // the run.
        ConfigPersistenceEntity config = new ConfigPersistenceEntity(true, null, null, 10, null, null, null);
        // A last request time of 0 puts the stored config's last request at time zero.
        config.lastRequestTime = 0L;
        EventPersistenceEntity event = new EventPersistenceEntity();
        // The id e1 is what the test later looks for, in quotes, in the send request's body.
        event.event_id = "e1";
        event.category = "crash";
        // Both writes run on their own thread, and get() blocks until they finish, so the config
        // and the event are stored before the worker is built.
        Executors.newSingleThreadExecutor().submit(() -> {
            base.configDao().saveConfig(config);
            return base.eventsDao().addEvent(event);
        }).get();
        // WorkerParameters built by hand: a random id, empty input data, no tags, run attempt 0,
        // single-thread executors and null for the last three parameters. The worker serves only
        // as an injection target; doWork is not called in this test.
        WorkerMonitoring worker = new WorkerMonitoring(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), null, null, null));
        // The monitoring component fills the worker's fields as the app does, including the
        // send-events action read next.
        MonitoringComponent.create(RuntimeEnvironment.getApplication()).inject(worker);
        ActionMonitoringSendEvents send = field(worker, "actionSendEvents");
        List<IConfigPersistenceEntity> results = new CopyOnWriteArrayList<>();
        // The result is the config the action ends up with after fetching and sending.
        send.execute(disposer, results::add);
        // The config from the answer is enabled.
        assertTrue(await(results).isEnabled());
        assertEquals(10, results.get(0).getBatchSize());
        // The events table is read on another thread as well; it has to be empty once the event
        // has been sent.
        assertFalse(Executors.newSingleThreadExecutor().submit(() -> base.eventsDao().hasEvents()).get());
        // Exactly one config request, made because the stored config was out of date.
        assertEquals(1, requested("api/monitoring/config").size());
        // The sent body carries the stored event's id.
        assertTrue(requests.toString(), requested("api/monitoring/eventsSend").get(0).contains("\"e1\""));
    }

    @Test
    public void pushStatusSent() {
        // An empty list answer, which makes the action report TRUE.
        answers.put("api/push/tracking/batch", ok("[]"));
        List<Boolean> results = new CopyOnWriteArrayList<>();
        // The action as the DI container builds it. setStatusDelivered takes a notification id and
        // a tracking signature and returns the action.
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction()
                .setStatusDelivered("n1", "s1").execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        String request = requested("api/push/tracking/batch").get(0);
        // The batch body holds the notification id, the signature and the DELIVERED status.
        assertTrue(request, request.contains("\"notificationId\":\"n1\"") && request.contains("\"trackSignature\":\"s1\"") && request.contains("DELIVERED"));
    }

    @Test
    public void pushStatusRules() {
        // a failed send reports false and keeps the status for the next run
        answers.put("api/push/tracking/batch", new MockResponse().setResponseCode(500).setBody("{}"));
        List<Boolean> results = new CopyOnWriteArrayList<>();
        // A second list, set through setListener, which receives the same outcome as the execute
        // result.
        List<Boolean> listener = new CopyOnWriteArrayList<>();
        // setListener and setStatusOpened chain before execute, like the setters of the other
        // actions.
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction().setListener(listener::add)
                .setStatusOpened("n2", "s2").execute(disposer, results::add);
        // The 500 answer makes the send report false.
        assertEquals(Boolean.FALSE, await(results));
        assertEquals(Boolean.FALSE, await(listener));
        // the next run sends the kept one with the new one; the one the server rejects stays
        answers.put("api/push/tracking/batch", ok("[\"n3\"]"));
        // Cleared so that get(0) below is the second run's request, not the failed first one.
        requests.clear();
        results.clear();
        // A new container and a new action, yet the status kept after the failure is still sent,
        // so it is stored outside the action.
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction()
                .setStatusDelivered("n3", "s3").execute(disposer, results::add);
        // The answer lists n3, and the run still reports TRUE.
        assertEquals(Boolean.TRUE, await(results));
        String request = requested("api/push/tracking/batch").get(0);
        // The failed OPENED status of n2 went out together with the new status of n3.
        assertTrue(request, request.contains("n2") && request.contains("OPENED") && request.contains("n3"));
        requests.clear();
        results.clear();
        // No new status is set on this third action, so its request carries only the kept ones.
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction().execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        request = requested("api/push/tracking/batch").get(0);
        // n3, which the previous answer listed, is sent again, while n2, absent from that answer,
        // is gone.
        assertTrue(request, request.contains("n3") && !request.contains("n2"));
    }

    // The jobs of the requests added to the data config (paths in README)

    /** A callback of the interface that keeps each call as "name [arguments]"; the arguments of the last call by name in args. */
    @SuppressWarnings("unchecked")
    static <T> T callback(Class<T> type, List<String> calls, Map<String, Object[]> args) {
        // A JDK dynamic proxy implementing only the given interface, so any callback interface can
        // be recorded without a hand-written class.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, values) -> {
            // Calls declared by Object are answered here and never recorded. equals compares
            // identity, hashCode is 0 and toString gives "callback", so printing a proxy adds no
            // entry to calls.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == values[0] : method.getName().equals("hashCode") ? 0 : "callback";
            }
            // The map keeps only the last arguments for each method name, since put overwrites;
            // calls keeps every call in order.
            args.put(method.getName(), values);
            // A method without parameters receives null values, printed as "[]", which is why
            // tests look for texts such as "saved []". Arguments print through Arrays.toString,
            // for example "resendOk [6]".
            calls.add(method.getName() + " " + Arrays.toString(values == null ? new Object[0] : values));
            // boolean methods get false because null cannot be unboxed to a primitive boolean;
            // every other method gets null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    static <T> T callback(Class<T> type, List<String> calls) {
        // The arguments map is thrown away and only the call texts are kept.
        return callback(type, calls, new HashMap<>());
    }

    /** The loader's first result. */
    <T> T loaded(ru.ralrovik.mlk.logic.loaders.BaseLoaderNoCache<T> loader) {
        // start runs the loader with the shared disposer and adds each result to the list; await
        // then returns the first.
        List<T> results = new CopyOnWriteArrayList<>();
        loader.start(disposer, results::add);
        return await(results);
    }

    <T> T loaded(ru.quararo.components.logic.loaders.BaseLoader<T> loader) {
        // The same steps for loaders derived from ru.quararo.components.logic.loaders.BaseLoader.
        List<T> results = new CopyOnWriteArrayList<>();
        loader.start(disposer, results::add);
        return await(results);
    }

    /** The action's result. */
    <T> T done(ru.quararo.components.logic.actions.Action<T> action) {
        // Actions deliver their result through execute rather than start; otherwise the same as
        // loaded.
        List<T> results = new CopyOnWriteArrayList<>();
        action.execute(disposer, results::add);
        return await(results);
    }

    void answer(String path, String json) {
        // Puts a 200 answer with the JSON body, replacing any earlier answer for the same path.
        answers.put(path, ok(json));
    }

    boolean called(List<String> calls, String call) {
        // True once some recorded call text equals the given one exactly, arguments included,
        // within the default wait.
        return idle(() -> calls.contains(call));
    }

    /** The login code of a phone: the interactor as the auth screens' module makes it. */
    InteractorAuth otpLogin(List<String> calls) {
        // The login code request is answered with codeLength 4.
        answer("api/auth/otp/request", "{\"ok\":true,\"codeLength\":4}");
        // startLoginOtp returns the interactor, which setLoginOtp then drives.
        InteractorAuth auth = new InteractorAuth().startLoginOtp(disposer, callback(InteractorAuth.LoginCallback.class, calls));
        // A ten-digit number formatted into an EntityPhone; the second argument is left null.
        auth.setLoginOtp(new FormatterPhone().format("9001112233"), null);
        // Any code call shows that the first phone's code request was answered.
        assertTrue(calls.toString(), idle(() -> calls.stream().anyMatch(c -> c.startsWith("code "))));
        // Returned while already in the code stage, for tests that go on from there.
        return auth;
    }

    @Test
    public void otpCodeOfOnePhoneIsNotOfferedForAnother() {
        List<String> calls = new CopyOnWriteArrayList<>();
        // The first phone gets its code through otpLogin.
        InteractorAuth auth = otpLogin(calls);
        answers.put("api/auth/otp/request", new MockResponse().setResponseCode(400).setBody("{\"code\":\"x1\",\"message\":\"Not now\"}"));
        // Cleared so only the calls for the second phone are checked.
        calls.clear();
        // A second number, whose code request now gets the 400 answer put above.
        auth.setLoginOtp(new FormatterPhone().format("9004445566"), null);
        assertTrue(calls.toString(), idle(() -> calls.stream().anyMatch(c -> c.startsWith("error "))));
        // No code call for the second phone, although the first phone already had one.
        assertFalse(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("code ")));
    }

    @Test
    public void otpResendGivesTheNewCodesLength() {
        List<String> calls = new CopyOnWriteArrayList<>();
        InteractorAuth auth = otpLogin(calls);
        // The resend answer now gives codeLength 6 instead of 4.
        answer("api/auth/otp/request", "{\"ok\":true,\"codeLength\":6}");
        // createForAuth ties the confirm-code interactor to the login interactor; resend(null)
        // asks for a new code.
        InteractorConfirmCode.createForAuth(disposer, auth).setCallback(callback(InteractorConfirmCode.Callback.class, calls)).resend(null);
        // The new length 6 arrives as resendOk's argument.
        assertTrue(calls.toString(), called(calls, "resendOk [6]"));
    }

    @Test
    public void debugCacheSwitchedOffAndOnAgain() {
        List<String> calls = new CopyOnWriteArrayList<>();
        // The interactor reports the current cache setting as soon as it is built, with no call
        // from the test.
        InteractorDebugCacheControl cache = new InteractorDebugCacheControl(disposer, callback(InteractorDebugCacheControl.Callback.class, calls));
        // The setting reads false at the start of the test.
        assertTrue(calls.toString(), called(calls, "enabled [false]"));
        cache.save(true);
        // saved takes no arguments, so it prints as "[]".
        assertTrue(calls.toString(), called(calls, "saved []"));
        // Cleared so the next "saved []" has to come from the second save.
        calls.clear();
        cache.save(false);
        assertTrue(calls.toString(), called(calls, "saved []"));
        // After save(true) and then save(false), the stored setting is expected to read as
        // enabled.
        assertTrue(SpDebugSettings.cacheEnabled());
    }

    @Test
    public void mobileIdLogin() {
        answer("api/auth/mobileId/allowed", "{\"isMobileIdAllowed\":true}");
        answer("api/auth/mobileId/otp/request", "{\"ok\":true}");
        // the socket hands the auth id that logs in
        answers.put("auth/mobile-id/ws/", new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            // The server side of the socket: once the client connects, it pushes a message
            // carrying an auth id.
            @Override
            public void onOpen(WebSocket socket, Response response) {
                // The login request below is expected to send this auth id back as authId=a1.
                socket.send("{\"authId\":\"a1\"}");
            }
        }));
        // The login answer is the stored profile's JSON.
        answer("api/auth/mobileId", PROFILE);
        EntityPhone phone = new FormatterPhone().format("9001112233");
        List<String> calls = new CopyOnWriteArrayList<>();
        // otpRequest takes no arguments, so it works from the phone and callback handed to
        // checkAllowed.
        InteractorAuthMobileIdOtp otp = new InteractorAuthMobileIdOtp();
        otp.checkAllowed(phone, disposer, callback(InteractorAuthMobileIdOtp.Callback.class, calls));
        // The allowed flag reaches the callback as true.
        assertTrue(calls.toString(), called(calls, "mobileIdAllowed [true]"));
        otp.otpRequest();
        assertTrue(calls.toString(), called(calls, "requestSuccess [true]"));
        // A separate interactor handles the socket and the login; startAuth gives it the callback
        // and start gives it the phone.
        InteractorAuthMobileId auth = new InteractorAuthMobileId();
        auth.startAuth(disposer, callback(InteractorAuthMobileId.Callback.class, calls));
        auth.start(phone, null);
        // authFinish with true arrives once the login request carrying the socket's auth id has
        // been answered.
        assertTrue(calls.toString(), called(calls, "authFinish [true]"));
        // Exact texts: the two checks put the login in the query with an empty body, hence the
        // trailing spaces, while the login posts authId=a1 as its body.
        assertEquals(Arrays.asList("api/auth/mobileId/allowed?login=9001112233 ", "api/auth/mobileId/otp/request?login=9001112233 ", "api/auth/mobileId authId=a1"),
                Arrays.asList(requested("api/auth/mobileId/allowed").get(0), requested("api/auth/mobileId/otp/request").get(0), requested("api/auth/mobileId").get(0)));
    }

    @Test
    public void cashback() {
        // The info answer marks cashback enabled, with the balance and cashback value given as
        // strings.
        answer("api/cashback/info", "{\"balance\":\"150\",\"cashbackValue\":\"5\",\"status\":{\"enabled\":true}}");
        answer("api/cashback/list", "{\"activeRewardCategories\":[{\"id\":\"c1\",\"title\":\"Cinema\",\"rewards\":[{\"id\":\"r1\",\"title\":\"Ticket\",\"available\":true}]}]}");
        answer("api/cashback/activate", "{\"status\":{\"enabled\":true}}");
        answer("api/cashback/activateReward", "{\"status\":\"SUCCESS\"}");
        answer("api/cashback/promocode", "{\"code\":\"PROMO5\"}");
        // The loaded entity reports cashback activated and holds the list answer's reward
        // categories.
        EntityCashback cashback = loaded(new LoaderCashbackList());
        assertTrue(cashback.isCashbackActivated());
        // The first reward of the first active category.
        assertEquals("Ticket", cashback.getItems().getActiveRewardCategories().get(0).getRewards().get(0).getTitle());
        // Joining is answered with an enabled status.
        assertTrue(done(new ActionCashbackJoin()).isCashbackEnabled());
        // The SUCCESS status of activateReward gives isSuccess.
        assertTrue(done(new ActionCashbackActivateReward().setRewardId("r1")).isSuccess());
        // The reward id travels as a form body, with no query.
        assertEquals("api/cashback/activateReward rewardId=r1", requested("api/cashback/activateReward").get(0));
        // The promo code loader yields the code as a plain string.
        assertEquals("PROMO5", loaded(new LoaderCashbackPromocode()));
    }

    @Test
    public void virtualCard() {
        // The detailed answer: a card with its id and number, and one active tariff.
        String card = "{\"hasVirtualCard\":true,\"card\":{\"cardId\":\"vc1\",\"cardNumber\":\"4000000000004321\"},\"tariffs\":[{\"id\":\"t1\",\"name\":\"Base\",\"active\":true}]}";
        answer("api/virtualCard/info", "{\"hasVirtualCard\":true}");
        answer("api/virtualCard/detailed", card);
        answer("api/virtualCard/createInfo", "{\"isTariffChange\":false}");
        answer("api/virtualCard/otpRequest", "{\"ok\":true,\"codeLength\":4}");
        answer("api/virtualCard/create", "{\"ok\":true}");
        answer("api/virtualCard/pin", "{}");
        answer("api/virtualCard/blocking", "{\"ok\":true}");
        answer("api/virtualCard/tariffChange", "{}");
        // The info loader's answer carries only hasVirtualCard.
        EntityVirtualCard info = loaded(new LoaderVirtualCardInfo());
        assertTrue(info.getDataEntity().hasVirtualCard());
        // cardId from the detailed answer becomes the entity's card id.
        EntityVirtualCard entity = loaded(new LoaderVirtualCardDetailed());
        assertEquals("vc1", entity.getCardId());
        // issuing, as the tariff screen and the code screen do it
        List<Boolean> issue = new CopyOnWriteArrayList<>();
        // The OTP request is started only inside the issue-info callback, so createInfo is sent
        // first. The list gets true only if the answer is not a tariff change and the OTP answer
        // is ok.
        DataVirtualCard.getIssueInfo("t1", disposer, issued -> DataVirtualCard.otpIssue(disposer, otp -> issue.add(!issued.value.isTariffChange() && otp.value.isOk())));
        assertTrue(await(issue));
        List<String> calls = new CopyOnWriteArrayList<>();
        // Verifies code 1234 for tariff t1; the create request checked below has to carry both.
        new InteractorConfirmCodeVirtualCardIssue(disposer, "t1", null).setCallback(callback(ru.quararo.components.logic.interactors.InteractorConfirmCode.Callback.class, calls)).verify("1234", null);
        // Any verifyOk call counts, whatever its arguments.
        assertTrue(calls.toString(), idle(() -> calls.stream().anyMatch(c -> c.startsWith("verifyOk"))));
        // setPin returns its result directly instead of through a callback; the pin travels in the
        // request body.
        assertTrue(DataVirtualCard.setPin(new DataEntityVirtualCardPin("2580")).isSuccess());
        // a card not in the phone's wallet is blocked at once
        new InteractorVirtualCardBlocking().block(info, disposer, callback(InteractorVirtualCardBlocking.Callback.class, calls));
        // The blocking ends in cardBlocked, called without arguments.
        assertTrue(calls.toString(), called(calls, "cardBlocked []"));
        List<Boolean> changed = new CopyOnWriteArrayList<>();
        // The change to tariff t2 sends the id in the query.
        DataVirtualCard.tariffChange("t2", disposer, result -> changed.add(result.isSuccess()));
        assertTrue(await(changed));
        // Exact texts: these three send their values in the query with an empty body, hence the
        // trailing spaces.
        assertEquals(Arrays.asList("api/virtualCard/createInfo?tariffId=t1 ", "api/virtualCard/otpRequest?verificationMethod=VIRTUAL_CARD_CREATE ",
                "api/virtualCard/tariffChange?tariffId=t2 "), Arrays.asList(requested("api/virtualCard/createInfo").get(0),
                requested("api/virtualCard/otpRequest").get(0), requested("api/virtualCard/tariffChange").get(0)));
        String create = requested("api/virtualCard/create").get(0);
        // The create request's body carries both the code and the tariff id.
        assertTrue(create, create.contains("otp=1234") && create.contains("tariffId=t1"));
        assertTrue(requested("api/virtualCard/pin").get(0), requested("api/virtualCard/pin").get(0).contains("2580"));
    }

    /** A new card's top-up, as the top-up screen starts it, asks for a form with the amount typed in hundredths. */
    @Test
    public void topUpFromNewCardAsksForTheAmountTyped() {
        // Nothing answers the new-card path, and the recorded callback calls are never looked at;
        // only the request body matters.
        new InteractorTopUp().topUpFromNewCard("4111111111111111", new Date(), "123", ControllerProfile.getPhoneActive(), new FormatterMoney().format("150.29"),
                null, true, null, disposer, callback(InteractorTopUp.Callback.class, new CopyOnWriteArrayList<>()));
        // Waited for, since the request is sent in the background after this call returns.
        assertTrue(requests.toString(), idle(() -> !requested("api/payments/cards/newCard").isEmpty()));
        String request = requested("api/payments/cards/newCard").get(0);
        // 150.29 typed in becomes 150.29 × 100 = 15029 hundredths, sent as a whole number in the
        // JSON body.
        assertTrue(request, request.contains("\"amount\":15029"));
    }

    /** The welcome popup's greeting, from the app's greetings, calls the user by the greeting name of the profile. */
    @Test
    public void welcomeGreetsByName() {
        // String.replace acts on every closing brace in the text and puts a helloName member
        // before each one. The resulting profile replaces the one from setUp.
        ControllerProfile.setProfile(new FormatterProfile().format(new EntityProfile(new Gson().fromJson(PROFILE.replace("}", ",\"helloName\":\"Vanya\"}"),
                DataEntityProfile.class))), true);
        // The day greetings from the app's resources, whose texts the pattern below matches.
        String[] greetings = RuntimeEnvironment.getApplication().getResources().getStringArray(ru.ralrovik.mlk.R.array.welcome_greetings_day);
        List<String> calls = new CopyOnWriteArrayList<>();
        // Map.of fills keys 0 to 3 with the same array, so whichever key the interactor picks, the
        // greeting comes from these texts.
        new InteractorWelcome(disposer, callback(InteractorWelcome.Callback.class, calls)).prepareResources(Map.of(0, greetings, 1, greetings, 2, greetings, 3, greetings));
        // The first callback, whatever it is, is the one checked.
        assertTrue(calls.toString(), idle(() -> !calls.isEmpty()));
        // (?s) lets .* run across newlines. The text has to start with one of the two greetings
        // and a comma, then a newline, the greeting name and another comma.
        assertTrue(calls.get(0), calls.get(0).matches("(?s)onResourcesReady \\[(Good afternoon|Hello),\nVanya, .*"));
    }

    @Test
    public void simActivation() throws Exception {
        // Each activation step has its own path, and most of them are answered with an empty
        // object.
        answer("api/sim/activation/branch", "{}");
        answer("api/sim/activation/status", "{\"simActivationProcess\":\"IN_PROGRESS\",\"simActivationStep\":\"document-select\",\"oneLineAddressSearch\":true}");
        answer("api/sim/activation/icc", "{}");
        answer("api/sim/activation/identificationDocuments", "[{\"id\":1,\"name\":\"Passport\"}]");
        answer("api/sim/activation/documentType", "{}");
        answer("api/sim/activation/mnpData", "{}");
        answer("api/sim/activation/info", "{\"totalPrice\":300,\"passportDataFilled\":true}");
        answer("api/sim/activation/signUpload", "{}");
        answer("api/sim/activation/sendPersonalData", "{}");
        List<Object> results = new CopyOnWriteArrayList<>();
        // start(false) is expected to send isMnpEnabled=false to the branch path, as the loop at
        // the end checks.
        DataActivation.start(false, disposer, result -> results.add(result.isSuccess()));
        assertEquals(Boolean.TRUE, await(results));
        // The status loader's step name comes from simActivationStep in the answer.
        EntityActivationStatus status = loaded(new LoaderActivationStatus());
        assertEquals("document-select", status.getStatus());
        // The barcode is sent as iccId; isSuccess is read as a field, not a method.
        assertTrue(done(new ActionActivationSimBarcode("8970100000000000001")).isSuccess);
        // The documents answer lists one document, and its name comes through.
        assertEquals("Passport", loaded(new LoaderActivationDocuments()).get(0).getName());
        results.clear();
        // Document type 1 is sent as documentTypeId=1.
        DataActivation.saveDocumentType(1, disposer, result -> results.add(result.isSuccess()));
        assertEquals(Boolean.TRUE, await(results));
        // The MNP step with a date and a number completes with TRUE.
        assertEquals(Boolean.TRUE, done(new ActionActivationMnp().setInfo(new Date(), "79001112244")));
        // passportDataFilled comes from the info answer.
        assertTrue(loaded(new LoaderActivationInfo()).isPassportDataFilled());
        // the passport read and uploaded, the signature, then the personal data
        answer("api/sim/activation/documentsRecognize", "{\"firstName\":\"Ivan\",\"lastName\":\"Petrov\",\"gender\":\"M\",\"birthDate\":\"01.02.1990\",\"issuedDate\":\"01.02.2010\"}");
        answer("api/sim/activation/documentsScanUpload", "{}");
        // A file in the app's cache directory. Three bytes are enough, since the upload is only
        // checked for carrying a file part.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "passport.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        List<String> calls = new CopyOnWriteArrayList<>();
        InteractorActivation activation = new InteractorActivation();
        // The email set here reappears in the personal data sent at the end.
        activation.setContactData("ivan@example.com", "79001112233");
        // The recognition answer supplies the name, gender and dates that go into the personal
        // data.
        activation.recognizeDocument(photo, disposer, callback(InteractorActivation.Callback.class, calls));
        assertTrue(calls.toString(), called(calls, "ok []"));
        // Cleared so the next ok has to come from the signing step.
        calls.clear();
        // startSignature returns an object whose processData takes a 4 by 4 bitmap and the cache
        // directory.
        activation.startSignature(disposer, callback(InteractorActivation.SigningCallback.class, calls))
                .processData(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888), RuntimeEnvironment.getApplication().getCacheDir());
        assertTrue(calls.toString(), called(calls, "ok []"));
        // Each entry is the full expected request text, and the part before the first space is the
        // path suffix; for example "icc" for the ICC request, whose value is sent as a form body.
        for (String path : new String[]{"branch isMnpEnabled=false", "icc iccId=8970100000000000001", "documentType documentTypeId=1"}) {
            assertEquals(requests.toString(), "api/sim/activation/" + path, requested("api/sim/activation/" + path.split(" ")[0]).get(0));
        }
        for (String upload : new String[]{"documentsRecognize", "documentsScanUpload", "signUpload"}) {
            // "filename=" appears in a multipart part's Content-Disposition header, so each of
            // these uploads carries a file.
            assertTrue(requests.toString(), requested("api/sim/activation/" + upload).get(0).contains("filename="));
        }
        // The personal data combine the contact email with the first name from the recognition
        // answer.
        String data = requested("api/sim/activation/sendPersonalData").get(0);
        assertTrue(data, data.contains("\"email\":\"ivan@example.com\"") && data.contains("\"firstName\":\"Ivan\""));
    }

    @Test
    public void simOrder() {
        // The phone answer gives the ordered number, which comes back later, formatted, in the
        // personal data.
        answer("api/sim/orderPhone", "{\"number\":\"79001112255\"}");
        answer("api/sim/orderPersonalData", "{}");
        answer("api/sim/orderGosLink", "{\"esiaUrl\":\"https://gos.example/auth\"}");
        answer("api/sim/orderGosPersonalData", "{\"firstName\":\"Ivan\",\"lastName\":\"Petrov\",\"birthDate\":\"01.02.1990\"}");
        List<String> calls = new CopyOnWriteArrayList<>();
        // startIdent returns the interactor and starts loading the number for the order.
        InteractorSimOrder order = new InteractorSimOrder().startIdent(disposer, callback(InteractorSimOrder.CallbackIdent.class, calls));
        // Any call starting with "phone" shows that the number arrived.
        assertTrue(calls.toString(), idle(() -> calls.stream().anyMatch(c -> c.startsWith("phone"))));
        // The setters chain, and sendIdent sends the personal data.
        order.setName("Ivan").setMail("ivan@example.com").sendIdent();
        assertTrue(calls.toString(), called(calls, "ok []"));
        // Loads the address served by orderGosLink; the gosuslugi call with no arguments follows.
        order.gosuslugiPrepare();
        assertTrue(calls.toString(), called(calls, "gosuslugi []"));
        // getGosUrl returns the answer's esiaUrl unchanged.
        assertEquals("https://gos.example/auth", order.getGosUrl());
        // Hands over the redirect address with code and state in its query, as the return from
        // that address would.
        order.startGos(disposer, callback(InteractorSimOrder.GosCallback.class, calls)).gosResult(order.getGosUrlRedirect() + "?code=c1&state=s1");
        // No callback is checked here; the wait ends once the personal data have been loaded.
        assertTrue(calls.toString(), idle(() -> order.getGosPersonalData() != null));
        String sent = requested("api/sim/orderPersonalData").get(0);
        // The name and email from the setters, plus the ordered number in its formatted full form.
        assertTrue(sent, sent.contains("\"firstName\":\"Ivan\"") && sent.contains("\"email\":\"ivan@example.com\"") && sent.contains("+7 900 111-22-55"));
        // code and state pass unchanged into the query of the personal data request.
        assertEquals("api/sim/orderGosPersonalData?code=c1&state=s1 ", requested("api/sim/orderGosPersonalData").get(0));
    }

    @Test
    public void tvAndMegadisk() {
        // The TV answer has one channel.
        answer("api/tv/info", "{\"registered\":true,\"channels\":[{\"name\":\"First\"}]}");
        answer("api/megadisk/packs", "{\"packs\":[{\"id\":\"p1\",\"packName\":\"100 GB\"}]}");
        // The description is an object whose text becomes the entity's plain description.
        answer("api/megadisk", "{\"id\":\"m1\",\"connected\":true,\"description\":{\"text\":\"Cloud\"}}");
        EntityTvInfo tv = loaded(new LoaderTvInfo());
        assertEquals(1, tv.getChannels().size());
        // The packs loader yields the data entities directly.
        List<DataEntityMegadiskPack> packs = loaded(new LoaderMegadiskPacks());
        assertEquals("100 GB", packs.get(0).getPackName());
        EntityMegadisk megadisk = loaded(new LoaderMegadisk());
        assertEquals("Cloud", megadisk.getDescription());
    }

    @Test
    public void loyaltyPartnerOffers() {
        answer("api/loyalty/partnerOffers", "[{\"offerId\":\"po1\",\"title\":\"Coffee\",\"partnerName\":\"Cafe\"}]");
        answer("api/loyalty/partnerOffer/info/po1", "{\"title\":\"Coffee\",\"promocode\":\"CUP\",\"buttonUrl\":\"https://cafe.example\"}");
        answer("api/loyalty/partnerOffer/accept/po1", "{\"offerId\":\"po1\",\"personalUrl\":\"https://cafe.example/me\"}");
        answer("api/loyalty/partnerOffer/copyCode/po1", "{}");
        // the offers list as the offers screen builds its loader
        EntityLoyaltyPartnerOffers offers = loaded(new ScreenLoyaltyPartnerOffersDIContainer(Robolectric.buildActivity(NavigationControllerTest.TestActivity.class)
                .setup().get()).getLoaderLoyaltyPartnerOffersList());
        // The list loader that the offers screen's container builds gives the first offer's title.
        assertEquals("Coffee", offers.getList().get(0).getTitle());
        // The info answer's promocode comes through the detail loader.
        DataEntityLoyaltyPartnerOfferDetailed offer = loaded(new LoaderLoyaltyPartnerOfferInfo("po1"));
        assertEquals("CUP", offer.getPromocode());
        // The accept loader yields its answer's personalUrl as a string.
        assertEquals("https://cafe.example/me", loaded(new LoaderLoyaltyPartnerOfferAccept("po1")));
        // Takes no callback, so only its request can be checked.
        DataLoyalty.copyPartnerOfferCode("po1", disposer);
        assertTrue(requests.toString(), idle(() -> !requested("api/loyalty/partnerOffer/copyCode/po1").isEmpty()));
    }

    @Test
    public void simActivationStatusWhenTheNetworkFails() {
        // a failure that carries no error code still ends the status load, with status ERROR
        answers.put("api/sim/activation/status", new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST));
        // DISCONNECT_AFTER_REQUEST drops the connection once the request is read, so the client
        // gets no HTTP answer at all. The loader still delivers an entity with status ERROR.
        assertEquals("ERROR", loaded(new LoaderActivationStatus()).getStatus());
    }

    @Test
    public void simRegionsWithoutShopBranch() {
        // The first region has no shopBranchId; the second has one.
        answer("api/sim/regions", "{\"regions\":[{\"regionName\":\"Тверская область\"},{\"regionName\":\"Москва\",\"shopBranchId\":\"196\"}]}");
        List<ru.quararo.components.storage.data.entities.DataEntityRegion> regions = loaded(new ru.ralrovik.mlk.logic.loaders.LoaderSimRegions());
        // The region with a shopBranchId comes first in the result, ahead of the one without,
        // which reverses the answer's order.
        assertEquals("Москва Тверская область", regions.get(0).getName() + " " + regions.get(1).getName());
    }

    @Test
    public void faqWithCategoriesWithAndWithoutOrder() {
        // The first category has no order; the second has order 1.
        answer("api/faq/categories", "{\"categories\":[{\"id\":\"c2\",\"name\":\"Роуминг\"},{\"id\":\"c1\",\"name\":\"Баланс\",\"order\":1}]}");
        answer("api/faq/list/all", "{\"faqs\":[{\"category\":\"c1\",\"question\":\"Как пополнить?\"}]}");
        ru.ralrovik.mlk.logic.loaders.LoaderFaqSearch.Result faq = loaded(new ru.ralrovik.mlk.logic.loaders.LoaderFaqSearch());
        // The category without an order comes first.
        assertEquals("Роуминг", faq.groups.get(0).getObject().getName());
        // The second group, the category with order 1, holds the list answer's single question
        // filed under its id.
        assertEquals("Как пополнить?", faq.groups.get(1).getChilds().get(0).getQuestion());
    }

    @Test
    public void topUpSumsWithoutSuggestedSum() {
        // Two suggested sums in reverse priority order: 500 with priority 2 and 100 with priority
        // 1.
        answer("api/payments/refillSums", "{\"additionalSuggestedSums\":[{\"amount\":500,\"priority\":2},{\"amount\":100,\"priority\":1}]}");
        // Sorted by priority: 100 (priority 1) comes before 500 (priority 2).
        assertEquals(Arrays.asList(100, 500), loaded(new ru.ralrovik.mlk.logic.loaders.LoaderTopUpSums()).getSuggestedSums());
    }

    @Test
    public void tariffCounterOfferWithDiscountAndNoMonthlyPrice() {
        // the price alone is the cost; it is not shown again as its own old price
        answer("api/tariff/counteroffers", "{\"counterOffers\":[{\"counterOfferId\":\"co1\",\"title\":\"Тариф\",\"productOfferings\":[],"
                + "\"ratePlanCharges\":{\"price\":{\"value\":\"300\",\"unit\":\"₽\"},\"discountPercent\":\"20\"}}]}");
        // The counter-offers loader is given an answer id, and the first offer is checked.
        ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffer offer = loaded(new ru.ralrovik.mlk.logic.loaders.LoaderTariffCounterOffers()
                .setAnswerId("a1")).getCounterOffers().get(0);
        // The cost starts with the price value 300.
        assertTrue(offer.getCostValue(), offer.getCostValue().startsWith("300"));
        // No old price, even though discountPercent is 20.
        assertNull(offer.getCostOldValue());
    }

    @Test
    public void spendingStatementOrder() {
        // The statement settings: an email, the allowed date range and at most 6 months.
        answer("api/reports/detalization", "{\"email\":\"ivan@example.com\",\"minDate\":\"01.01.2020\",\"maxDate\":\"31.12.2030\",\"maxMonthDuration\":6}");
        // One period, marked as shown; its bounds are what the price request sends later.
        answer("api/reports/expenses/periods", "{\"periods\":[{\"name\":\"За 7 дней\",\"periodFrom\":\"01.03.2021\",\"periodTo\":\"07.03.2021\",\"showPeriod\":true}]}");
        answer("api/spending/reportsPrevious", "{\"list\":[{\"orderDate\":\"2021-02-01T10:00:00\"}]}");
        answer("api/spending/orderPrice", "{\"perMonthPrice\":\"50\"}");
        answer("api/reports/detalization/otp", "{\"ok\":true,\"codeLength\":4}");
        answer("api/spending/orderConfirm", "{\"ok\":true}");
        List<String> calls = new CopyOnWriteArrayList<>();
        Map<String, Object[]> args = new HashMap<>();
        // The args map keeps the last arguments of each callback method, so the periods entity can
        // be taken from the data call below.
        InteractorSpendingOrder order = new InteractorSpendingOrder().startForm(disposer, callback(InteractorSpendingOrder.CallbackForm.class, calls, args));
        // settings("s1") starts loading the form; data, reports and email each arrive through
        // their own callback.
        order.settings("s1");
        // All three callbacks have to arrive before the form is used.
        assertTrue(calls.toString(), idle(() -> args.containsKey("data") && args.containsKey("reports") && args.containsKey("email")));
        // The first argument of the data call; its default period carries the bounds of the
        // answer's single period.
        EntitySpendingPeriod period = ((ru.ralrovik.mlk.logic.entities.EntitySpendingPeriods) args.get("data")[0]).getDefaultPeriod();
        // The price request uses the default period, the email and the first report format.
        order.price(period, "ivan@example.com", order.getReportFormats().get(0));
        assertTrue(calls.toString(), called(calls, "priceOk []"));
        String price = requested("api/spending/orderPrice").get(0);
        // The period bounds travel as dateFrom and dateTo.
        assertTrue(price, price.contains("dateFrom=01.03.2021") && price.contains("dateTo=07.03.2021"));
        // startCode sets the code callback, and requestCode sends the code request with the
        // order's email and period.
        order.startCode(disposer, callback(InteractorSpendingOrder.CallbackCode.class, calls, args)).requestCode();
        // codeOk is looked up by name in args, whatever its arguments.
        assertTrue(calls.toString(), idle(() -> args.containsKey("codeOk")));
        String request = requested("api/reports/detalization/otp").get(0);
        // The code request is JSON carrying the same email and start date as the price request.
        assertTrue(request, request.contains("\"email\":\"ivan@example.com\"") && request.contains("\"dateFrom\":\"01.03.2021\""));
        // the code confirms the order
        new InteractorConfirmCodeSpendingOrder(order.getOrder(), disposer, null, callback(InteractorConfirmCodeSpendingOrder.Callback.class, calls))
                .setCallback(callback(ru.quararo.components.logic.interactors.InteractorConfirmCode.Callback.class, calls)).verify("1234", null);
        // verifyOk follows the confirmation.
        assertTrue(calls.toString(), idle(() -> calls.stream().anyMatch(c -> c.startsWith("verifyOk"))));
        // Code 1234 is in the confirmation request.
        assertTrue(requested("api/spending/orderConfirm").get(0).contains("1234"));
    }

    /**
     * Runs a validator on one value and gives null when the value is valid, otherwise the
     * validator's error text.
     */
    static String validate(Validator<String> validator, String value) {
        List<Boolean> results = new CopyOnWriteArrayList<>();
        // The validator answers through the callback, and await waits for that answer, including
        // one delivered later on the main thread.
        validator.validate(value, results::add);
        // getErrorText is read only when the value fails.
        return await(results) ? null : validator.getErrorText();
    }

    @Test
    public void addressValidation() {
        // A street with a hyphen and spaces passes.
        assertNull(validate(new ValidatorAddressStreet(disposer), "Тверская-Ямская улица"));
        // Latin letters are refused with their own message.
        assertEquals("Недопустимо вводить латинские буквы", validate(new ValidatorAddressStreet(disposer), "Tverskaya"));
        // The comma draws the message that lists the allowed symbols; digits alone are accepted in
        // a street, as addressValidationRules shows.
        assertEquals("Допустимые символы:  -", validate(new ValidatorAddressStreet(disposer), "Тверская, 5"));
    }

    @Test
    public void addressValidationRules() {
        // the first pattern found wins: Latin before symbols
        assertEquals("Недопустимо вводить латинские буквы", validate(new ValidatorAddressCity(disposer), "Moskva!"));
        // Hyphens pass in a city name.
        assertNull(validate(new ValidatorAddressCity(disposer), "Ростов-на-Дону"));
        // The region refuses digits.
        assertEquals("Недопустимо вводить цифры", validate(new ValidatorAddressRegion(disposer), "Регион 77"));
        // A street may start with digits and a hyphen.
        assertNull(validate(new ValidatorAddressStreet(disposer), "1-я Парковая"));
        // A house number may hold a slash, spaces and a Cyrillic letter.
        assertNull(validate(new ValidatorAddressHouse(disposer), "12/3 к 1"));
        // A hyphen in a house number draws the message listing its allowed symbols, space and
        // slash.
        assertEquals("Допустимые символы:  /", validate(new ValidatorAddressHouse(disposer), "12-3"));
        // A flat number refuses a Cyrillic letter.
        assertEquals("Недопустимо вводить русские буквы", validate(new ValidatorAddressFlat(disposer), "12а"));
        // A slash in a flat number draws a different message from the letter case above.
        assertEquals("Недопустимо вводить спецсимволы", validate(new ValidatorAddressFlat(disposer), "12/1"));
        // An empty flat number is valid.
        assertNull(validate(new ValidatorAddressFlat(disposer), ""));
    }

    @Test
    public void dateAndPhoneFormatting() {
        // The default pattern parses day, month and four-digit year separated by dots.
        EntityDate date = new FormatterDate().format("05.03.2021");
        assertEquals("05.03.2021", date.ddMMyyyy());
        // ddMMyy keeps only the last two digits of the year.
        assertEquals("05.03.21", date.ddMMyy());
        // dateTime adds a midnight time, since the input had none.
        assertEquals("05.03.2021 00:00", date.dateTime());
        // The dative form drops the day's leading zero and joins day, month and year with
        // non-breaking spaces.
        assertEquals("5\u00A0марта\u00A02021", date.dative());
        // setFormat changes the parsing pattern, and addDativeYearMark adds a year mark after the
        // year in the dative form; both return the formatter.
        FormatterDate formatter = new FormatterDate().setFormat("yyyy-MM-dd'T'HH:mm").addDativeYearMark();
        // Each convert method parses with the pattern set above: first the time, then the date,
        // then the dative with its year mark.
        assertEquals("14:30", formatter.convertToTime("2021-12-31T14:30"));
        assertEquals("31.12.2021", formatter.convertToDdMmYyyy("2021-12-31T14:30"));
        assertEquals("31\u00A0декабря\u00A02021\u00A0г.", formatter.convertToDative("2021-12-31T14:30"));
        // convert with an explicit pattern gives an EntityDate that keeps the time.
        assertEquals("31.12.2021 14:30", formatter.convert("2021-12-31T14:30", "yyyy-MM-dd'T'HH:mm").dateTime());
        // reset goes back to the default pattern, which is why the dotted date text parses next.
        formatter.reset();
        // A round trip: the text parsed to a Date and formatted back gives the same text.
        assertEquals("31.12.2021", formatter.convert(formatter.convertToDate("31.12.2021")).ddMMyyyy());

        // A number written with spaces, brackets and hyphens is cleaned to digits.
        EntityPhone phone = new FormatterPhone().format("+7 (912) 345-67-89");
        // cleanBase drops the country code, leaving ten digits.
        assertEquals("9123456789", phone.cleanBase());
        // cleanNoPlus keeps the leading 7, and cleanFull adds the plus in front of it.
        assertEquals("79123456789", phone.cleanNoPlus());
        assertEquals("+79123456789", phone.cleanFull());
        // formattedFull groups the digits with spaces and hyphens after +7.
        assertEquals("+7 912 345-67-89", phone.formattedFull());
        // formattedBase uses the same grouping without the country code, here from ten digits.
        assertEquals("912 345-67-89", new FormatterPhone().format("9123456789").formattedBase());
    }

    /** A profile restored from its stored form is stored again with its phone. */
    @Test
    public void aStoredProfileIsRestoredWithItsPhone() {
        // A stored profile with only a phone set; the EntityProfile built from it has to return
        // that phone in its persistent form.
        ru.quararo.profile.storage.sp.entities.SpEntityProfile stored = new ru.quararo.profile.storage.sp.entities.SpEntityProfile();
        stored.setPhone("+79123456789");
        assertEquals("+79123456789", new EntityProfile(stored).toPersistent().getPhone());
    }

    /** A partner app's start address that has a query already gets the app's arguments after an "&". */
    @Test
    public void partnerAppStartAddressWithAQuery() {
        // The loader as the super-app web view's container builds it.
        ru.ralrovik.mlk.logic.loaders.LoaderUrlStart loader = new ru.ralrovik.mlk.di.ui.screens.common.ScreenSuperAppWebViewDIContainer(
                RuntimeEnvironment.getApplication()).getLoaderTokenStart();
        // The NOT_SIGNED_UP type and a start address that already has a query.
        String url = loaded(loader.setType("NOT_SIGNED_UP").setUrl("https://shop.example/start?from=main")).getUrl();
        // Because the address already has "?", the app's arguments follow after "&": app, then the
        // msisdn of the profile set in setUp, then suspend=false.
        assertEquals("https://shop.example/start?from=main&app=mlk&msisdn=" + ControllerProfile.getMsisdn() + "&suspend=false", url);
    }

    /** The foreign passport's fields take the symbols their messages allow; the flat's field refuses ё as a Russian letter. */
    @Test
    public void passportAndFlatFieldsSymbols() {
        // The two foreign-passport texts, which hold a backslash, a hyphen, digits and a slash,
        // both pass; ё in a flat number counts as a Russian letter.
        assertEquals(Arrays.asList(null, null, "Недопустимо вводить русские буквы"), Arrays.asList(
                validate(new ru.ralrovik.mlk.logic.validators.ValidatorPassportBirthPlaceForeign(disposer), "Paris\\Ile-de-France"),
                validate(new ru.ralrovik.mlk.logic.validators.ValidatorPassportIssuedByForeign(disposer), "Police 12/3"),
                validate(new ValidatorAddressFlat(disposer), "12ё")));
    }

    /**
     * The call screening (registered for the system's screening of calls) lets an incoming call through at once where it
     * shows nothing: a call from a hidden number, and one from a number while the caller-ID service is not subscribed to.
     */
    @Test
    public void callScreeningLetsTheCallThroughWhereItShowsNothing() {
        // Robolectric creates the service and runs its onCreate.
        ServiceCallScreening service = Robolectric.setupService(ServiceCallScreening.class);
        // The shadow records the service's responses to calls.
        ShadowCallScreeningService shadow = Shadow.extract(service);
        // A null handle stands for a call from a hidden number; the other is an ordinary number.
        for (Uri number : new Uri[] {null, Uri.parse("tel:79161234567")}) {
            // Incoming call details built through Robolectric's CallDetailsBuilder.
            Call.Details call = CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING).setHandle(number).build();
            service.onScreenCall(call);
            // The wait compares call details by identity, so on the second pass the response left
            // over from the first call does not count.
            assertTrue("no answer to the call from " + number,
                    idle(() -> shadow.getLastRespondToCallInput().map(input -> input.getCallDetails() == call).orElse(false)));
            CallScreeningService.CallResponse response = shadow.getLastRespondToCallInput().get().getCallResponse();
            // None of disallow, reject or silence is set, so the call goes through untouched.
            assertFalse(response.getDisallowCall() || response.getRejectCall() || response.getSilenceCall());
        }
    }

    /** A save from the debug screen, which gives no external address, keeps the one the debug link saved before. */
    @Test
    public void debugSaveKeepsTheSavedExternalAddress() {
        answer("api/logout", "{}");
        // Each save passes this server's address, so the jobs keep reaching it afterwards.
        String url = server.url("/").toString();
        List<Boolean> saved = new CopyOnWriteArrayList<>();
        // First a save with an external address, then one with none.
        for (String external : new String[]{"https://ext.example/", null}) {
            // A one-element array lets the anonymous callback reach the interactor, which is
            // assigned only after the callback has been created.
            InteractorDebugApi[] interactor = new InteractorDebugApi[1];
            interactor[0] = new InteractorDebugApi(disposer, new InteractorDebugApi.Callback() {
                @Override public void saved(boolean success) { saved.add(success); }
                @Override public void headersChanged(List<EntityDebugApiSettings.Header> headers) {}
                // The save starts only once the interactor has delivered its settings. It passes
                // the server address, this pass's external address and null.
                @Override public void settings(EntityDebugApiSettings settings) { interactor[0].saveSettings(url, external, null); }
                // An exception counts as a failed save, so await still gets a value.
                @Override public void exception() { saved.add(false); }
            });
            // Each pass's save has to report success.
            assertEquals(Boolean.TRUE, await(saved));
            // Cleared so the next pass's await reads its own result.
            saved.clear();
        }
        // The null external address of the second save left the first one in place.
        assertEquals("https://ext.example/", SpDebugSettings.loadSettings().getExternalUrl());
    }

    /** Each top-up method offers the default sums with its own suggested sum only (the loader as the conflict screen builds it). */
    @Test
    public void topUpMethodsEachOfferTheirOwnSuggestedSum() {
        // Two payment methods, with suggested sums of 700 and 800.
        answer("api/payments/native", "{\"paymentMethods\":[{\"priority\":1,\"suggestedSum\":700,\"method\":{\"type\":\"SBP\"}},"
                + "{\"priority\":2,\"suggestedSum\":800,\"method\":{\"type\":\"AUTOPAYMENT\"}}]}");
        // The default sums come from the app's top_up_amounts array, passed in the way the
        // conflict screen passes them.
        EntityTopupNative topup = loaded(new LoaderTopupNative().setType("ACTIVATE_PRODUCT")
                .setDefaultSuggestedSums(RuntimeEnvironment.getApplication().getResources().getIntArray(ru.ralrovik.mlk.R.array.top_up_amounts)));
        // The first method's list is the defaults plus 700 in ascending order, without the other
        // method's 800.
        assertEquals(Arrays.asList(100, 300, 500, 700, 1000), topup.getTopupMethods().get(0).getAdditionalSuggestedSums());
        // The second method's list has 800 and not 700; the defaults 100, 300, 500 and 1000 appear
        // in both.
        assertEquals(Arrays.asList(100, 300, 500, 800, 1000), topup.getTopupMethods().get(1).getAdditionalSuggestedSums());
    }

}
