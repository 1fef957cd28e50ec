/*
 * Builds the list of top-up sums for the refill screen from the server's suggested-sums data, and
 * falls back to locally configured defaults when the data has no value. load requests the data.
 * prepare picks the preselected amount, where a suggested sum wins over a default sum, and passes
 * the extra sums to prepareAdditionalSuggestedSums, which sorts them by priority, formats each one
 * and finds the index of the preselected amount. setDefaultSums and setMaxSum only affect the
 * fallback, and they must be called before load to take effect.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSum;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSums;
import ru.ralrovik.mlk.storage.data.adapters.DataTopUp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSum;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSums;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTopUpSums extends BaseLoaderData<EntityTopUpSums> {

	private FormatterMoney formatterMoney = new FormatterMoney();
	/**
	 * Fallback amounts in whole units, kept as the array passed to setDefaultSums; null gives
	 * empty lists.
	 */
	private int[] defaultSums;
	/**
	 * Inclusive upper bound for the fallback amounts; null means no limit.
	 */
	private Integer maxSum;

	public LoaderTopUpSums() {
		super(new ProfileApiImpl(), new DataApiImpl());
	}

	private void prepareAdditionalSuggestedSums(EntityTopUpSums entity, List<DataEntityTopUpSum> additionalSuggestedSums, EntityMoney suggestedSum) {
		// Sorts the caller's list in place, lowest priority value first, so the positions computed
		// below follow that order.
		Collections.sort(additionalSuggestedSums, (o1, o2) -> o1.getPriority() - o2.getPriority());

		List<EntityTopUpSum> list = new ArrayList<>();
		List<Integer> amounts = new ArrayList<>();

		for (DataEntityTopUpSum sum : additionalSuggestedSums) {
			EntityTopUpSum topUpSum = prepareSuggestedSum(sum, suggestedSum);
			list.add(topUpSum);
			amounts.add(topUpSum.getAmount().amount());
		}
		entity.setAdditionalSuggestedSums(list);
		entity.setSuggestedSums(amounts);

		// A null suggestedSum means the amount came from the default sum, so only the default
		// position is set; with a server suggestion the same index becomes both suggested and
		// default. Either position is null when the amount is not among the listed sums.
		if (suggestedSum == null && entity.hasSuggestedAmount()) {
			entity.setDefaultPosition(preparePreselectedPosition(amounts, entity.getSuggestedAmount().amount()));
		} else if (entity.hasSuggestedAmount()) {
			Integer position = preparePreselectedPosition(amounts, entity.getSuggestedAmount().amount());
			entity.setSuggestedPosition(position);
			entity.setDefaultPosition(position);
		}
	}

	private EntityTopUpSums prepareDefaultSums() {
		EntityTopUpSums entityTopUpSums = new EntityTopUpSums();
		List<EntityTopUpSum> list = new ArrayList<>();
		List<Integer> amounts = new ArrayList<>();

		if (defaultSums != null) {
			for (int it : defaultSums) {
				// Example: defaults {100, 500, 1000} with maxSum 500 keep 100 and 500.
				if (maxSum == null || maxSum >= it) {
					EntityTopUpSum sum = new EntityTopUpSum();
					sum.setAmount(formatterMoney.format(Integer.valueOf(it)));
					list.add(sum);
					amounts.add(sum.getAmount().amount());
				}
			}
		}

		entityTopUpSums.setAdditionalSuggestedSums(list);
		entityTopUpSums.setSuggestedSums(amounts);
		entityTopUpSums.setSuggestedPosition(null);

		return entityTopUpSums;
	}

	private Integer preparePreselectedPosition(List<Integer> suggestedSums, int suggestedAmount) {
		// Index of the first equal amount, or null when it is absent; e.g. [100, 300, 500] with
		// 300 gives 1.
		return suggestedSums.contains(suggestedAmount) ? suggestedSums.indexOf(suggestedAmount) : null;
	}

	private EntityTopUpSum prepareSuggestedSum(DataEntityTopUpSum dataSum, EntityMoney suggestedSum) {
		EntityTopUpSum sum = new EntityTopUpSum();
		EntityMoney amount = formatterMoney.format(dataSum.getAmount());
		sum.setAmount(amount);
		// Flags the entry whose amount with cents equals the server's suggested sum; no entry is
		// flagged when there is no suggestion.
		sum.setSuggested(suggestedSum != null && amount.amountWithCents() == suggestedSum.amountWithCents());
		return sum;
	}

	@Override
	protected String dataType() {
		return "refill_sums";
	}

	@Override
	protected void load() {
		DataTopUp.suggestedSums(disposer, result -> {
			// Any result without a value is answered with the configured defaults instead of an
			// error, with no title and no positions set.
			if (result.hasValue()) {
				result(result, prepare(result.value));
			} else {
				result(prepareDefaultSums());
			}
		});
	}

	protected EntityTopUpSums prepare(DataEntityTopUpSums dataEntity) {

		EntityMoney suggestedSum = null;

		EntityTopUpSums entity = new EntityTopUpSums();
		entity.setTitle(dataEntity.getTitle());
		if (dataEntity.hasSuggestedSum()) {
			// Only the first entry of the suggested-sum list is used, for both the amount and the
			// informer text.
			suggestedSum = formatterMoney.format(dataEntity.getSuggestedSum().get(0).getAmount());
			entity.setSuggestedAmount(suggestedSum);
			entity.setInformerText(dataEntity.getSuggestedSum().get(0).getInformerText());
		} else if (dataEntity.hasDefaultSum()) {
			entity.setSuggestedAmount(formatterMoney.format(dataEntity.getDefaultSum()));
		}

		// Without additional sums, the sum lists and positions stay unset on the entity.
		if (dataEntity.hasAdditionalSuggestedSums()) {
			prepareAdditionalSuggestedSums(entity, dataEntity.getAdditionalSuggestedSums(), suggestedSum);
		}

		return entity;
	}

	public LoaderTopUpSums setDefaultSums(int[] sums) {
		defaultSums = sums;
		return this;
	}

	public LoaderTopUpSums setMaxSum(Integer sum) {
		maxSum = sum;
		return this;
	}
}
