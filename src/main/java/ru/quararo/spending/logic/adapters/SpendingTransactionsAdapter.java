/*
 * Maps transaction history data into the screen entity: a total, optional report buttons and a
 * flat list in which date headers are interleaved with transaction rows. adapt drives mapButtons
 * and mapItems, and mapItems calls getHeaderTextFromDate for header text and getContactName for
 * each row's subtitle. Contact names are looked up through the ContentResolver given to
 * setContentResolver, which should be called before adapt whenever rows carry a number. Names that
 * are found are kept in a map for as long as the adapter lives, across adapt calls.
 */
package ru.quararo.spending.logic.adapters;

import android.content.ContentResolver;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.spending.R;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionItem;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionItemData;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionItemHeader;
import ru.quararo.spending.logic.entities.EntitySpendingTransactions;
import ru.quararo.spending.logic.entities.EntitySpendingTransactionsReportButtons;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingTransactionItem;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingTransactions;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingTransactionsReportsButton;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;

public class SpendingTransactionsAdapter {

	private static final String SYMBOL_EMPTY = "";
	private static final String SYMBOL_PLUS = "+";
	private static final String SYMBOL_MINUS = "-";
	private static final String SYMBOL_SPACE = " ";

	private ContentResolver contentResolver;
	/**
	 * Maps a number to its contact name; it is created on the first lookup.
	 */
	private Map<String, String> mapContactNames;

	private final FormatterDate formatterDate;

	@Inject
	public SpendingTransactionsAdapter(FormatterDate formatterDate) {
		this.formatterDate = formatterDate;
	}

	public SpendingTransactionsAdapter setContentResolver(ContentResolver contentResolver) {
		this.contentResolver = contentResolver;
		return this;
	}

	/**
	 * Only the exact string "SPEND" gives "-"; any other value, null included, gives "+".
	 */
	private String getAmountSign(String balanceImpact) {
		if ("SPEND".equals(balanceImpact)) {
			return SYMBOL_MINUS;
		} else {
			return SYMBOL_PLUS;
		}
	}

	/**
	 * A null or empty number returns null without touching the cache or the ContentResolver. A
	 * null lookup result is stored but reads back as null, so that number is queried again on each
	 * call.
	 */
	private String getContactName(String bNumber) {
		if (TextUtils.isEmpty(bNumber)) {
			return null;
		} else {
			if (mapContactNames == null) {
				mapContactNames = new HashMap<>();
			}

			String contactName = mapContactNames.get(bNumber);
			if (contactName == null) {
				contactName = KitUtilIntentContacts.getContactName(contentResolver, bNumber);
				mapContactNames.put(bNumber, contactName);
			}

			return contactName;
		}
	}

	/**
	 * Picks, in this order, the "today" string resource, the "yesterday" one, or the date in
	 * dative form from KitUtilFormatDate.
	 */
	private EntityString getHeaderTextFromDate(String operationDate) {
		Date operationDateDate = formatterDate.convertToDate(operationDate);
		if (DateUtils.isToday(operationDateDate.getTime())) {
			return new EntityString(R.string.spending_transaction_date_today);
		} else {
			// a date that is today once shifted by one day is yesterday
			if (DateUtils.isToday(operationDateDate.getTime() + (60 * 60 * 24 * 1000))) {
				return new EntityString(R.string.spending_transaction_date_yesterday);
			} else {
				return new EntityString(KitUtilFormatDate.parseDateToDativeString(operationDateDate, false, false));
			}
		}
	}

	/**
	 * Buttons come back only when at least one order type is enabled and a non-null button reports
	 * isAvailable(). In any other case the result is null; for example, showBillOrder true with an
	 * unavailable button still gives null.
	 */
	private EntitySpendingTransactionsReportButtons mapButtons(boolean showBillOrder, boolean showDetalizationOrder, DataEntitySpendingTransactionsReportsButton reportsButton) {
		if ((showBillOrder || showDetalizationOrder)
			&& reportsButton != null
			&& reportsButton.isAvailable()) {
			return EntitySpendingTransactionsReportButtons.Builder.anEntitySpendingTransactionsReportButtons()
				.mainButtonName(reportsButton.getName())
				.showModalButtonBillOrder(showBillOrder)
				.showModalButtonDetailizationOrder(showDetalizationOrder)
				.build();
		} else {
			return null;
		}
	}

	/**
	 * A null list gives null, and an empty list gives an empty list. Items with neither a date nor
	 * a time are dropped. A header is added whenever an item's date differs from the last date
	 * seen, so dates A, A, B give header A, two rows, header B, one row. An item that has only a
	 * time stays under the previous header, and a date that comes back after a different date gets
	 * a second header.
	 */
	private List<EntitySpendingTransactionItem> mapItems(List<DataEntitySpendingTransactionItem> infoData) {
		if (infoData == null) {
			return null;
		} else {
			List<EntitySpendingTransactionItem> list = new ArrayList<>();
			String date = null;
			for (DataEntitySpendingTransactionItem info : infoData) {
				if (info.hasDate() || info.hasTime()) {
					// a header is added before the first item of each new date
					if (info.hasDate() && !info.getDate().equals(date)) {
						date = info.getDate();
						list.add(EntitySpendingTransactionItemHeader.Builder.anEntitySpendingTransactionItemIHeader()
							.text(getHeaderTextFromDate(info.getDate()))
							.build());
					}

					EntitySpendingTransactionItemData.Builder transactionItemBuilder = EntitySpendingTransactionItemData.Builder.anEntitySpendingTransactionItemInfo();
					transactionItemBuilder.title(info.getDescription());
					transactionItemBuilder.subTitle(getContactName(info.getBnumber()));

					// A ready displayed sum takes precedence. Otherwise amountNum is formatted,
					// followed by a space and the unit, and prefixed with the sign from
					// getAmountSign, so a "SPEND" item gets "-" in front. With neither field the
					// sum stays null.
					String sum = null;
					if (info.hasDisplayedSum()) {
						sum = info.getDisplayedSum();
					} else if (info.hasAmountNum()) {
						sum = KitUtilFormatMoney.balanceFormat(String.valueOf(info.getAmountNum()), true).concat(SYMBOL_SPACE).concat(info.getAmountUnit());
						sum = getAmountSign(info.getBalanceImpact()).concat(sum);
					}

					transactionItemBuilder.sum(sum);
					transactionItemBuilder.time(info.getTime());
					list.add(transactionItemBuilder.build());
				}
			}
			return list;
		}
	}

	public EntitySpendingTransactions adapt(DataEntitySpendingTransactions data) {
		if (data == null) {
			return null;
		}

		// The spend total is preferred; the income total is used only when no spend total is
		// present.
		return EntitySpendingTransactions.Builder.anEntitySpendingTransactions()
			.totalAmount(data.hasTotalAmountSpend() ? data.getTotalAmountSpend() : data.getTotalAmountIncome())
			.reportButtons(mapButtons(data.isShowBillOrder(), data.isShowDetailizationOrder(), data.getReportsButton()))
			.items(mapItems(data.getTransactions()))
			.build();
	}

}
