/*
 * Maps the SBP info network response into a persistence entity. The entity holds informer text, an
 * info block with its list of modals, and a limits block. Three builders are created up front but
 * filled only when the input is non-null. A null response therefore still yields a built root
 * entity with none of its fields set, rather than null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.sbp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpInfoInfoModal;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.SbpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.SbpInfoInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.modal.SbpInfoInfoModalPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.limits.SbpInfoSbpLimitsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRequest;

public class SbpInfoMapper extends DataSourceMapper<SbpInfoPersistenceEntity, DataEntityTopupSbpInfo, SbpInfoRequest> {

    @Inject
    public SbpInfoMapper() {
    }

    /**
     * Always returns a list, never null. When UtilCollections.isEmpty reports the input empty, the
     * result is an empty list. Otherwise text and priority are copied per modal, in index order.
     */
    private List<SbpInfoInfoModalPersistenceEntity> getModals(List<DataEntityTopupSbpInfoInfoModal> listModal) {
        List<SbpInfoInfoModalPersistenceEntity> list = new ArrayList<>();
        SbpInfoInfoModalPersistenceEntity.Builder builder;

        if (UtilCollections.isEmpty(listModal))
            return list;

        for (int i = 0; i < listModal.size(); i++) {
            builder = SbpInfoInfoModalPersistenceEntity.Builder.anSbpInfoInfoModalPersistenceEntity();
            DataEntityTopupSbpInfoInfoModal modal = listModal.get(i);
            builder.text(modal.getText());
            builder.priority(modal.getPriority());
            list.add(builder.build());
        }

        return list;
    }

    @Override
    public SbpInfoPersistenceEntity mapNetworkToDb(DataEntityTopupSbpInfo networkData) {
        SbpInfoPersistenceEntity.Builder builder = SbpInfoPersistenceEntity.Builder.anSbpInfoPersistenceEntity();
        SbpInfoInfoPersistenceEntity.Builder infoBuilder = SbpInfoInfoPersistenceEntity.Builder.anSbpInfoInfoPersistenceEntity();
        SbpInfoSbpLimitsPersistenceEntity.Builder limitsBuilder = SbpInfoSbpLimitsPersistenceEntity.Builder.anSbpInfoSbpLimitsPersistenceEntity();
        // Inside this branch, info, limitsSbp and its singleLimits are read without checks.
        // Whenever networkData is non-null, all three must be present or a NullPointerException is
        // thrown.
        if (networkData != null) {
            infoBuilder
                    .buttonText(networkData.getInfo().getButtonText())
                    .title(networkData.getInfo().getTitle())
                    .modal(getModals(networkData.getInfo().getModal()))
                    .storiesId(networkData.getInfo().getStoriesId());
            // The single limits come from the nested singleLimits object. The day, week and month
            // limits are read directly from limitsSbp.
            limitsBuilder
                    .minSingleLimit(networkData.getLimitsSbp().getSingleLimits().getMinSingleLimit())
                    .maxSingleLimit(networkData.getLimitsSbp().getSingleLimits().getMaxSingleLimit())
                    .maxDayLimit(networkData.getLimitsSbp().getMaxDayLimit())
                    .maxMonthLimit(networkData.getLimitsSbp().getMaxMonthLimit())
                    .maxWeekLimit(networkData.getLimitsSbp().getMaxWeekLimit());
            // The nested entities are built and attached only here, so for null input the root has
            // neither sbpInfo nor sbpLimits.
            builder
                    .informerText(networkData.getInformerText())
                    .sbpInfo(infoBuilder.build())
                    .sbpLimits(limitsBuilder.build());
        }
        return builder.build();
    }
}
