package ru.quararo.multiacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.storage.data.config.MultiaccDataConfig;
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile;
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
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Switching to another number of the account against the operator's API (a local server), and the
 * accounts kept in the feature's database.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiaccJobsTest {

    MockWebServer server;
    FeaturesTestApi api;
    MultiaccDao dao;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        api = new FeaturesTestApi(server.url("/").toString(), MultiaccDataConfig.INSTANCE.getItems());
        dao = MultiaccDataBase.Companion.getInstance(ApplicationProvider.getApplicationContext()).multiaccDao();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    MultiAccountRepositoryImpl repository() {
        HttpHeadersConfigProvider headers = FeaturesTestApi.answering(HttpHeadersConfigProvider.class,
                "cookieUserId", "uid", "cookieRefreshToken", "rt", "cookieSlaveId", "sid");
        LoadDataStrategySettings settings = new LoadDataStrategySettings(false,
                FeaturesTestApi.answering(ru.zenbeno.network.http.HttpHeaderParser.CacheHeadersConfig.class));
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

    @Test
    public void switchToAnotherNumber() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"phone\":\"79004445566\",\"widgetKey\":\"w2\"}")
                .addHeader("Set-Cookie", "uid=master; Path=/").addHeader("Set-Cookie", "sid=slave-2; Path=/"));
        List<DataEntityMultiaccProfile> results = new ArrayList<>();
        FeatureProfileDataApi profile = FeaturesTestApi.answering(FeatureProfileDataApi.class, "getMsisdn", 79001112233L);

        new ActionMultiaccountChange(repository(), profile).setPhone("79004445566")
                .execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> !results.isEmpty());

        RecordedRequest request = server.takeRequest();
        String sent = request.getPath() + " " + request.getBody().readUtf8();
        assertTrue(sent, sent.startsWith("/api/multiaccount/change") && sent.contains("msisdn=79004445566"));
        assertEquals(1, results.size());
        assertEquals("79004445566", results.get(0).getPhone());
        // the slave's id wins over the user id of the session
        assertEquals("slave-2", results.get(0).getProfileId());
    }

    @Test
    public void accountsAreKeptAsOneSummaryTree() throws Exception {
        // the database is used off the main thread, as the repository's schedulers do
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        MultiaccSummaryPersistenceEntity stored = io.submit(() -> {
            dao.update(summary("79001112233", "79004445566"));
            dao.update(summary("79001112233", "79007778899"));
            return dao.loadMultiAccountSummary();
        }).get();
        assertEquals("79001112233", stored.original().getNumber());
        assertEquals("79001112233", stored.current().getNumber());
        assertEquals(1, stored.current().getSlaves().size());
        assertEquals("79007778899", stored.current().getSlaves().get(0).getNumber());

        io.submit(dao::clear).get();
        assertNull(io.submit(dao::loadMultiAccountSummary).get());
        io.shutdown();
    }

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
}
