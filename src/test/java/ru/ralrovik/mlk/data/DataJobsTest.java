/*
 * Drives the app's data layer under Robolectric with the real App against a local MockWebServer:
 * StartProgram.localServer answers from answers and records into requests, and pointAt aims the
 * app's address setting at it. Repositories are assembled by hand from strategy, remote service,
 * mapper and Room DAO, and their Resource streams are read with settle and last; callback adapters
 * such as DataTariff and DataWidget are read through await, which runs the main looper. Room reads
 * go through off onto an io thread. Each case starts from a fresh profile, no cookies and a reset
 * Data cache, and checks both the recorded requests and the store.
 */
package ru.ralrovik.mlk.data;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventDefaultArgsImpl;
import ru.ralrovik.mlk.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.network.api.ApiCacheHeadersConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataWidget;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsLogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpQuickPayCheckStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayCheckStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRequest;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpQuickPayCheckStatusStrategy;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRequest;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpQuickPayStrategy;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.tariffdetailed.TariffDetailedStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRequest;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveTranscriptMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.transcript.AgentEveTranscriptRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveTranscriptStrategy;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfAdditionalNumberMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfAdditionalNumberRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfAdditionalNumberStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfAdditionalNumberRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfEveRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfEveStrategy;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfEveRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfEveMapper;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's data layer: the data jobs the UI rests on, through the app's Data facade,
 * adapters and repositories as its Dagger modules build them, against a local server that the
 * app's address setting points at; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DataJobsTest {

    /**
     * The subscriber number that the profile, the store rows and the requests are keyed by in
     * these cases.
     */
    static final long MSISDN = 79001112233L;

    /**
     * A new server for each case, made in setUp and shut down in tearDown.
     */
    MockWebServer server;
    /** The answers by path (without the leading slash), with its query or without; other paths get 404. */
    final Map<String, MockResponse> answers = new HashMap<>();
    /**
     * Copy-on-write, so the test can stream over it while requests are still being added; entries
     * keep arrival order, which the index-based checks rely on.
     */
    final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Hands out the app's databases and Rx schedulers to the hand-built repositories.
     */
    AppProvider app;

    @Before
    public void setUp() throws Exception {
        // The server is created first, since pointAt takes its root URL.
        server = StartProgram.localServer(answers, requests);
        StartProgram.pointAt(server.url("/").toString());
        // a fresh profile section and no cookies (the Sp sections outlive each test's App)
        Sp.removeProfiles();
        Sp.clearCookies();
        // The profile name is p followed by the number, p79001112233.
        Sp.setProfile("p" + MSISDN);
        // Without this reset a cached answer from an earlier case could spare a request and throw
        // off the request counts.
        Data.resetCache();
        // Taken after the resets, from the App that Robolectric built for this case.
        app = ((App) RuntimeEnvironment.getApplication()).getAppProvider();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Every canned answer is JSON with its Content-Type set; callers add headers or a status code
     * to the returned response.
     */
    static MockResponse json(String body) {
        return new MockResponse().setBody(body).setHeader("Content-Type", "application/json");
    }

    int count(String path) {
        // Matches by prefix of the path with its query, so api/tariff/2019-3/list also counts the
        // requests that carry a query string.
        return (int) requests.stream().filter(r -> r.getPath().startsWith("/" + path)).count();
    }

    /** As BalanceMainModule binds it. */
    BalanceMainRepositoryImpl balanceRepository() {
        AppDataBase db = app.provideAppDataBase();
        // The strategy gets the DAO, remote service, mapper and cache settings; the repository
        // adds the app's Rx schedulers.
        return new BalanceMainRepositoryImpl(new BalanceMainStrategy(db.balanceMainDao(), new BalanceMainRemoteServiceImpl(),
                new BalanceMainMapper(), settings()), app.provideRxSchedulers());
    }

    /** As LoadDataStrategyModule provides it. */
    static LoadDataStrategySettings settings() {
        // Cache use follows the debug setting, and the Cache-Control handling comes from
        // ApiCacheHeadersConfig.
        return new LoadDataStrategySettings(SpDebugSettings.cacheEnabled(), new ApiCacheHeadersConfig());
    }

    /** Runs the main thread's tasks until the asynchronous load has answered. */
    static <T> T await(AtomicReference<T> result) {
        // At most 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds; a
        // result still missing then comes back as null.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, so the helper needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
        return result.get();
    }

    /** The emissions up to the first settled one (the repositories' streams don't complete). */
    static <T> List<Resource<T>> settle(Observable<Resource<T>> resources) {
        // takeUntil keeps the first settled item too: LOADING, REVALIDATE, SUCCESS gives a
        // three-item list ending in SUCCESS; the timeout turns a stream that never settles into an
        // error that blockingGet throws after 20 seconds.
        return resources.timeout(20, TimeUnit.SECONDS)
                .takeUntil(r -> r.getStatus() != Resource.Status.LOADING && r.getStatus() != Resource.Status.REVALIDATE)
                .toList().blockingGet();
    }

    static <T> Resource<T> last(Observable<Resource<T>> resources) {
        List<Resource<T>> emitted = settle(resources);
        // The settled item is the list's last; an empty list would make the index -1 and throw.
        return emitted.get(emitted.size() - 1);
    }

    /** Room refuses the main thread (the test's). */
    static <T> T off(Callable<T> call) {
        // The callable runs on an io thread while the test thread blocks for its value; an
        // exception from the call is rethrown by blockingGet.
        return Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet();
    }

    static DataResult<DataEntityTariffs> tariffs(boolean forceUpdate) {
        AtomicReference<DataResult<DataEntityTariffs>> result = new AtomicReference<>();
        // The callback stores the result for await, with a new TasksDisposer for each call.
        DataTariff.tariffs(forceUpdate, new TasksDisposer(), result::set);
        return await(result);
    }

    // The jobs

    @Test
    public void balanceLoadsIntoTheStore() {
        // The balance is text with a comma decimal and must come back as that same string.
        answers.put("api/main/balance", json("{\"balance\":\"321,45\",\"limit\":\"0\"}"));
        Resource<BalanceMainPersistenceEntity> last = last(balanceRepository().loadBalanceMain(new LoadDataRequest(MSISDN, true)));
        assertEquals(Resource.Status.SUCCESS, last.getStatus());
        assertEquals("321,45", last.getData().balance());
        // Reading the DAO back shows the balance was written to the store, not only emitted.
        assertEquals("321,45", off(() -> app.provideAppDataBase().balanceMainDao().loadBalanceMain(MSISDN).balance()));
        // The first recorded request is the balance load, and it carries the platform header.
        RecordedRequest request = requests.get(0);
        assertEquals("ANDROID", request.getHeader("X-Cabinet-Platform"));
        // the features reach the same request through the app's DataApi
        DataResult<DataEntityBalance> data = new DataApiImpl().requestApi("balance").noCache().load();
        assertEquals("321,45", data.value.getBalance());
    }

    @Test
    public void loyaltyOffersLoadIntoTheStore() {
        // The second offer has no channel and must still load.
        answers.put("api/personaloffer/availableContent", json("{\"offersList\":[{\"id\":\"o1\",\"title\":\"Кино\",\"channel\":\"app\"},{\"id\":\"o2\",\"title\":\"Такси\"}]}"));
        // as the offers block's component builds it
        AppDataBase db = app.provideAppDataBase();
        ContentAvailableRepositoryImpl repository = new ContentAvailableRepositoryImpl(
                new ContentAvailableStrategy(db.loyaltyContentAvailableDao(), new ContentAvailableRemoteServiceImpl(), new ContentAvailableMapper(), settings()),
                new ContentAvailableLocalStrategy(db.loyaltyContentAvailableDao()), app.provideRxSchedulers());
        Resource<IContentAvailablePersistenceEntity> result = last(repository.getContentAvailable(new LoadDataRequest(MSISDN, true)));
        assertEquals(result.getMessage(), Resource.Status.SUCCESS, result.getStatus());
        List<String> titles = new ArrayList<>();
        // Each offer is joined as id and title, so order and both fields are checked in one
        // comparison.
        result.getData().offers().forEach(offer -> titles.add(offer.getOfferId() + " " + offer.getTitle()));
        assertEquals(Arrays.asList("o1 Кино", "o2 Такси"), titles);
    }

    @Test
    public void sbpQuickPayTopUpPostsTheOrder() throws Exception {
        // The order and its status share one path, so this answer is replaced before the status
        // request.
        answers.put("api/payments/sbp/quickPay", json("{\"subscriptionId\":\"s1\",\"orderId\":\"ord7\"}"));
        SbpQuickPayRepositoryImpl repository = new SbpQuickPayRepositoryImpl(new SbpQuickPayStrategy(new SbpQuickPayRemoteServiceImpl()), app.provideRxSchedulers());
        // The amount 150 and the ten-digit number go into the POSTed body, with s1 as the
        // subscription.
        Resource<DataEntityTopUpSbpQuickPay> result = last(repository.quickPayTopUp(new SbpQuickPayRequest(MSISDN, true, "s1", 150, "9001112233")));
        assertEquals(result.getMessage(), Resource.Status.SUCCESS, result.getStatus());
        assertEquals("ord7", result.getData().getOrderId());
        RecordedRequest request = requests.get(0);
        assertEquals("POST", request.getMethod());
        String body = request.getBody().readUtf8();
        // The amount must be a JSON number, unquoted, while the ids and the phone number are
        // strings.
        assertTrue(body, body.contains("\"subscriptionId\":\"s1\"") && body.contains("\"number\":\"9001112233\"") && body.contains("\"amount\":150"));

        // then its status, asked for with the answer's ids
        answers.put("api/payments/sbp/quickPay", json("{\"status\":\"SUCCESS\",\"statusMessage\":\"Оплачено\"}"));
        // The status request reuses the orderId and subscriptionId taken from the order's answer.
        Resource<ISbpQuickPayCheckStatusPersistenceEntity> status = last(new SbpQuickPayCheckStatusRepositoryImpl(
                new SbpQuickPayCheckStatusStrategy(new SbpQuickPayCheckStatusRemoteServiceImpl(), new SbpQuickPayCheckStatusMapper()), app.provideRxSchedulers())
                .quickPayCheckStatus(new SbpQuickPayCheckStatusRequest(MSISDN, true, result.getData().getOrderId(), result.getData().getSubscriptionId())));
        assertEquals("SUCCESS", status.getData().status());
        assertEquals("GET", requests.get(1).getMethod());
        // The second recorded request is the status GET, with both ids as query parameters.
        assertEquals(Arrays.asList("ord7", "s1"), Arrays.asList(requests.get(1).getRequestUrl().queryParameter("orderId"), requests.get(1).getRequestUrl().queryParameter("subscriptionId")));
    }

    @Test
    public void tariffShowcaseLoads() {
        // The key holds the full query, since the tariff list is requested with it.
        answers.put("api/tariff/2019-3/list?showConvergent=true&supportedConfigurationTypes=B2B_MANAGE_V2",
                json("{\"carousels\":[{\"carouselType\":\"MAIN\",\"tariffs\":[{\"id\":\"t1\",\"name\":\"Без переплат\"}]}]}"));
        DataResult<DataEntityTariffs> result = tariffs(false);
        // On failure the message lists the recorded requests and the error, showing what was asked
        // for.
        assertTrue(requests.toString() + " " + result.getErrorMessage(), result.hasValue());
        assertEquals("Без переплат", result.value.getCarousels().get(0).getTariffs().get(0).getName());
    }

    @Test
    public void monitoringStoreKeepsEventsUntilSent() {
        MonitoringDataBase db = app.provideMonitoringDataBase();
        MonitoringEventsRepositoryImpl repository = new MonitoringEventsRepositoryImpl(new MonitoringEventDefaultArgsImpl(),
                new MonitoringEventsStrategyImpl(db.eventsDao(), new EventsMapper(), new EventsRemoteServiceImpl(), new MonitoringEventsLogConfig()),
                new MonitoringRoomRxSchedulersImpl(db));
        // The monitoring store starts empty.
        assertFalse(off(repository::hasEvents));
        List<IEventPersistenceEntity> events = Arrays.asList(
                new EventPersistenceEntity.Builder(repository.getDefaultEventArgs()).category("crash").type("error").message("one").build(),
                new EventPersistenceEntity.Builder(repository.getDefaultEventArgs()).category("screen").type("open").message("two").build());
        // Writing the two events runs on io and is awaited before the store is read.
        repository.events(events).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(off(repository::hasEvents));
        assertEquals(2, (int) off(() -> db.eventsDao().loadAllEvents(10).size()));
        // a failed send (the server answers 404) deletes nothing; the events the service takes are deleted
        repository.flush(50, null, true).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(2, (int) off(() -> db.eventsDao().loadAllEvents(10).size()));
        // With an empty eventsIdToResend list in the answer, the store is expected to be empty
        // after the next flush.
        answers.put("api/monitoring/eventsSend", json("{\"eventsIdToResend\":[]}"));
        repository.flush(50, null, true).subscribeOn(Schedulers.io()).blockingAwait();
        assertFalse(off(repository::hasEvents));
    }

    // The rules

    @Test
    public void theLoadersReadTheAppConfigFromItsCache() {
        // loaded at login, the config the loaders read is the cached one, also where the server can't answer
        answers.put("api/appConfig/mlk", json("{\"more\":{\"chatEnabled\":true}}"));
        // The config is fetched once; with its answer removed the server gives 404, yet
        // appConfigLoad must still return it and the count stays at 1.
        DataApp.appConfigForceUpdate(false);
        answers.remove("api/appConfig/mlk");
        assertNotNull(DataApp.appConfigLoad());
        assertEquals(1, count("api/appConfig/mlk"));
    }

    @Test
    public void cachingAndExpiry() {
        // the data cache: a cached request is answered from it until forced or reset
        String tariffs = "api/tariff/2019-3/list?showConvergent=true&supportedConfigurationTypes=B2B_MANAGE_V2";
        answers.put(tariffs, json("{\"carousels\":[]}"));
        // Request counts: the first unforced load asks (1), the second is answered from the cache
        // (still 1), a forced load asks again (2), and after DataTariff.reset an unforced load
        // asks too (3).
        assertTrue(tariffs(false).hasValue());
        assertTrue(tariffs(false).hasValue());
        assertEquals(1, count("api/tariff/2019-3/list"));
        assertTrue(tariffs(true).hasValue());
        assertEquals(2, count("api/tariff/2019-3/list"));
        DataTariff.reset();
        tariffs(false);
        assertEquals(3, count("api/tariff/2019-3/list"));

        // the store, by the server's Cache-Control: stale data is revalidated with none shown; within
        // stale-while-revalidate it shows while asked again; fresh data is not asked for
        BalanceMainRepositoryImpl repository = balanceRepository();
        answers.put("api/main/balance", json("{\"balance\":\"10\"}"));
        // The first stored balance, 10, comes with no Cache-Control header.
        settle(repository.loadBalanceMain(new LoadDataRequest(MSISDN, false)));
        // Each answer's Cache-Control is stored with its data and governs the next load: the 10
        // stored without one is revalidated, and this 20 is stale at once (max-age=0) but inside
        // its 600-second window.
        answers.put("api/main/balance", json("{\"balance\":\"20\"}").setHeader("Cache-Control", "max-age=0, stale-while-revalidate=600"));
        List<Resource<BalanceMainPersistenceEntity>> emitted = settle(repository.loadBalanceMain(new LoadDataRequest(MSISDN, false)));
        // The second emission is REVALIDATE while 20 is loaded.
        assertEquals(Resource.Status.REVALIDATE, emitted.get(1).getStatus());
        assertEquals("20", emitted.get(emitted.size() - 1).getData().balance());
        answers.put("api/main/balance", json("{\"balance\":\"30\"}").setHeader("Cache-Control", "max-age=600, stale-while-revalidate=600"));
        emitted = settle(repository.loadBalanceMain(new LoadDataRequest(MSISDN, false)));
        // The stored 20 shows as the second emission while 30 is loaded.
        assertEquals("20", emitted.get(1).getData().balance());
        assertEquals("30", emitted.get(emitted.size() - 1).getData().balance());
        answers.put("api/main/balance", json("{\"balance\":\"40\"}"));
        emitted = settle(repository.loadBalanceMain(new LoadDataRequest(MSISDN, false)));
        assertEquals(Resource.Status.SUCCESS, emitted.get(emitted.size() - 1).getStatus());
        // 30 came with max-age=600, so it is still fresh and the 40 answer is never requested.
        assertEquals("30", emitted.get(emitted.size() - 1).getData().balance());
        // Three requests in all, from the loads that brought 10, 20 and 30; the last load makes
        // none.
        assertEquals(3, count("api/main/balance"));
    }

    @Test
    public void loginSendsThePasswordWholeAndKeepsTheRefreshToken() {
        // a typed password with '&' and '=' goes as one field; the refresh token the server sets keeps its padding
        answers.put("api/login", json("{}").addHeader("Set-Cookie", "X-Cabinet-Refresh-Token=dG9r==; Path=/"));
        // The phone is passed through FormatterPhone first, with no third argument.
        DataResult<DataEntityProfile> result = DataAuth.login(new FormatterPhone().format("9001112233"), "a&b=c", null);
        String body = requests.get(0).getBody().readUtf8();
        // Form encoding turns & into %26 and = into %3D, so the server reads one password field
        // holding a&b=c; the refresh token must keep its == padding.
        assertTrue(body, body.contains("password=a%26b%3Dc"));
        assertEquals("dG9r==", result.value.getRefreshToken());
    }

    @Test
    public void errorAnswers() throws Exception {
        // a server error: its message with the code, and a store that keeps its fresh data
        answers.put("api/main/balance", json("{\"balance\":\"5\"}").setHeader("Cache-Control", "max-age=600, stale-while-revalidate=600"));
        BalanceMainRepositoryImpl repository = balanceRepository();
        // This load stores 5 as fresh for 600 seconds.
        settle(repository.loadBalanceMain(new LoadDataRequest(MSISDN, true)));
        answers.put("api/main/balance", json("{}").setResponseCode(500));
        DataResult<?> result = Data.requestApi("balance").load();
        // The facade's message for a 500 is fixed text with the HTTP status code appended.
        assertEquals("Внутренняя ошибка сервера. Код ошибки: 500", result.getErrorMessage());
        // The repository reports ERROR with the same message and still hands back the fresh 5 as
        // its data.
        Resource<BalanceMainPersistenceEntity> resource = last(repository.loadBalanceMain(new LoadDataRequest(MSISDN, true)));
        assertEquals(Resource.Status.ERROR, resource.getStatus());
        assertEquals("Внутренняя ошибка сервера. Код ошибки: 500", resource.getMessage());
        assertEquals("5", resource.getData().balance());

        // the answer's own code and message; a cache the error forbids is dropped
        answers.put("api/main/balance", json("{\"code\":\"b17\",\"message\":\"Баланс недоступен\",\"cacheUsageAllowed\":false}").setResponseCode(400));
        // Here the code and text come from the answer's body (b17 and its message) rather than the
        // status 400, and cacheUsageAllowed false drops the stored 5.
        resource = last(repository.loadBalanceMain(new LoadDataRequest(MSISDN, true)));
        assertEquals("Баланс недоступен. Код ошибки: b17", resource.getMessage());
        assertNull(resource.getData());

        // an update is required
        answers.put("api/main/balance", json("{}").setResponseCode(426));
        // A 426 status is reported with the message asking for an app update.
        assertEquals("Обновите приложение, чтобы всё работало хорошо", Data.requestApi("balance").load().getErrorMessage());

        // no server at all
        server.shutdown();
        // With the server down the request cannot connect and is reported as no internet
        // connection; tearDown shuts the server down once more.
        assertEquals("Отсутствует интернет-соединение", Data.requestApi("balance").load().getErrorMessage());
    }

    @Test
    public void bannerActionsAreStoredOnce() {
        // One banner with a single URL action.
        answers.put("api/banners", json("{\"banners\":[{\"bannerId\":\"b1\",\"content\":{\"title\":\"T\"},\"actions\":[{\"actionType\":\"URL\",\"url\":\"https://a\"}]}]}"));
        // as BannerModule binds it
        AppDataBase db = app.provideAppDataBase();
        BannerRepositoryImpl repository = new BannerRepositoryImpl(new BannerDataStrategy(db.bannerDao(), new BannerRemoteServiceImpl(),
                new BannerMapper(), settings()), app.provideRxSchedulers());
        // Stored by number and by the screen MAIN, which the DAO read uses too.
        Resource<IBannersPersistenceEntity> result = last(repository.load(new BannerRequest(MSISDN, true).setScreen("MAIN")));
        assertEquals(result.getMessage(), Resource.Status.SUCCESS, result.getStatus());
        // Exactly one action comes back, so the banner's action is not stored twice.
        assertEquals(1, (int) off(() -> db.bannerDao().loadBanners(MSISDN, "MAIN").banners().get(0).getActions().size()));
    }

    @Test
    public void additionalNumberWidgetWithoutNumbersLoads() {
        // a widget answer without its numbers block is stored and read back
        answers.put("api/superapp/component/additionalNumbers/widget", json("{\"enabled\":true,\"appUrl\":{\"url\":\"https://a\",\"name\":\"N\"}}"));
        // as WidgetShelfAppAdditionalNumberModule binds it
        AppDataBase db = app.provideAppDataBase();
        WidgetShelfAdditionalNumberRepositoryImpl repository = new WidgetShelfAdditionalNumberRepositoryImpl(new WidgetShelfAdditionalNumberStrategy(
                db.widgetShelfAdditionalNumberDao(), new WidgetShelfAdditionalNumberRemoteServiceImpl(), new WidgetShelfAdditionalNumberMapper(), settings()), app.provideRxSchedulers());
        // The answer has no additionalNumbers block at all.
        Resource<IWidgetShelfAdditionalNumberPersistenceEntity> result = last(repository.load(new LoadDataRequest(MSISDN, true)));
        assertEquals(result.getMessage(), Resource.Status.SUCCESS, result.getStatus());
        IWidgetShelfAdditionalNumberPersistenceEntity stored = off(() -> db.widgetShelfAdditionalNumberDao().load(MSISDN));
        assertTrue(stored.isEnabled());
        assertEquals("https://a", stored.getUrl().getUrl());
        // The missing block reads back as null while the rest of the widget is kept.
        assertNull(stored.getAdditionalNumbers());
    }

    @Test
    public void cacheControlWithoutSpaces() {
        // directives joined by a bare comma are valid: the stored balance stays fresh
        answers.put("api/main/balance", json("{\"balance\":\"10\"}").setHeader("Cache-Control", "max-age=600,stale-while-revalidate=600"));
        BalanceMainRepositoryImpl repository = balanceRepository();
        // The two directives are joined by a comma with no space.
        settle(repository.loadBalanceMain(new LoadDataRequest(MSISDN, true)));
        // The unforced load is answered from the store with 10 and the count stays at one, so
        // max-age=600 was read despite the missing space.
        assertEquals("10", last(repository.loadBalanceMain(new LoadDataRequest(MSISDN, false))).getData().balance());
        assertEquals(1, count("api/main/balance"));
    }

    /** Eve's widget whose stub has no app content loads, with the stub kept. */
    @Test
    public void eveWidgetWithAStubWithoutContentLoads() {
        // The stub has only the app link flag and no content.
        answers.put("api/superapp/component/eve/widget", json("{\"enabled\":true,\"stub\":{\"isAppLinkEnable\":true}}"));
        // as the Eve widget's component builds it
        AppDataBase db = app.provideAppDataBase();
        WidgetShelfEveRepositoryImpl repository = new WidgetShelfEveRepositoryImpl(new WidgetShelfEveStrategy(
                db.widgetShelfEveDao(), new WidgetShelfEveRemoteServiceImpl(), new WidgetShelfEveMapper(), settings()), app.provideRxSchedulers());
        Resource<IWidgetShelfEvePersistenceEntity> result = last(repository.load(new LoadDataRequest(MSISDN, true)));
        assertEquals(result.getMessage(), Resource.Status.SUCCESS, result.getStatus());
        // The flag is kept in the loaded stub.
        assertTrue(result.getData().getStub().isAppLinkEnable());
    }

    @Test
    public void sessionCookie() {
        // the session the server sets goes with the next requests
        answers.put("api/auth/check", json("{\"authenticated\":true}").addHeader("Set-Cookie", "SESSION=s1; Max-Age=3600; Path=/"));
        answers.put("api/main/balance", json("{\"balance\":\"1\"}"));
        // auth_check's answer sets SESSION; the balance answer sets no cookie.
        Data.requestApi("auth_check").load();
        Data.requestApi("balance").noCache().load();
        // The request that set the cookie went without one; the next carries only name and value,
        // without Max-Age or Path.
        assertNull(requests.get(0).getHeader("Cookie"));
        assertEquals("SESSION=s1", requests.get(1).getHeader("Cookie"));
        // cookieForUrl gives the same value for the balance address.
        assertEquals("SESSION=s1", Api.cookieForUrl(Api.getUrl("api/main/balance")));

        // it is kept past a new start of the client, until the cookies are cleared
        App.initApi();
        Data.requestApi("balance").noCache().load();
        assertEquals("SESSION=s1", requests.get(2).getHeader("Cookie"));
        // Clearing Sp's cookies and rebuilding the client drops the session, while the device id
        // header is still sent.
        Sp.clearCookies();
        App.initApi();
        Data.requestApi("balance").noCache().load();
        assertNull(requests.get(3).getHeader("Cookie"));
        assertNotNull(requests.get(3).getHeader("X-MLK-DEVICE-ID"));
    }

    /** The home screen widget's requests go without the session's cookies and keep none of theirs. */
    @Test
    public void widgetRequestsGoWithoutCookies() {
        // Both the session and the widget's balance answer set a cookie.
        answers.put("api/auth/check", json("{\"authenticated\":true}").addHeader("Set-Cookie", "SESSION=s1; Max-Age=3600; Path=/"));
        answers.put("api/widget/balance", json("{\"balance\":\"1\"}").addHeader("Set-Cookie", "W=w1; Max-Age=3600; Path=/"));
        Data.requestApi("auth_check").load();
        AtomicReference<DataResult<DataEntityBalance>> balance = new AtomicReference<>();
        // k1 is the widget's key argument; the balance comes back through the callback.
        DataWidget.balance(new TasksDisposer(), "k1", balance::set);
        assertEquals("1", await(balance).value.getBalance());
        // Read before clearing: it must be the session alone, so the widget's W cookie was not
        // kept.
        String kept = Api.cookieForUrl(Api.getUrl("api/main/balance"));
        // the session is not left to the next cases
        Sp.clearCookies();
        App.initApi();
        // The widget's request, recorded second, went without the session cookie set just before
        // it.
        assertNull(requests.get(1).getHeader("Cookie"));
        assertEquals("SESSION=s1", kept);
    }

    /** The current tariff's charges outside its rate plan, stored from the server, come back from the store (the tariff's and the widget's). */
    @Test
    public void theStoredTariffKeepsTheChargesOutsideTheRatePlan() {
        // One current-tariff answer with a noRatePlanCharges description.
        answers.put("api/tariff/2019-3/current", json("{\"id\":\"t1\",\"noRatePlanCharges\":{\"description\":\"Плата по дням\"}}"));
        // as TariffCurrentModule and WidgetTariffModule bind them
        AppDataBase db = app.provideAppDataBase();
        // The strategies are loaded directly on io, since their stores are Room DAOs, and each is
        // read back from its own DAO.
        settle(new TariffDetailedStrategy(db.tariffDetailedDao(), new TariffDetailedRemoteServiceImpl(), new TariffDetailedMapper(), settings())
                .load(new TariffDetailedRequest(MSISDN, true)).subscribeOn(Schedulers.io()));
        assertEquals("Плата по дням", off(() -> db.tariffDetailedDao().loadTariffDetailed(MSISDN).getNoRatePlanCharges().getDescription()));
        // The widget tariff strategy loads against the same answers and must store the description
        // in its own DAO.
        settle(new WidgetTariffStrategy(db.widgetTariffDao(), new WidgetTariffRemoteServiceImpl(), new WidgetTariffMapper(), settings())
                .load(new LoadDataRequest(MSISDN, true)).subscribeOn(Schedulers.io()));
        assertEquals("Плата по дням", off(() -> db.widgetTariffDao().loadWidgetTariff(MSISDN).getNoRatePlanCharges().getDescription()));
    }

    /** A call screening transcript's call, stored from the server with its lines, comes back from the store with them. */
    @Test
    public void theStoredEveTranscriptKeepsItsCallsLines() {
        // The path ends in the caller's number, matching setCallerMsisdn below.
        answers.put("api/eve/callHistory/79161234567", json("{\"callerMsisdn\":\"79161234567\",\"calls\":[{\"callId\":\"c1\",\"callTranscript\":[{\"message\":\"Hello\",\"party\":\"BOT\"}]}]}"));
        // as AgentEveTranscriptRepositoryModule binds it
        AppDataBase db = app.provideAppDataBase();
        settle(new AgentEveTranscriptStrategy(db.agentEveTranscriptDao(), new AgentEveTranscriptRemoteServiceImpl(), new AgentEveTranscriptMapper(), settings())
                .load(new AgentEveTranscriptRequest(MSISDN, true).setCallerMsisdn("79161234567")).subscribeOn(Schedulers.io()));
        // The stored transcript is read by subscriber and caller number and must still hold the
        // call's first line.
        assertEquals("Hello", off(() -> db.agentEveTranscriptDao().loadAgentEveTranscript(MSISDN, "79161234567").getCalls().get(0).getCallTranscript().get(0).getMessage()));
    }
}
