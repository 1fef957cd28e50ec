/*
 * Requests the commission for a money transfer to a phone number or a card, and reports the
 * amount, the commission and the total as formatted money. One of setToPhone or setToCard must run
 * before load, because they set the target, the amount and the type that make up both the request
 * and the cache key.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTransfer;
import ru.ralrovik.mlk.storage.data.adapters.DataTransfer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTransferCommission;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTransferCommissionParams;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTransferCommission extends BaseLoaderData<EntityTransfer> {

	private String type;
	private String target;
	private Float amount;

	public LoaderTransferCommission() {
		super(new ProfileApiImpl(), new DataApiImpl());
	}

	private void setData(String target, float amount, String type) {
		this.target = target;
		this.amount = amount;
		this.type = type;
	}

	@Override
	protected String cacheIndex() {
		// Plain concatenation; e.g. card "1234", amount 100.0 and type CARD give "1234100.0CARD".
		return target + amount + type;
	}

	@Override
	protected String dataType() {
		return "transfer_category";
	}

	@Override
	protected void load() {
		DataTransfer.commission(new DataEntityTransferCommissionParams(amount, target, type), disposer, result -> {
			if (result.hasValue()) {
				FormatterMoney formatterMoney = new FormatterMoney();

				EntityTransfer transfer = new EntityTransfer();
				transfer.setAmount(formatterMoney.format(String.valueOf(amount)));
				transfer.setCommission(formatterMoney.format(String.valueOf(((DataEntityTransferCommission) result.value).getCommission())));
				// The total is the sum of both values with cents, formatted again: 100.0 plus 1.5
				// gives 101.5.
				transfer.setTotal(formatterMoney.format(String.valueOf(transfer.getAmount().amountWithCents() + transfer.getCommission().amountWithCents())));

				data(transfer);
			} else {
				// A result without a value is passed on as an error carrying its message, not as
				// empty data.
				error(result.getErrorMessage());
			}
		});
	}

	public LoaderTransferCommission setToPhone(EntityMsisdn msisdn, float amount) {
		setData(msisdn.cleanFull(), amount, "PHONE");
		return this;
	}

	public LoaderTransferCommission setToCard(String card, float amount) {
		setData(card, amount, "CARD");
		return this;
	}
}
