/*
 * Turns a cached spending report from the database into an EntitySpendingReport for the current
 * month. adapt names the report by the month of its cache time, copies the display flags, and
 * builds spending data for the expense groups and, when they are present, for the personal-account
 * groups. prepareData maps each group through formatGroups and prepareGroup, then totals the
 * groups with FormatterSpending to decide whether any spending exists.
 */
package ru.ralrovik.mlk.logic.entities.spedning;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.ralrovik.mlk.logic.formatters.FormatterSpending;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.ISpendingGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.ISpendingReportPersistenceEntity;

public class SpendingReportCurrentMonthAdapter extends EntityAdapter<ISpendingReportPersistenceEntity, EntitySpendingReport> {

    private final FormatterSpending formatterSpending = new FormatterSpending();

    public EntitySpendingReport adapt(ISpendingReportPersistenceEntity spendingReport) {
        EntitySpendingReport result = new EntitySpendingReport();

        // getCacheTime is taken as epoch milliseconds, and the report name comes from this cache
        // date, not from the start or end date strings.
        Date dateReport = new Date(spendingReport.getCacheTime());

        result.setName(KitUtilFormatDate.getMonthName(dateReport, true));
        result.setCacheTime(dateReport);

        String dateStartReport = spendingReport.getDateStartReport();
        String dateEndReport = spendingReport.getDateEndReport();

        // The main group list must be non-null because formatGroups iterates it directly; only the
        // personal-account list is checked before use.
        result.setData(prepareData(dateStartReport, dateEndReport, spendingReport.getExpenseGroups()));
        result.setShowBalanceHistory(spendingReport.isShowBalanceHistory());
        result.setShowIncome(spendingReport.isShowIncome());
        result.setShowBillOrder(spendingReport.isShowBillOrder());
        result.setShowDetailizationOrder(spendingReport.isShowDetailizationOrder());

        // When there are no personal-account groups, dataPersonalAccount is left unset rather than
        // given empty data.
        if (spendingReport.getPersonalAccountExpenseGroups() != null) {
            result.setDataPersonalAccount(prepareData(dateStartReport, dateEndReport, spendingReport.getPersonalAccountExpenseGroups()));
        }

        return result;
    }

    private EntitySpendingReportData prepareData(String dateFrom, String dateTo, List<ISpendingGroupPersistenceEntity> groupData) {
        EntitySpendingReportData data = new EntitySpendingReportData();
        List<EntitySpendingGroup> groups = formatGroups(dateFrom, dateTo, groupData);
        data.setGroups(groups);
        data.setAmount(formatterSpending.formatTotalAmount(groups));
        // Only a present, strictly positive total counts as spending, so a total of 0 or no amount
        // at all gives false.
        data.setHasSpending(data.hasAmount() && data.getAmount().amountWithCents() > 0F);

        return data;
    }

    private EntitySpendingGroup prepareGroup(String dateFrom, String dateTo, ISpendingGroupPersistenceEntity group) {
        EntitySpendingGroup result = new EntitySpendingGroup();

        // Every group in a report carries the same report-wide date range.
        result.setDateFrom(dateFrom);
        result.setDateTo(dateTo);
        result.setAmount(group.getTotalAmount());
        result.setName(group.getName());
        result.setCategoryId(group.getCategoryId());
        // Color.parseColor throws IllegalArgumentException when the string is not a recognised
        // color, which stops the whole adapt call.
        result.setColor(Color.parseColor(group.getColor()));
        result.setPercent(group.getPercent());

        return result;
    }

    private List<EntitySpendingGroup> formatGroups(String dateFrom, String dateTo, List<ISpendingGroupPersistenceEntity> groupDataList) {
        // Keeps the input order, with one output group per input entry, and an empty input gives
        // an empty list.
        List<EntitySpendingGroup> result = new ArrayList<>();

        for (ISpendingGroupPersistenceEntity groupData : groupDataList) {
            result.add(prepareGroup(dateFrom, dateTo, groupData));
        }

        return result;
    }
}
