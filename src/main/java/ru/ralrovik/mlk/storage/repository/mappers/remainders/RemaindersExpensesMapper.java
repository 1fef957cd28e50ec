/*
 * Converts an expenses report from the remainders data layer into a persistence entity, turning
 * typed value lists into fixed named fields. mapNetworkToDb copies the title and filter set when
 * present and puts the "cost" and "sum" totals into cost and sum value/unit pairs. It hands the
 * detail rows to prepareDetails and the aggregated breakdown to prepareAggregated. Each numeric
 * amount goes through parseValue and is stored as a string, and each optional part is guarded by
 * its has... check, so a part that is absent is never set on the builder.
 */
package ru.ralrovik.mlk.storage.repository.mappers.remainders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesAggregated;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesCallDirection;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesDetails;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesDetailsInfo;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesDirection;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesTotal;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesValue;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesAggregatedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public class RemaindersExpensesMapper extends DataSourceMapper<RemaindersExpensesPersistenceEntity, DataEntityRemaindersExpenses, RemaindersExpensesRequest> {

    @Inject
    public RemaindersExpensesMapper() {}

    @Override
    public RemaindersExpensesPersistenceEntity mapNetworkToDb(DataEntityRemaindersExpenses expenses) {

        if (expenses == null) {
            return null;
        }

        // The builder is filled step by step because each part of the report is optional and is
        // set only when present.
        RemaindersExpensesPersistenceEntity.Builder builder = RemaindersExpensesPersistenceEntity.Builder
                .aRemaindersExpensesPersistenceEntity();

        if (expenses.hasTitle()) {
            builder.title(expenses.getTitle());
        }

        if (expenses.hasFilterSet()) {
            builder.filterSet(expenses.getFilterSet());
        }

        if (expenses.hasTotalSpentRemains()) {
            for (DataEntityRemaindersExpensesTotal total : expenses.getTotalSpentRemains()) {
                // A total without a value is skipped before its type is read, so no unit is ever
                // set without its value.
                if (!total.hasValue()) {
                    continue;
                }
                // Only the types "cost" and "sum" are kept, matched case-sensitively, and any
                // other type is ignored; if the list holds two "cost" entries, the cost setters
                // are called twice and the later entry is applied last.
                if ("cost".equals(total.getType())) {
                    DataEntityRemaindersExpensesValue value = total.getValue();
                    builder.costValue(parseValue(value.getValue()));
                    builder.costUnit(value.getUnit());
                } else if ("sum".equals(total.getType())) {
                    DataEntityRemaindersExpensesValue value = total.getValue();
                    builder.sumValue(parseValue(value.getValue()));
                    builder.sumUnit(value.getUnit());
                }
            }
        }

        if (expenses.hasSpentRemainsDetails()) {
            builder.spentRemainsDetails(prepareDetails(expenses.getSpentRemainsDetails()));
        }

        if (expenses.hasAggregatedSpentRemains()) {
            builder.aggregatedSpentRemains(prepareAggregated(expenses.getAggregatedSpentRemains()));
        }

        return builder.build();
    }

    /**
     * Builds one detail entity per incoming row, in input order, copying the call fields directly
     * and turning each row's typed direction and info lists into named fields.
     */
    private List<RemaindersExpensesDetailsPersistenceEntity> prepareDetails(List<DataEntityRemaindersExpensesDetails> details) {
        List<RemaindersExpensesDetailsPersistenceEntity> result = new ArrayList<>();
        for (DataEntityRemaindersExpensesDetails detail : details) {
            RemaindersExpensesDetailsPersistenceEntity.Builder builder = RemaindersExpensesDetailsPersistenceEntity.Builder
                    .aRemaindersExpensesDetailsPersistenceEntity();
            builder.bNumber(detail.getBNumber());
            builder.callTypeId(detail.getCallTypeId());
            builder.callStart(detail.getCallStart());
            builder.bNumber(detail.getBNumber());
            builder.redirectionFlag(detail.getRedirectionFlag());
            if (detail.hasDirection()) {
                for (DataEntityRemaindersExpensesDirection direction : detail.getDirection()) {
                    // Direction types are matched exactly: "LOGIC" fills directionLogic, "GEO"
                    // fills directionGeo, and any other type is dropped.
                    if ("LOGIC".equals(direction.getType())) {
                        builder.directionLogic(direction.getName());
                    } else if ("GEO".equals(direction.getType())) {
                        builder.directionGeo(direction.getName());
                    }
                }
            }
            if (detail.hasSpentRemainsInfo()) {
                for (DataEntityRemaindersExpensesDetailsInfo info : detail.getSpentRemainsInfo()) {
                    // Info entries without a value are skipped, in the same way as totals.
                    if (!info.hasValue()) {
                        continue;
                    }
                    // "COSTCALL" gives the call cost and "LENGTHCALL" gives the call length, each
                    // stored as a parseValue string together with its unit.
                    if ("COSTCALL".equals(info.getType())) {
                        DataEntityRemaindersExpensesValue value = info.getValue();
                        builder.infoCostCallValue(parseValue(value.getValue()));
                        builder.infoCostCallUnit(value.getUnit());
                    } else if ("LENGTHCALL".equals(info.getType())) {
                        DataEntityRemaindersExpensesValue value = info.getValue();
                        builder.infoLengthCallValue(parseValue(value.getValue()));
                        builder.infoLengthCallUnit(value.getUnit());
                    }
                }
            }
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Builds one aggregated entity per non-null item; null items are skipped, so the result can be
     * shorter than the input.
     */
    private List<RemaindersExpensesAggregatedPersistenceEntity> prepareAggregated(List<DataEntityRemaindersExpensesAggregated> aggregated) {
        List<RemaindersExpensesAggregatedPersistenceEntity> result = new ArrayList<>();
        for (DataEntityRemaindersExpensesAggregated item : aggregated) {
            if (item == null) {
                continue;
            }
            RemaindersExpensesAggregatedPersistenceEntity.Builder builder = RemaindersExpensesAggregatedPersistenceEntity.Builder
                    .aRemainderExpensesAggregatedPersistenceEntity();
            // Color, percent and name are all taken from the call direction, so an item without
            // one gets none of them, while its value is still mapped if present.
            if (item.hasCallDirection()) {
                DataEntityRemaindersExpensesCallDirection callDirection = item.getCallDirection();
                builder.color(callDirection.getColor());
                builder.percent(callDirection.getPercent());
                builder.name(callDirection.getName());
            }
            if (item.hasValue()) {
                builder.value(parseValue(item.getValue().getValue()));
            }
            result.add(builder.build());
        }
        return result;
    }

    // Whole numbers are written without a fractional part
    private String parseValue(double value) {
        // The int cast drops the fractional part, so the comparison holds only for whole values:
        // 5.0 equals 5 and becomes "5", while 2.5 differs from 2 and falls through.
        if (value == ((int) value)) {
            return String.valueOf((int) value);
        }
        // Values with a fractional part keep Double's own formatting, so 2.5 gives "2.5".
        return String.valueOf(value);
    }
}
