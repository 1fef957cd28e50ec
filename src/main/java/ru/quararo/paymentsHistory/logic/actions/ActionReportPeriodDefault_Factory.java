/*
 * Dagger factory for ActionReportPeriodDefault, which takes no dependencies. create() returns one
 * shared factory, and each get() makes a new action with its own formatter.
 */
package ru.quararo.paymentsHistory.logic.actions;

import dagger.internal.Factory;

public final class ActionReportPeriodDefault_Factory implements Factory<ActionReportPeriodDefault> {

	public static ActionReportPeriodDefault_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ActionReportPeriodDefault newInstance() {
		return new ActionReportPeriodDefault();
	}

	@Override
	public ActionReportPeriodDefault get() {
		return newInstance();
	}

	private static final class InstanceHolder {
		private static final ActionReportPeriodDefault_Factory INSTANCE = new ActionReportPeriodDefault_Factory();
	}
}
