/*
 * Produces the fixed list of report periods offered for payments history: last week, one month,
 * three months, six months and a custom entry, in that order. All ranges end at the current date,
 * and the list is rebuilt from the clock on every run. The result is delivered through the
 * ITaskResult passed to run.
 */
package ru.quararo.paymentsHistory.logic.actions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryReportPeriod;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class ActionPaymentsPeriod extends Action<List<EntityPaymentsHistoryReportPeriod>> {

	@Inject
	public ActionPaymentsPeriod() {

	}

	/**
	 * Builds five new period entries per call, so callers never share instances between runs.
	 */
	private List<EntityPaymentsHistoryReportPeriod> getPeriods() {
		FormatterDate formatter = new FormatterDate();
		// Shared end date for the four preset ranges; each start date is computed from its own new
		// Date().
		EntityDate currentDate = formatter.convert(new Date());

		List<EntityPaymentsHistoryReportPeriod> items = new ArrayList<>();
		EntityPaymentsHistoryReportPeriod period;

		period = new EntityPaymentsHistoryReportPeriod();
		period.setName("Последняя неделя");
		period.setCustom(false);
		// Start is today shifted back seven days by KitUtilDate.addDay, e.g. a run on the 20th
		// gives a start on the 13th of the same month.
		period.setFrom(formatter.convert(KitUtilDate.addDay(new Date(), -7)));
		period.setTo(currentDate);
		items.add(period);

		period = new EntityPaymentsHistoryReportPeriod();
		period.setName("Месяц");
		period.setCustom(false);
		period.setFrom(formatter.convert(KitUtilDate.addMonth(new Date(), -1)));
		period.setTo(currentDate);
		items.add(period);

		period = new EntityPaymentsHistoryReportPeriod();
		period.setName("3 месяца");
		period.setCustom(false);
		period.setFrom(formatter.convert(KitUtilDate.addMonth(new Date(), -3)));
		period.setTo(currentDate);
		items.add(period);

		period = new EntityPaymentsHistoryReportPeriod();
		period.setName("6 месяцев");
		period.setCustom(false);
		period.setFrom(formatter.convert(KitUtilDate.addMonth(new Date(), -6)));
		period.setTo(currentDate);
		items.add(period);

		period = new EntityPaymentsHistoryReportPeriod();
		period.setName("Задать период");
		// The custom entry gets only a name and the custom flag; from and to are left unset.
		period.setCustom(true);
		items.add(period);

		return items;
	}

	@Override
	protected void run(ITaskResult<List<EntityPaymentsHistoryReportPeriod>> provider) {
		// The list is computed at run time, so the date ranges reflect the moment the action runs.
		provider.result(getPeriods());
	}
}
