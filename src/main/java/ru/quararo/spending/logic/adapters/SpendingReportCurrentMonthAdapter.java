/*
 * Turns a cached spending report from storage into the EntitySpendingReport the logic layer uses.
 * adapt reads the report's date range and cache time, then passes each list of expense groups
 * through prepareData. prepareData maps every group with formatGroups and prepareGroup and then
 * sums the mapped groups with formatTotalAmount. The personal-account breakdown is built the same
 * way, but only when storage returns that list. As a side effect, each adapt call also writes the
 * report's four visibility flags into the SpSpending given to the constructor.
 */
package ru.quararo.spending.logic.adapters;

import android.graphics.Color;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.quararo.spending.storage.repository.db.entities.ISpendingGroupPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.ISpendingReportPersistenceEntity;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class SpendingReportCurrentMonthAdapter {

	private final FormatterMoney formatterMoney;
	private final SpSpending spSpending;

	public SpendingReportCurrentMonthAdapter(SpSpending spSpending) {
		this.spSpending = spSpending;
		formatterMoney = new FormatterMoney();
	}

	/**
	 * Keeps the input order and gives every group the same report-wide dateFrom and dateTo.
	 */
	private List<EntitySpendingGroup> formatGroups(String dateFrom, String dateTo, List<ISpendingGroupPersistenceEntity> groupPersistenceEntity) {
		List<EntitySpendingGroup> list = new ArrayList<>();
		for (ISpendingGroupPersistenceEntity persistenceEntity : groupPersistenceEntity) {
			list.add(prepareGroup(dateFrom, dateTo, persistenceEntity));
		}
		return list;
	}

	/**
	 * Groups must be mapped before the total is computed, because formatTotalAmount sums the
	 * already-mapped groups. hasSpending is true only when a total exists and its
	 * amountWithCents() is above zero, so an empty list, or groups that add up to zero, give
	 * false.
	 */
	private EntitySpendingReportData prepareData(String dateFrom, String dateTo, List<ISpendingGroupPersistenceEntity> groupPersistenceEntity) {
		EntitySpendingReportData data = new EntitySpendingReportData();
		List<EntitySpendingGroup> spendingGroups = formatGroups(dateFrom, dateTo, groupPersistenceEntity);
		data.setGroups(spendingGroups);
		data.setAmount(formatTotalAmount(spendingGroups));
		data.setHasSpending(data.hasAmount() && data.getAmount().amountWithCents() > 0);
		return data;
	}

	private EntitySpendingGroup prepareGroup(String dateFrom, String dateTo, ISpendingGroupPersistenceEntity persistenceEntity) {
		EntitySpendingGroup spendingGroup = new EntitySpendingGroup();
		spendingGroup.setDateFrom(dateFrom);
		spendingGroup.setDateTo(dateTo);
		spendingGroup.setAmount(persistenceEntity.getTotalAmount());
		spendingGroup.setName(persistenceEntity.getName());
		spendingGroup.setCategoryId(persistenceEntity.getCategoryId());
		// Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
		// which aborts the whole adapt call.
		spendingGroup.setColor(Color.parseColor(persistenceEntity.getColor()));
		spendingGroup.setPercent(persistenceEntity.getPercent());
		return spendingGroup;
	}

	public EntitySpendingReport adapt(ISpendingReportPersistenceEntity persistenceEntity) {
		EntitySpendingReport entitySpendingReport = new EntitySpendingReport();

		// The cache time is read as epoch milliseconds, and the report name is the month of that
		// cache time, not a month taken from the report's date strings.
		Date dateCache = new Date(persistenceEntity.getCacheTime());

		final String spendingDateFrom = persistenceEntity.getDateStartReport();
		final String spendingDateTo = persistenceEntity.getDateEndReport();
		entitySpendingReport.setName(KitUtilFormatDate.getMonthName(dateCache, true));
		entitySpendingReport.setCacheTime(dateCache);

		EntitySpendingReportData spendingReportData = prepareData(spendingDateFrom, spendingDateTo, persistenceEntity.getExpenseGroups());
		entitySpendingReport.setData(spendingReportData);

		entitySpendingReport.setShowBalanceHistory(persistenceEntity.isShowBalanceHistory());
		entitySpendingReport.setShowIncome(persistenceEntity.isShowIncome());
		entitySpendingReport.setShowBillOrder(persistenceEntity.isShowBillOrder());
		entitySpendingReport.setShowDetailizationOrder(persistenceEntity.isShowDetailizationOrder());

		// Without personal-account groups dataPersonalAccount stays null, so
		// hasDataPersonalAccount on the result returns false.
		if (persistenceEntity.getPersonalAccountExpenseGroups() != null) {
			EntitySpendingReportData spendingReportDataPersonalAccount = prepareData(spendingDateFrom, spendingDateTo, persistenceEntity.getPersonalAccountExpenseGroups());
			entitySpendingReport.setDataPersonalAccount(spendingReportDataPersonalAccount);
		}

		spSpending.setShowDetalizationOrder(persistenceEntity.isShowDetailizationOrder());
		spSpending.setShowBillOrder(persistenceEntity.isShowBillOrder());
		spSpending.setShowIncome(persistenceEntity.isShowIncome());
		spSpending.setShowBalanceHistory(persistenceEntity.isShowBalanceHistory());

		return entitySpendingReport;
	}

	/**
	 * Summing through BigDecimal keeps the total exact, and String.valueOf hands each amount to
	 * BigDecimal as decimal text. For groups of 10.5 and 20.25 the total is 30.75, and "30.75" is
	 * what FormatterMoney receives. A null list throws NullPointerException.
	 */
	public EntityMoney formatTotalAmount(List<EntitySpendingGroup> groups) {
		// An empty list sums to 0.0, which toPlainString turns into "0.0" before it is formatted.
		BigDecimal amount = new BigDecimal("0.0");
		for (EntitySpendingGroup group : groups) {
			amount = amount.add(new BigDecimal(String.valueOf(group.getAmount())));
		}
		return formatterMoney.format(amount.toPlainString());
	}
}
