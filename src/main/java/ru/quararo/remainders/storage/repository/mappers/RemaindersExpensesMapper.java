/*
 * Converts expenses data received from the network into persistence entities through their
 * builders. mapNetworkToDb copies the title and filter set, picks the cost and sum totals out of a
 * typed list, and hands the detail and aggregated lists to prepareDetails and prepareAggregated.
 * Each part is copied only when its has-check passes. Numeric values go through parseValue, so
 * they are stored as strings, with their units kept beside them. No state is kept between calls.
 */
package ru.quararo.remainders.storage.repository.mappers;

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
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesAggregatedPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesDetailsPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesPersistenceEntity;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRequest;

public class RemaindersExpensesMapper extends DataSourceMapper<RemaindersExpensesPersistenceEntity, DataEntityRemaindersExpenses, RemaindersExpensesRequest> {

	@Inject
	public RemaindersExpensesMapper() {

	}

	// Whole numbers are written without a fractional part
	private String parseValue(double value) {
		// The cast truncates toward zero, so the comparison holds only for whole values: 5.0 gives
		// 5 and "5", while 2.5 gives 2, fails the test and yields "2.5".
		int intValue = (int) value;
		return value == intValue ? String.valueOf(intValue) : String.valueOf(value);
	}

	@Override
	public RemaindersExpensesPersistenceEntity mapNetworkToDb(DataEntityRemaindersExpenses networkData) {
		// A missing response maps to null rather than to an empty entity.
		if (networkData == null) return null;

		RemaindersExpensesPersistenceEntity.Builder builder =
				RemaindersExpensesPersistenceEntity.Builder.aRemaindersExpensesPersistenceEntity();

		if (networkData.hasTitle()) {
			builder.title(networkData.getTitle());
		}

		if (networkData.hasFilterSet()) {
			builder.filterSet(networkData.getFilterSet());
		}

		if (networkData.hasTotalSpentRemains()) {
			// Entries are matched by type with the constant first, so a null type is simply
			// unmatched. Types other than cost and sum are ignored, and a repeated entry of the
			// same type calls the setters again.
			for (DataEntityRemaindersExpensesTotal entity : networkData.getTotalSpentRemains()) {
				// An entry without a value has nothing to store, so it is skipped before its type
				// is read.
				if (!entity.hasValue()) continue;

				if ("cost".equals(entity.getType())) {
					DataEntityRemaindersExpensesValue value = entity.getValue();
					builder.costValue(parseValue(value.getValue()));
					builder.costUnit(value.getUnit());
				} else if ("sum".equals(entity.getType())) {
					DataEntityRemaindersExpensesValue value = entity.getValue();
					builder.sumValue(parseValue(value.getValue()));
					builder.sumUnit(value.getUnit());
				}
			}
		}

		if (networkData.hasSpentRemainsDetails()) {
			builder.spentRemainsDetails(prepareDetails(networkData.getSpentRemainsDetails()));
		}

		if (networkData.hasAggregatedSpentRemains()) {
			builder.aggregatedSpentRemains(prepareAggregated(networkData.getAggregatedSpentRemains()));
		}

		return builder.build();
	}

	/**
	 * Builds one persistence entity per non-null input entry, in input order; an empty input gives
	 * an empty list. Color, percent and name come together from the call direction, and the value
	 * is formatted by parseValue.
	 */
	private List<RemaindersExpensesAggregatedPersistenceEntity> prepareAggregated(List<DataEntityRemaindersExpensesAggregated> aggregated) {
		List<RemaindersExpensesAggregatedPersistenceEntity> list = new ArrayList<>();

		for (DataEntityRemaindersExpensesAggregated entity : aggregated) {
			if (entity == null) continue;

			RemaindersExpensesAggregatedPersistenceEntity.Builder builder =
					RemaindersExpensesAggregatedPersistenceEntity.Builder.aRemainderExpensesAggregatedPersistenceEntity();

			if (entity.hasCallDirection()) {
				DataEntityRemaindersExpensesCallDirection direction = entity.getCallDirection();

				builder.color(direction.getColor());
				builder.percent(direction.getPercent());
				builder.name(direction.getName());
			}

			if (entity.hasValue()) builder.value(parseValue(entity.getValue().getValue()));

			list.add(builder.build());
		}

		return list;
	}

	/**
	 * Builds one entity per detail entry, in input order. Direction entries fill the logic or geo
	 * name by their exact type text. Info entries fill the cost-of-call or length-of-call value
	 * and unit, and info without a value is skipped. Unmatched types are dropped.
	 */
	private List<RemaindersExpensesDetailsPersistenceEntity> prepareDetails(List<DataEntityRemaindersExpensesDetails> details) {
		List<RemaindersExpensesDetailsPersistenceEntity> list = new ArrayList<>();

		for (DataEntityRemaindersExpensesDetails entity : details) {
			RemaindersExpensesDetailsPersistenceEntity.Builder builder =
					RemaindersExpensesDetailsPersistenceEntity.Builder.aRemaindersExpensesDetailsPersistenceEntity();

			builder.bNumber(entity.getBNumber());
			builder.callTypeId(entity.getCallTypeId());
			builder.callStart(entity.getCallStart());
			builder.bNumber(entity.getBNumber());
			builder.redirectionFlag(entity.getRedirectionFlag());

			if (entity.hasDirection()) {
				for (DataEntityRemaindersExpensesDirection direction : entity.getDirection()) {
					if ("LOGIC".equals(direction.getType())) {
						builder.directionLogic(direction.getName());
					} else if ("GEO".equals(direction.getType())) {
						builder.directionGeo(direction.getName());
					}
				}
			}

			if (entity.hasSpentRemainsInfo()) {
				for (DataEntityRemaindersExpensesDetailsInfo info : entity.getSpentRemainsInfo()) {
					if (!info.hasValue()) continue;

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

			list.add(builder.build());
		}

		return list;
	}
}
