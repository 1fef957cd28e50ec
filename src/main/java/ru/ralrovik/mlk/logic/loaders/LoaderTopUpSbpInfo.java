/*
 * Loads SBP top-up information for the current number and maps the repository's persistence entity
 * into an EntityTopupSbpInfo. That entity holds the informer text, an info block with its modal
 * list, and five SBP limits. load builds the request from the msisdn, the refresh flag and
 * quickPaySupported, so setQuickPaySupported must come before loading. A SUCCESS emission
 * publishes the mapped entity, an ERROR emission publishes null, and stream errors go to the base
 * loader's handler.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfo;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfoInfo;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfoInfoModal;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpInfoSbpLimits;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.modal.SbpInfoInfoModalPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRepository;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRequest;

public class LoaderTopUpSbpInfo extends BaseLoader<EntityTopupSbpInfo> {

    private final SbpInfoRepository sbpInfoRepository;

    /**
     * Defaults to false until setQuickPaySupported is called, and it is read only when load builds
     * the request.
     */
    private boolean quickPaySupported;

    @Inject
    public LoaderTopUpSbpInfo(SbpInfoRepository sbpInfoRepository) {
        super(new ProfileApiImpl());
        this.sbpInfoRepository = sbpInfoRepository;
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();
        // The subscription is registered with the base loader so it is disposed of together with
        // the loader's other work.
        addDisposable(sbpInfoRepository.loadSbpInfo(new SbpInfoRequest(msisdn, isRefresh(), this.quickPaySupported))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * Copies each modal's text and priority into a new entity, keeping the source order. An empty
     * source gives an empty list.
     */
    private List<EntityTopupSbpInfoInfoModal> getModals(List<SbpInfoInfoModalPersistenceEntity> listModals) {
        List<EntityTopupSbpInfoInfoModal> list = new ArrayList<>();
        for (int i = 0; i < listModals.size(); i++) {
            SbpInfoInfoModalPersistenceEntity persistenceEntity = listModals.get(i);
            list.add(new EntityTopupSbpInfoInfoModal(persistenceEntity.getText(), persistenceEntity.getPriority()));
        }
        return list;
    }

    private void handleResult(Resource<ISbpInfoPersistenceEntity> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ISbpInfoPersistenceEntity data = resource.getData();
            // The nested getters are read directly, so a SUCCESS payload must contain info, its
            // modal list and sbpLimits. The limits are passed in the order minimum single, maximum
            // single, maximum per day, per week and per month.
            result(new EntityTopupSbpInfo(
                            data.getInformerText(),
                            new EntityTopupSbpInfoInfo(
                                    data.getInfo().getButtonText(),
                                    data.getInfo().getTitle(),
                                    getModals(data.getInfo().getModal()),
                                    data.getInfo().getStoriesId()),
                            new EntityTopupSbpInfoSbpLimits(
                                    data.getSbpLimits().getMinSingleLimit(),
                                    data.getSbpLimits().getMaxSingleLimit(),
                                    data.getSbpLimits().getMaxDayLimit(),
                                    data.getSbpLimits().getMaxWeekLimit(),
                                    data.getSbpLimits().getMaxMonthLimit())
                    )
            );
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // null tells observers that the load failed, and it replaces any earlier value.
            result(null);
        }
    }

    /**
     * This setter returns this for chaining. Changing the flag affects only loads started after
     * the call.
     */
    public LoaderTopUpSbpInfo setQuickPaySupported(boolean quickPaySupported) {
        this.quickPaySupported = quickPaySupported;
        return this;
    }
}
