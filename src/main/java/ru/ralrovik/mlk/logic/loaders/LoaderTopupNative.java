/*
 * Turns the single native top-up response into the screen entity: its title, an optional balance
 * block and the payment methods with their suggested amounts. prepare sorts the methods by
 * priority in preparePaymentMethods and converts each one with preparePaymentMethod. It drops
 * Google Pay unless it was reported available, then getDefaultMethod marks one method as selected.
 * A negative balance replaces the suggested sum of each method with an amount that covers the
 * debt. The setters supply request arguments (type and segment, beside the fixed platform) or
 * local values (price, fee, the Google Pay flag, default sums), and they must run before loading
 * to take effect.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.application.AppConfig;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.logic.entities.EntityTopupNativeMethod;
import ru.ralrovik.mlk.logic.selectors.SelectorTopupNative;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupNative;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupNativeBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupNativeMethod;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupNativeMethodParameters;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTopupNative extends BaseLoaderDataApiSingle<DataEntityTopupNative, EntityTopupNative> {

	/**
	 * Fallback suggested amount, and also the base that getDefaultAmount adds a debt to.
	 */
	public static final int DEFAULT_SUGGESTED_SUM = 500;

	/**
	 * Starts as false, so Google Pay methods are dropped unless setGooglePayAvailable(true) was
	 * called.
	 */
	private boolean googlePayAvailable;
	private List<Integer> defaultSuggestedSums;
	private final FormatterMoney formatterMoney = new FormatterMoney();
	private String price;
	private String charge;

	public LoaderTopupNative() {
		super(new ProfileApiImpl(), new DataApiImpl());
		setArg("platform", "ANDROID");
	}

	/**
	 * Chooses the quick-pick sums for one method. It uses the method's own list when there is one.
	 * Otherwise it uses the defaults, but only when the method has no min or max limit; with a
	 * limit the list stays empty. The defaults branch relies on setDefaultSuggestedSums having
	 * been called. The suggested sum is inserted when missing, then the list is sorted ascending;
	 * e.g. defaults [100, 300, 1000] with suggested 500 give [100, 300, 500, 1000].
	 */
	private List<Integer> getAdditionalSuggestedSums(DataEntityTopupNativeMethod method, Integer suggestedSum, boolean amountLimitsExist) {
		List<Integer> sums = new ArrayList<>();

		if (!method.hasAdditionalSuggestedSums() && !amountLimitsExist) {
			// A copy of the defaults, so the add and sort below leave them as set for every later
			// method.
			sums = new ArrayList<>(defaultSuggestedSums);
		} else if (method.hasAdditionalSuggestedSums()) {
			sums = method.getAdditionalSuggestedSums();
		}

		// An empty list stays empty, so a method with limits and no sums of its own shows no quick
		// picks.
		if (suggestedSum != null && !sums.isEmpty() && !sums.contains(suggestedSum)) {
			sums.add(suggestedSum);
		}

		Collections.sort(sums);
		return sums;
	}

	// Negative balance: cover the debt plus the default sum, capped at 30000
	private int getDefaultAmount(float balance) {
		int amount = DEFAULT_SUGGESTED_SUM;
		// Example: a balance of -120.3 gives 500 + 121 = 621, while a balance below TOPUP_MAX_DEBT
		// gives the absolute value of that constant instead. Zero or positive balances keep 500.
		if (balance < 0 && balance >= AppConfig.TOPUP_MAX_DEBT) {
			amount = (int) (DEFAULT_SUGGESTED_SUM + Math.ceil(Math.abs(balance)));
		} else if (balance < AppConfig.TOPUP_MAX_DEBT) {
			amount = Math.abs(AppConfig.TOPUP_MAX_DEBT);
		}
		return amount;
	}

	private EntityTopupNativeMethod getDefaultMethod(List<EntityTopupNativeMethod> topupMethods) {
		EntityTopupNativeMethod defaultMethod = null;
		if (!UtilCollections.isEmpty(topupMethods)) {
			for (EntityTopupNativeMethod method : topupMethods) {
				// The methods are already in priority order, so the first Google Pay or bank card
				// wins; otherwise the first method is used, and an empty list returns null with
				// nothing selected.
				if (method.isGooglePay() || method.isBankCard()) {
					defaultMethod = method;
					break;
				}
			}
			if (defaultMethod == null) {
				defaultMethod = topupMethods.get(0);
			}
			defaultMethod.setSelected(true);
		}

		return defaultMethod;
	}

	private String getLink(DataEntityTopupNativeMethod method) {
		// Bank cards open the in-app card refill route; every other type uses the server's
		// redirect URL.
		if ("BANK_CARD".equals(method.getMethod().getType())) {
			return "inapp://refillbycard";
		}
		return method.getRedirectUrl();
	}

	private boolean isBankCard(String type) {
		return "BANK_CARD".equals(type);
	}

	private boolean isGPay(String type) {
		return "GOOGLE_PAY".equals(type);
	}

	private boolean isSelectable(DataEntityTopupNativeMethod method) {
		// && binds tighter than ||, so Google Pay is always selectable, a bank card only with
		// parameters carrying both a card id and a card number, and any other type never.
		return isGPay(method.getMethod().getType()) || isBankCard(method.getMethod().getType()) && method.hasParameters() && method.getParameters().hasCardId() && method.getParameters().hasCardNumber();
	}

	private EntityTopupNativeMethod preparePaymentMethod(DataEntityTopupNativeMethod method, Float balance) {
		EntityTopupNativeMethod entity = new EntityTopupNativeMethod();

		// Without parameters, the limits and card fields stay unset, so the limits flag passed
		// below is false and the icon gets no card number.
		if (method.hasParameters()) {
			DataEntityTopupNativeMethodParameters params = method.getParameters();

			entity.setMinAmount(params.getMinAmount());
			entity.setMaxAmount(params.getMaxAmount());
			entity.setCardName(params.getCardName());
			entity.setCardNumber(params.getCardNumber());
			entity.setCardId(params.getCardId());
		}

		String type = method.getMethod().getType();
		entity.setType(type);
		entity.setBankCard(isBankCard(type));
		entity.setGooglePay(isGPay(type));
		entity.setSelectable(isSelectable(method));
		entity.setLink(getLink(method));
		entity.setRedirect(method.getRedirect());
		entity.setLinkName(SelectorTopupNative.getLinkName(method));
		entity.setHint(method.getMethod().getHint());
		entity.setTitle(method.getMethod().getTitle());
		entity.setIcon(SelectorTopupNative.getIcon(type, entity.getCardNumber()));

		if (method.hasSuggestedSum()) {
			entity.setSuggestedSum(method.getSuggestedSum());
		} else {
			entity.setSuggestedSum(DEFAULT_SUGGESTED_SUM);
		}

		// A negative balance overrides both the server's suggestion and the default one.
		if (balance != null && balance < 0) {
			entity.setSuggestedSum(getDefaultAmount(balance));
		}

		entity.setAdditionalSuggestedSums(getAdditionalSuggestedSums(method, entity.getSuggestedSum(), entity.hasMinAmount() || entity.hasMaxAmount()));

		return entity;
	}

	private List<EntityTopupNativeMethod> preparePaymentMethods(List<DataEntityTopupNativeMethod> methods, Float balance) {
		// Sorts the response list in place by ascending priority, and getDefaultMethod relies on
		// that order.
		Collections.sort(methods, (o1, o2) -> o1.getPriority() - o2.getPriority());

		List<EntityTopupNativeMethod> list = new ArrayList<>();

		for (DataEntityTopupNativeMethod it : methods) {
			EntityTopupNativeMethod method = preparePaymentMethod(it, balance);
			// Keeps every method that is not Google Pay, and keeps Google Pay only when it is
			// available.
			if (!method.isGooglePay() || method.isGooglePay() && googlePayAvailable) {
				list.add(method);
			}
		}
		return list;
	}

	@Override
	protected String dataType() {
		return "topup_native";
	}

	@Override
	protected EntityTopupNative prepare(DataEntityTopupNative data) {

		EntityTopupNative entity = new EntityTopupNative();

		entity.setTitle(data.getTitle());
		entity.setDescription(data.getSubTitle());

		// Price and fee are copied only when the response carries balance info.
		if (data.hasBalanceInfo()) {
			DataEntityTopupNativeBalance balanceInfo = data.getBalanceInfo();
			entity.setShowBalance(balanceInfo.showBalance());
			entity.setBalance(formatterMoney.format(String.valueOf(balanceInfo.getBalance())));
			entity.setPrice(price);
			entity.setFee(charge);
		}

		if (data.hasPaymentMethods()) {
			// The balance is passed as null when there is no balance info, so no debt override
			// applies.
			entity.setTopupMethods(preparePaymentMethods(data.getPaymentMethods(), data.hasBalanceInfo() ? data.getBalanceInfo().getBalance() : null));
		}

		// When the response lists no methods, the methods list is left unset and passed on as it
		// is.
		entity.setDefaultMethod(getDefaultMethod(entity.getTopupMethods()));

		return entity;
	}

	public LoaderTopupNative setType(String type) {
		setArg("type", type);
		return this;
	}

	public LoaderTopupNative setCharge(String charge) {
		this.charge = charge;
		return this;
	}

	public LoaderTopupNative setGooglePayAvailable(boolean googlePayAvailable) {
		this.googlePayAvailable = googlePayAvailable;
		return this;
	}

	public LoaderTopupNative setDefaultSuggestedSums(int[] sums) {
		// Copied into a list; getAdditionalSuggestedSums appends to and sorts a copy of it for each
		// method.
		defaultSuggestedSums = new ArrayList<>();
		for (int it : sums) {
			defaultSuggestedSums.add(it);
		}
		return this;
	}

	public LoaderTopupNative setSegment(String segment) {
		setArg("segment", segment);
		return this;
	}

	public LoaderTopupNative setPrice(String price) {
		this.price = price;
		return this;
	}
}
