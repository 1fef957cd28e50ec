/*
 * Builds the same five report periods as ActionPaymentsPeriod (week, month, three months, six
 * months, custom) and also picks which of them is the current selection. The caller first supplies
 * a previously chosen period through setSelectedPeriod; run then rebuilds the list for today and
 * looks that period up by name. The list and the matched period are returned together in
 * ActionResult.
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
import ru.zenbeno.utils.collections.UtilCollections;

public class ActionPaymentsPeriodNewDesign extends Action<ActionPaymentsPeriodNewDesign.ActionResult> {

	/**
	 * Must be set to a non-null period before run, because getSelectedItem reads its name.
	 */
	private EntityPaymentsHistoryReportPeriod selectedPeriod;

	@Inject
	public ActionPaymentsPeriodNewDesign() {

	}

	private List<EntityPaymentsHistoryReportPeriod> getPeriods() {
		FormatterDate formatter = new FormatterDate();
		EntityDate currentDate = formatter.convert(new Date());

		List<EntityPaymentsHistoryReportPeriod> items = new ArrayList<>();
		EntityPaymentsHistoryReportPeriod period;

		period = new EntityPaymentsHistoryReportPeriod();
		period.setName("Последняя неделя");
		period.setCustom(false);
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
		period.setCustom(true);
		items.add(period);

		return items;
	}

	/**
	 * Matches by name rather than by reference, so a selection from an earlier run maps to the new
	 * instance in items, whose dates are recomputed for today. If no name matches, the given
	 * period itself is returned unchanged.
	 */
	private EntityPaymentsHistoryReportPeriod getSelectedItem(List<EntityPaymentsHistoryReportPeriod> items) {
		if (!UtilCollections.isEmpty(items)) {
			for (EntityPaymentsHistoryReportPeriod period : items) {
				// A selected custom period ("Задать период") matches the new custom entry, which
				// carries no from or to dates.
				if (period.getName().equals(selectedPeriod.getName())) {
					return period;
				}
			}
		}

		// Reached when no entry has the same name, or when items is empty; the caller's own period
		// is kept.
		return selectedPeriod;
	}

	@Override
	protected void run(ITaskResult<ActionResult> provider) {
		// The list is built first so the selection can be resolved against these exact instances.
		List<EntityPaymentsHistoryReportPeriod> items = getPeriods();
		EntityPaymentsHistoryReportPeriod period = getSelectedItem(items);

		provider.result(new ActionResult(items, period));
	}

	/**
	 * Returns this so the caller can chain setSelectedPeriod onto the action before it is started.
	 */
	public ActionPaymentsPeriodNewDesign setSelectedPeriod(EntityPaymentsHistoryReportPeriod selectedPeriod) {
		this.selectedPeriod = selectedPeriod;
		return this;
	}

	/**
	 * Immutable pair of the rebuilt period list and the resolved selection; period is either one
	 * of items or the original selectedPeriod.
	 */
	public static class ActionResult {

		private final List<EntityPaymentsHistoryReportPeriod> items;
		private final EntityPaymentsHistoryReportPeriod period;

		public ActionResult(List<EntityPaymentsHistoryReportPeriod> items, EntityPaymentsHistoryReportPeriod period) {
			this.items = items;
			this.period = period;
		}

		public List<EntityPaymentsHistoryReportPeriod> getItems() {
			return items;
		}

		public EntityPaymentsHistoryReportPeriod getPeriod() {
			return period;
		}
	}
}
