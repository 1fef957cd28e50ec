/*
 * Converts a spending report received from the data layer into the persistence entity that is
 * stored in the database, and implements only the network-to-database direction. mapNetworkToDb
 * copies the report's dates, display flags and activation date. It sends each of the two group
 * maps through prepareList, which calls prepareGroup once per entry. prepareGroup tags each group
 * with a type string, so both lists can share one group entity type.
 */
package ru.quararo.spending.storage.repository.mappers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRequest;
import ru.quararo.spending.storage.repository.db.entities.SpendingGroupPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.SpendingReportPersistenceEntity;

public class SpendingReportCurrentMonthMapper extends DataSourceMapper<SpendingReportPersistenceEntity, DataEntitySpendingReport, SpendingReportCurrentMonthRequest> {

    @Inject
    public SpendingReportCurrentMonthMapper() {
    }

    /**
     * Copies one group's amount, name, category, color and percent into a persistence entity
     * tagged with groupType; a null group yields null instead of an entity.
     */
    private SpendingGroupPersistenceEntity prepareGroup(DataEntitySpendingGroup group, String groupType) {
        if(group == null) return null;
        return SpendingGroupPersistenceEntity.Builder.aSpendingGroupPersistenceEntity()
                .totalAmount(group.getTotalAmount())
                .name(group.getName())
                .categoryId(group.getCategoryId())
                .color(group.getColor())
                .percent(group.getPercent())
                .type(groupType)
                .build();
    }

    private List<SpendingGroupPersistenceEntity> prepareList(Map<String, DataEntitySpendingGroup> list, String groupType) {
        List<SpendingGroupPersistenceEntity> result = new ArrayList<>();
        for(Map.Entry<String, DataEntitySpendingGroup> e : list.entrySet()) {
            // Map keys are dropped and only the values are converted, in the map's iteration
            // order; a null value adds a null element to the list.
            result.add(prepareGroup(e.getValue(), groupType));
        }
        return result;
    }

    @Override
    public SpendingReportPersistenceEntity mapNetworkToDb(DataEntitySpendingReport data) {

        // A null report maps to null, so the builder is never reached.
        if (data == null) return null;

        return SpendingReportPersistenceEntity.Builder.aSpendingReportPersistenceEntity()
                .expenseGroups(data.hasExpenseGroups() ? prepareList(data.getExpenseGroups(), "common") : Collections.emptyList())
                .personalAccountExpenseGroups(data.hasPersonalAccountExpenseGroups() ? prepareList(data.getPersonalAccountExpenseGroups(), "personal") : Collections.emptyList())
                .dateStartReport(data.getDateStartReport())
                .dateEndReport(data.getDateEndReport())
                .showBalanceHistory(data.isShowBalanceHistory())
                .showIncome(data.isShowIncome())
                .showBillOrder(data.isShowBillOrder())
                .showDetailizationOrder(data.isShowDetailizationOrder())
                .activationDate(data.getActivationDate())
                .build();
    }

}
