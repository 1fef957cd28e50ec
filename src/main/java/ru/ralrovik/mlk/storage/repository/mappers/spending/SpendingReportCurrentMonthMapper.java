/*
 * Converts a spending report data entity into a persistence entity for storage. mapNetworkToDb
 * copies the dates and display flags directly. It turns the two keyed maps of spending groups into
 * flat lists through prepareList and prepareGroup, marking each group with the type "common" or
 * "personal" depending on which map it came from.
 */
package ru.ralrovik.mlk.storage.repository.mappers.spending;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingReportPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRequest;

public class SpendingReportCurrentMonthMapper extends DataSourceMapper<SpendingReportPersistenceEntity, DataEntitySpendingReport,
        SpendingReportCurrentMonthRequest> {

    @Inject
    public SpendingReportCurrentMonthMapper() {

    }

    @Override
    public SpendingReportPersistenceEntity mapNetworkToDb(DataEntitySpendingReport data) {

        // A null report maps to null rather than to an empty entity.
        if (data == null) return null;

        // When a group map is reported absent, an empty list is stored instead of null, so readers
        // of the entity can iterate without a null check.
        return SpendingReportPersistenceEntity.Builder.aSpendingReportPersistenceEntity()
                .expenseGroups(data.hasExpenseGroups() ?
                        prepareList(data.getExpenseGroups(), "common") : Collections.emptyList())
                .personalAccountExpenseGroups(data.hasPersonalAccountExpenseGroups() ?
                        prepareList(data.getPersonalAccountExpenseGroups(), "personal") : Collections.emptyList())
                .dateStartReport(data.getDateStartReport())
                .dateEndReport(data.getDateEndReport())
                .showBalanceHistory(data.isShowBalanceHistory())
                .showIncome(data.isShowIncome())
                .showBillOrder(data.isShowBillOrder())
                .activationDate(data.getActivationDate())
                .build();
    }

    /**
     * Builds one list element per map entry and drops the keys. The element order follows the
     * iteration order of the given map, so two maps holding equal content can yield differently
     * ordered lists.
     */
    private List<SpendingGroupPersistenceEntity> prepareList(Map<String, DataEntitySpendingGroup> data, String object) {
        List<SpendingGroupPersistenceEntity> res = new ArrayList<>();
        for (Map.Entry<String, DataEntitySpendingGroup> entry : data.entrySet()) {
            res.add(prepareGroup(entry.getValue(), object));
        }
        return res;
    }

    /**
     * A null group value maps to null, and prepareList adds that null to the list. The object
     * argument becomes the group's type, so it records which source map the group belonged to.
     */
    private SpendingGroupPersistenceEntity prepareGroup(DataEntitySpendingGroup data, String object) {
        if (data == null) return null;
        return SpendingGroupPersistenceEntity.Builder.aSpendingGroupPersistenceEntity()
                .totalAmount(data.getTotalAmount())
                .name(data.getName())
                .categoryId(data.getCategoryId())
                .color(data.getColor())
                .percent(data.getPercent())
                .type(object)
                .build();
    }
}
