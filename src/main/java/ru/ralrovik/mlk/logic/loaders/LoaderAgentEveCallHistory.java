/*
 * Builds the call history for the profile's number. load subscribes to the repository's stored
 * history, and handleResult checks whether the option labelled ZKZ is active. If it is,
 * processZkzCallHistory reuses the history saved in SpEva while it is fresh and belongs to the
 * same number, or else pages through InteractorZkz's incoming calls 100 at a time. sendResult then
 * adapts the history and the collected calls, saves the result, delivers it and clears the shared
 * paging state (entity, zkzCalls, isZkzCallHistoryLoading) so that the next fetch can start.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistory;
import ru.ralrovik.mlk.logic.entities.eve.history.adapters.AgentEveCallHistoryAdapter;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveCallHistoryRepository;
import ru.ralrovik.mlk.storage.sp.adapters.SpEva;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCall;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCallHistory;

public class LoaderAgentEveCallHistory extends BaseLoader<EntityAgentEveCallHistory> {

    /**
     * Pages are counted from 1, and each fetch starts again from this page.
     */
    private final static int ZKZ_HISTORY_PAGE_START = 1;
    private final static int ZKZ_HISTORY_PAGE_SIZE = 100;

    /**
     * Filled by field injection after the constructor returns, so the field is still null while
     * the constructor runs.
     */
    @Inject
    public InteractorZkz interactorZkz;

    private final AgentEveCallHistoryRepository repository;

    private ContentResolver contentResolver;
    /**
     * The history that waits for the call pages. It is set by processZkzCallHistory and cleared by
     * sendResult.
     */
    private IAgentEveCallHistoryPersistenceEntity entity;
    private List<ZkzCall> zkzCalls;
    /**
     * Holds the next page to request and is recreated for each fetch.
     */
    private AtomicInteger zkzHistoryPage;
    /**
     * Read once, when the loader is built. It is stamped on every result and compared with the
     * number on the saved history.
     */
    private final long msisdn;
    /**
     * True from the first page request until sendResult runs, so that a second emission does not
     * start a parallel paging chain.
     */
    private boolean isZkzCallHistoryLoading;

    @Inject
    public LoaderAgentEveCallHistory(AgentEveCallHistoryRepository agentEveCallHistoryRepository, FeatureProfileDataApi featureProfileDataApi) {
        super(featureProfileDataApi);
        repository = agentEveCallHistoryRepository;
        msisdn = featureProfileDataApi.getMsisdn();
    }

    private void getZkzCallHistory() {
        isZkzCallHistoryLoading = true;
        // getAndIncrement requests the current page and moves the counter on: the first call asks
        // for page 1 and leaves the counter at 2.
        interactorZkz.getIncomingCallHistory(disposer, zkzHistoryPage.getAndIncrement(), ZKZ_HISTORY_PAGE_SIZE, new InteractorZkz.CallbackCallHistory() {
            @Override
            public void exception() {
                // A failure still delivers the history, with null calls, and drops any pages
                // gathered so far.
                sendResult(entity, null);
            }

            @Override
            public void success(ZkzCallHistory callHistory) {
                if (callHistory != null && callHistory.getCalls() != null) {
                    zkzCalls.addAll(callHistory.getCalls());
                }

                // Requests the next page recursively until zkzHistoryHasMoreData says to stop,
                // then delivers everything collected.
                if (zkzHistoryHasMoreData(callHistory)){
                    getZkzCallHistory();
                } else {
                    sendResult(entity, zkzCalls);
                }
            }
        });
    }

    private void handleResult(Resource<IAgentEveCallHistoryPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // A LOADING emission that carries data is handled like SUCCESS, so stored data can be
        // shown before the fresh data arrives. LOADING without data is ignored.
        if (status == Resource.Status.SUCCESS || (status == Resource.Status.LOADING && resource.getData() != null)) {

            IAgentEveCallHistoryPersistenceEntity historyEntity = resource.getData();
            boolean ZkzIsActive = false;
            if (historyEntity.getOptions() != null) {
                for (IAgentEveCallHistoryOptionPersistenceEntity option : historyEntity.getOptions()) {
                    // The first option labelled ZKZ decides. When no option carries that label,
                    // paging is skipped.
                    if ("ZKZ".equals(option.getOptionLabel())) {
                        ZkzIsActive = option.isActive();
                        break;
                    }
                }
            }

            if (ZkzIsActive) {
                processZkzCallHistory(historyEntity);
            } else {
                // When the option is inactive, the history goes out with an empty call list and no
                // page is requested.
                sendResult(historyEntity, new ArrayList<>());
            }
        } else if (status == Resource.Status.ERROR) {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

    private void processZkzCallHistory(IAgentEveCallHistoryPersistenceEntity entity) {
        // This is stored before the in-progress check, so a paging chain that is already running
        // finishes with the newest history entity.
        this.entity = entity;
        EntityAgentEveCallHistory persistHistoryEntity = SpEva.loadCallsHistory();
        // The saved copy is refetched when it is missing, when it belongs to a different number,
        // or when its time is not later than now. A saved time five minutes ahead is reused, and
        // one a second in the past is refetched.
        if (persistHistoryEntity == null || persistHistoryEntity.getMsisdn() != msisdn || persistHistoryEntity.getTimeDate() <= System.currentTimeMillis()) {
            if (!isZkzCallHistoryLoading) {
                zkzCalls = new ArrayList<>();
                zkzHistoryPage = new AtomicInteger(ZKZ_HISTORY_PAGE_START);
                getZkzCallHistory();
            }
        } else {
            result(persistHistoryEntity);
        }
    }

    private void sendResult(IAgentEveCallHistoryPersistenceEntity entity, List<ZkzCall> calls) {
        AgentEveCallHistoryAdapter adapter = new AgentEveCallHistoryAdapter();
        EntityAgentEveCallHistory result = adapter.adapt(entity, calls, contentResolver);
        result.setMsisdn(msisdn);
        // The merged history is saved for later loads to reuse before it is delivered.
        SpEva.saveCallsHistory(result);
        result(result);

        // These are cleared after delivery so that processZkzCallHistory can start a fresh fetch
        // next time.
        this.entity = null;
        zkzCalls = null;
        isZkzCallHistoryLoading = false;
    }

    private boolean zkzHistoryHasMoreData(ZkzCallHistory callHistory) {
        // Returns false for a null page, an empty page, or a current page equal to the total. With
        // 3 pages, page 1 leads to page 2, and page 3 stops the chain.
        return callHistory != null && !UtilCollections.isEmpty(callHistory.getCalls()) && callHistory.getTotalPages() != callHistory.getCurrentPage();
    }

    @Override
    protected void load() {

        // A refresh drops the saved history, so that processZkzCallHistory fetches the call pages
        // again.
        if (isRefresh()){
            SpEva.resetCallsHistory();
        }

        addDisposable(repository.loadAgentEveCallHistory(new LoadDataRequest(msisdn, isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * The resolver is passed to the adapter in sendResult, so it must be set before loading.
     */
    public LoaderAgentEveCallHistory setContentResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        return this;
    }
}
