package ru.ralrovik.mlk.logic;

import android.os.Looper;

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
import ru.zenbeno.architecture.NavigationControllerTest;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.IApp;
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

    static final String PROFILE = "{\"authenticated\":true,\"profileId\":\"p1\",\"phone\":\"79001112233\",\"widgetKey\":\"w1\",\"name\":\"Ivan\",\"accessToken\":\"t1\",\"refreshToken\":\"r1\"}";

    MockWebServer server;
    /** The answers by path ("api/logout"); other paths get 404. */
    final Map<String, MockResponse> answers = new HashMap<>();
    final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    final TasksDisposer disposer = new TasksDisposer();

    @Before
    public void setUp() throws Exception {
        server = StartProgram.localServer(answers, requests);
        StartProgram.pointAt(server.url("/").toString());
        // Logged in as the auth screens do it.
        ControllerProfile.setProfile(new FormatterProfile().format(new EntityProfile(new Gson().fromJson(PROFILE, DataEntityProfile.class))), true);
    }

    @After
    public void tearDown() throws Exception {
        disposer.cancelTasks();
        server.shutdown();
    }

    static MockResponse ok(String body) {
        return new MockResponse().setBody(body);
    }

    /** The requests to the path: "path?query body". */
    List<String> requested(String path) {
        return StartProgram.requested(requests, path);
    }

    static boolean idle(BooleanSupplier done) {
        return idle(done, 1000);
    }

    /** Runs the main thread's tasks until the condition holds or the steps of 10 ms are up. */
    static boolean idle(BooleanSupplier done, int steps) {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }

    static <T> T await(List<T> results) {
        assertTrue("no result", idle(() -> !results.isEmpty()));
        return results.get(0);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Class<?> type = owner.getClass();
        while (true) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
    }

    /** The loyalty offer screen's actions, as its component injects them. */
    static ScreenLoyaltyOfferInfo loyaltyScreen() {
        ScreenLoyaltyOfferInfo screen = new ScreenLoyaltyOfferInfo();
        DaggerScreenLoyaltyOfferInfoComponent.builder()
                .appProvider(((IApp) RuntimeEnvironment.getApplication()).getAppProvider())
                .screenLoyaltyOfferInfoDependencyProvider(() -> null)
                .build().inject(screen);
        return screen;
    }

    static EntityLoyaltyOfferDetailed offer() {
        return EntityLoyaltyOfferDetailed.Builder.anEntityLoyaltyOfferDetailed().id("o1").channel("MLK").priceId("pr1").build();
    }

    @Test
    public void logoutEndsTheSession() {
        answers.put("api/logout", ok("{}"));
        List<Boolean> results = new CopyOnWriteArrayList<>();
        new ActionLogout().execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        assertFalse(ControllerProfile.hasProfile());
        assertTrue(requests.toString(), idle(() -> !requested("api/logout").isEmpty()));
    }

    @Test
    public void logoutRules() {
        // local mode: the server is not told, the profile is forgotten, the settings stay
        List<Boolean> results = new CopyOnWriteArrayList<>();
        new ActionLogout().localMode(true).execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        assertFalse(ControllerProfile.hasProfile());
        assertTrue(SpDebugSettings.hasSettings());
        // with no profile left nothing is sent either; clearFull wipes the stored settings
        results.clear();
        new ActionLogout().clearFull().execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        assertFalse(SpDebugSettings.hasSettings());
        idle(() -> false, 150);
        assertTrue(requests.toString(), requested("api/logout").isEmpty());
    }

    @Test
    public void accountActivationRefreshesSpendingAndPayments() throws Exception {
        answers.put("api/personalAccount/activate", ok("{\"activated\":true}"));
        ScreenPersonalAccountOnboarding screen = new ScreenPersonalAccountOnboarding();
        ScreenPersonalAccountOnboardingComponent.create(RuntimeEnvironment.getApplication()).inject(screen);
        LoaderPersonalAccountActivate loader = field(screen, "loaderActivate");
        List<DataEntityPersonalAccountStatus> results = new CopyOnWriteArrayList<>();
        loader.start(disposer, results::add);
        assertTrue(await(results).isActivated());
        assertTrue(requests.toString(), idle(() -> !requested("api/reports/expenses").isEmpty()
                && !requested("api/payments/v3/transfer/catalog").isEmpty()));
    }

    @Test
    public void accountActivationRules() throws Exception {
        // still activating: the caches are dropped but nothing is loaded again; an error answer gives no status
        for (String answer : new String[]{"{\"activating\":true}", "{\"notFilled\":true}"}) {
            answers.put("api/personalAccount/activate", ok(answer));
            ScreenPersonalAccountOnboarding screen = new ScreenPersonalAccountOnboarding();
            ScreenPersonalAccountOnboardingComponent.create(RuntimeEnvironment.getApplication()).inject(screen);
            List<DataEntityPersonalAccountStatus> results = new CopyOnWriteArrayList<>();
            ((LoaderPersonalAccountActivate) field(screen, "loaderActivate")).start(disposer, results::add);
            assertFalse(await(results).isActivated());
        }
        answers.put("api/personalAccount/activate", new MockResponse().setResponseCode(500).setBody("{\"code\":\"e1\",\"message\":\"Not now\"}"));
        ScreenPersonalAccountOnboarding screen = new ScreenPersonalAccountOnboarding();
        ScreenPersonalAccountOnboardingComponent.create(RuntimeEnvironment.getApplication()).inject(screen);
        LoaderPersonalAccountActivate loader = field(screen, "loaderActivate");
        List<DataEntityPersonalAccountStatus> results = new CopyOnWriteArrayList<>();
        loader.start(disposer, results::add);
        assertNull(await(results));
        assertTrue(loader.getError(), loader.getError().startsWith("Not now"));
        idle(() -> false, 150);
        assertTrue(requests.toString(), requested("api/reports/expenses").isEmpty() && requested("api/payments/v3/transfer/catalog").isEmpty());
    }

    @Test
    public void loyaltyOfferAcceptRules() throws Exception {
        // an activation conflict of type ERROR is the error
        answers.put("api/personaloffer/v2/o1", ok("{\"optionsUpdateResponse\":{\"activationConflicts\":[{\"type\":\"WARNING\",\"message\":\"w\"},{\"type\":\"error\",\"message\":\"Conflicts with Y\"}]}}"));
        List<EntityLoyaltyAcceptOffer> results = new CopyOnWriteArrayList<>();
        ActionLoyaltyAcceptOffer accept = field(loyaltyScreen(), "actionAcceptOffer");
        accept.setOffer(offer()).execute(disposer, results::add);
        assertNull(await(results));
        assertEquals("Conflicts with Y", accept.getError());
        // too little money: a result that says so; another error: none, with the server's message
        answers.put("api/personaloffer/v2/o1", new MockResponse().setResponseCode(400).setBody("{\"code\":\"o21\",\"message\":\"Top up\"}"));
        results.clear();
        accept = field(loyaltyScreen(), "actionAcceptOffer");
        accept.setOffer(offer()).execute(disposer, results::add);
        assertTrue(await(results).isBalanceError());
        answers.put("api/personaloffer/v2/o1", new MockResponse().setResponseCode(400).setBody("{\"code\":\"x9\",\"message\":\"Not for you\"}"));
        results.clear();
        accept = field(loyaltyScreen(), "actionAcceptOffer");
        accept.setOffer(offer()).execute(disposer, results::add);
        assertNull(await(results));
        assertTrue(accept.getError(), accept.getError().startsWith("Not for you"));
        assertTrue(requests.toString(), requested("api/personaloffer/availableContent").isEmpty());
    }

    @Test
    public void loyaltyOfferAcceptedAndRejected() throws Exception {
        answers.put("api/personaloffer/v2/o1", ok("{\"successText\":\"Done\"}"));
        answers.put("api/personaloffer/rejected/o1", ok("{}"));
        List<EntityLoyaltyAcceptOffer> accepted = new CopyOnWriteArrayList<>();
        // the screen's navigation over an activity, as the app hands it in (the promo banners take its context)
        NavigationController controller = new NavigationController(Robolectric.buildActivity(NavigationControllerTest.TestActivity.class).setup().get(), android.R.id.content);
        ScreenLoyaltyOfferInfo screen = new ScreenLoyaltyOfferInfo();
        DaggerScreenLoyaltyOfferInfoComponent.builder().appProvider(((IApp) RuntimeEnvironment.getApplication()).getAppProvider())
                .screenLoyaltyOfferInfoDependencyProvider(() -> controller).build().inject(screen);
        ActionLoyaltyAcceptOffer accept = field(screen, "actionAcceptOffer");
        accept.setOffer(offer()).execute(disposer, accepted::add);
        EntityLoyaltyAcceptOffer result = await(accepted);
        assertTrue(accept.getError(), result != null && !result.isBalanceError() && !result.hasAdditionalDevicesErrorMsg());
        assertEquals("Done", result.getSuccessText());
        List<Boolean> rejected = new CopyOnWriteArrayList<>();
        ActionLoyaltyRejectOffer reject = field(screen, "actionRejectOffer");
        reject.setOffer(offer()).execute(disposer, rejected::add);
        assertEquals(reject.getError(), Boolean.TRUE, await(rejected));
        assertEquals(requests.toString(), 1, requested("api/personaloffer/rejected/o1").size());
    }

    @Test
    public void monitoringEventsStayWhileTheyCanNotBeSent() throws Exception {
        // the monitoring service's paths are unknown (no DataConfig entry): a stored event can't go and stays
        MonitoringDataBase base = MonitoringDataBase.getInstance(RuntimeEnvironment.getApplication());
        ConfigPersistenceEntity config = new ConfigPersistenceEntity(true, null, null, 10, null, null, null);
        config.lastRequestTime = System.currentTimeMillis();
        EventPersistenceEntity event = new EventPersistenceEntity();
        event.event_id = "e1";
        event.category = "crash";
        Executors.newSingleThreadExecutor().submit(() -> {
            base.configDao().saveConfig(config);
            return base.eventsDao().addEvent(event);
        }).get();
        WorkerMonitoring worker = new WorkerMonitoring(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), null, null, null));
        MonitoringComponent.create(RuntimeEnvironment.getApplication()).inject(worker);
        ActionMonitoringSendEvents send = field(worker, "actionSendEvents");
        List<IConfigPersistenceEntity> results = new CopyOnWriteArrayList<>();
        send.execute(disposer, results::add);
        assertTrue(await(results).isEnabled());
        assertEquals(10, results.get(0).getBatchSize());
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> base.eventsDao().hasEvents()).get());
    }

    @Test
    public void pushStatusSent() {
        answers.put("api/push/tracking/batch", ok("[]"));
        List<Boolean> results = new CopyOnWriteArrayList<>();
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction()
                .setStatusDelivered("n1", "s1").execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        String request = requested("api/push/tracking/batch").get(0);
        assertTrue(request, request.contains("\"notificationId\":\"n1\"") && request.contains("\"trackSignature\":\"s1\"") && request.contains("DELIVERED"));
    }

    @Test
    public void pushStatusRules() {
        // a failed send reports false and keeps the status for the next run
        answers.put("api/push/tracking/batch", new MockResponse().setResponseCode(500).setBody("{}"));
        List<Boolean> results = new CopyOnWriteArrayList<>();
        List<Boolean> listener = new CopyOnWriteArrayList<>();
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction().setListener(listener::add)
                .setStatusOpened("n2", "s2").execute(disposer, results::add);
        assertEquals(Boolean.FALSE, await(results));
        assertEquals(Boolean.FALSE, await(listener));
        // the next run sends the kept one with the new one; the one the server rejects stays
        answers.put("api/push/tracking/batch", ok("[\"n3\"]"));
        requests.clear();
        results.clear();
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction()
                .setStatusDelivered("n3", "s3").execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        String request = requested("api/push/tracking/batch").get(0);
        assertTrue(request, request.contains("n2") && request.contains("OPENED") && request.contains("n3"));
        requests.clear();
        results.clear();
        new PushStatusSenderDiContainer(RuntimeEnvironment.getApplication()).getAction().execute(disposer, results::add);
        assertEquals(Boolean.TRUE, await(results));
        request = requested("api/push/tracking/batch").get(0);
        assertTrue(request, request.contains("n3") && !request.contains("n2"));
    }

    static String validate(Validator<String> validator, String value) {
        List<Boolean> results = new CopyOnWriteArrayList<>();
        validator.validate(value, results::add);
        return await(results) ? null : validator.getErrorText();
    }

    @Test
    public void addressValidation() {
        assertNull(validate(new ValidatorAddressStreet(disposer), "Тверская-Ямская улица"));
        assertEquals("Недопустимо вводить латинские буквы", validate(new ValidatorAddressStreet(disposer), "Tverskaya"));
        assertEquals("Допустимые символы:  -", validate(new ValidatorAddressStreet(disposer), "Тверская, 5"));
    }

    @Test
    public void addressValidationRules() {
        // the first pattern found wins: Latin before symbols
        assertEquals("Недопустимо вводить латинские буквы", validate(new ValidatorAddressCity(disposer), "Moskva!"));
        assertNull(validate(new ValidatorAddressCity(disposer), "Ростов-на-Дону"));
        assertEquals("Недопустимо вводить цифры", validate(new ValidatorAddressRegion(disposer), "Регион 77"));
        assertNull(validate(new ValidatorAddressStreet(disposer), "1-я Парковая"));
        assertNull(validate(new ValidatorAddressHouse(disposer), "12/3 к 1"));
        assertEquals("Допустимые символы:  /", validate(new ValidatorAddressHouse(disposer), "12-3"));
        assertEquals("Недопустимо вводить русские буквы", validate(new ValidatorAddressFlat(disposer), "12а"));
        assertEquals("Недопустимо вводить спецсимволы", validate(new ValidatorAddressFlat(disposer), "12/1"));
        assertNull(validate(new ValidatorAddressFlat(disposer), ""));
    }

    @Test
    public void dateAndPhoneFormatting() {
        EntityDate date = new FormatterDate().format("05.03.2021");
        assertEquals("05.03.2021", date.ddMMyyyy());
        assertEquals("05.03.21", date.ddMMyy());
        assertEquals("05.03.2021 00:00", date.dateTime());
        assertEquals("5\u00A0марта\u00A02021", date.dative());
        FormatterDate formatter = new FormatterDate().setFormat("yyyy-MM-dd'T'HH:mm").addDativeYearMark();
        assertEquals("14:30", formatter.convertToTime("2021-12-31T14:30"));
        assertEquals("31.12.2021", formatter.convertToDdMmYyyy("2021-12-31T14:30"));
        assertEquals("31\u00A0декабря\u00A02021\u00A0г.", formatter.convertToDative("2021-12-31T14:30"));
        assertEquals("31.12.2021 14:30", formatter.convert("2021-12-31T14:30", "yyyy-MM-dd'T'HH:mm").dateTime());
        formatter.reset();
        assertEquals("31.12.2021", formatter.convert(formatter.convertToDate("31.12.2021")).ddMMyyyy());

        EntityPhone phone = new FormatterPhone().format("+7 (912) 345-67-89");
        assertEquals("9123456789", phone.cleanBase());
        assertEquals("79123456789", phone.cleanNoPlus());
        assertEquals("+79123456789", phone.cleanFull());
        assertEquals("+7 912 345-67-89", phone.formattedFull());
        assertEquals("912 345-67-89", new FormatterPhone().format("9123456789").formattedBase());
    }

}
