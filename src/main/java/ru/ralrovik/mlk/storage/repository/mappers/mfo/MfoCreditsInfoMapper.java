/*
 * Maps credit information from the data layer into a persistence entity with its list of
 * contracts. mapNetworkToDb fills the top-level titles, buttons and current date, then
 * getInnerContracts builds one contract entity per input contract. Text fields routed through
 * getText are stored as "" rather than null. Optional blocks such as end date or overdue are read
 * only when their has-flag is set.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoCreditsContracts;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoCreditsInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoContractsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoPersistenceEntity;

public class MfoCreditsInfoMapper extends DataSourceMapper<MfoCreditsInfoPersistenceEntity, DataEntityMfoCreditsInfo, LoadDataRequest> {

    @Inject
    public MfoCreditsInfoMapper() {
    }

    /**
     * Iterates the list directly, so it must be non-null; an empty list gives an empty result, and
     * input order is kept.
     */
    private List<MfoCreditsInfoContractsPersistenceEntity> getInnerContracts(List<DataEntityMfoCreditsContracts> networkData) {
        List<MfoCreditsInfoContractsPersistenceEntity> entities = new ArrayList<>();
        MfoCreditsInfoContractsPersistenceEntity.Builder entity;
        for (DataEntityMfoCreditsContracts innerData : networkData) {
            entity = MfoCreditsInfoContractsPersistenceEntity.Builder.anMfoCreditsInfoContractsPersistenceEntity();
            entity.itemId(innerData.getItemId());
            entity.contractNumber(innerData.getContractNumber());
            // Each optional block is copied only when present; otherwise its fields are never set
            // on the builder. Values of the sum, paid-sum, overdue and amount blocks go in as
            // read, while end-date values and every detail and info text pass through getText.
            if (innerData.hasContractSum()) {
                entity.contractSum(innerData.getContractSum().getValue());
                entity.contractSumDetail(getText(innerData.getContractSum().getDetailContractSum()));
            }
            if (innerData.hasEndDate()) {
                entity.endDate(getText(innerData.getEndDate().getValue()));
                entity.endDateInfo(getText(innerData.getEndDate().getEndDateInfo()));
                entity.endDateDetail(getText(innerData.getEndDate().getDetailEndDate()));
            }
            if (innerData.hasPaidSum()) {
                entity.paidSum(innerData.getPaidSum().getValue());
                entity.paidSumDetail(getText(innerData.getPaidSum().getDetailPaidSum()));
            }
            if (innerData.hasOverdue()) {
                entity.overduePeriod(innerData.getOverdue().getOverduePeriod());
                entity.overdueSum(innerData.getOverdue().getOverdueSum());
                entity.overdueInfo(getText(innerData.getOverdue().getOverdueInfo()));
                entity.overdueDetail(getText(innerData.getOverdue().getDetailOverdue()));
            }
            if (innerData.hasAmount()) {
                entity.amount(innerData.getAmount().getValue());
                entity.amountDetail(getText(innerData.getAmount().getDetailAmount()));
            }
            // additionalInfo is always set, as "" when it is missing.
            entity.additionalInfo(getText(innerData.getAdditionalInfo()));
            entities.add(entity.build());
        }
        return entities;
    }

    /**
     * Null or empty becomes "": getText(null) and getText("") give "", while getText("x") gives
     * "x".
     */
    private String getText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    @Override
    public MfoCreditsInfoPersistenceEntity mapNetworkToDb(DataEntityMfoCreditsInfo networkData) {

        // Stays null for null input, so the result is null-in, null-out.
        MfoCreditsInfoPersistenceEntity persistenceData = null;

        if (networkData != null) {
            persistenceData = MfoCreditsInfoPersistenceEntity.Builder.anMfoCreditsInfoBasePersistenceEntity()
                    .title(getText(networkData.getTitle()))
                    .button(getText(networkData.getButton()))
                    .detailTitle(getText(networkData.getDetailTitle()))
                    .detailButton(getText(networkData.getDetailButton()))
                    .currentDate(networkData.hasCurrentDate() ? getText(networkData.getCurrentDate().getValue()) : "")
                    .currentDateInfo(networkData.hasCurrentDate() ? getText(networkData.getCurrentDate().getCurrentDateInfo()) : "")
                    .contracts(getInnerContracts(networkData.getContracts()))
                    .build();
        }

        return persistenceData;
    }
}
