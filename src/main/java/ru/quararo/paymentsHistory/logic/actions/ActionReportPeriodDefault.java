/*
 * Supplies the default report period: a one-month range ending at the current date, named "Месяц"
 * and marked as not custom. The date formatter is created on first use and reused by later runs of
 * the same action instance.
 */
package ru.quararo.paymentsHistory.logic.actions;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryReportPeriod;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class ActionReportPeriodDefault extends Action<EntityPaymentsHistoryReportPeriod> {
	
	/**
	 * Lazily created by formatter(); stays null until run first needs it.
	 */
	private FormatterDate formatterDate;

	@Inject
	public ActionReportPeriodDefault() {

	}

	/**
	 * The null check makes creation happen once per action instance; repeated run calls reuse the
	 * formatter.
	 */
	private FormatterDate formatter() {
		if (formatterDate == null) {
			formatterDate = new FormatterDate();
		}
		return formatterDate;
	}
	
	@Override
	protected void run(ITaskResult<EntityPaymentsHistoryReportPeriod> provider) {
		EntityPaymentsHistoryReportPeriod period = new EntityPaymentsHistoryReportPeriod();
		period.setName("Месяц");
		period.setCustom(false);
		// Start is one month before now per KitUtilDate.addMonth; the end on the next line takes a
		// separate new Date(), so both ends come from the clock at run time.
		period.setFrom(formatter().convert(KitUtilDate.addMonth(new Date(), -1)));
		period.setTo(formatter().convert(new Date()));

		provider.result(period);
	}
}
