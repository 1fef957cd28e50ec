/*
 * Dagger factory for ActionPaymentsPeriod. One shared factory instance is handed out by create(),
 * and each get() builds a new action.
 */
package ru.quararo.paymentsHistory.logic.actions;

import dagger.internal.Factory;

public final class ActionPaymentsPeriod_Factory implements Factory<ActionPaymentsPeriod> {

	public static ActionPaymentsPeriod_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ActionPaymentsPeriod newInstance() {
		return new ActionPaymentsPeriod();
	}

	@Override
	public ActionPaymentsPeriod get() {
		return newInstance();
	}

	private static final class InstanceHolder {
		private static final ActionPaymentsPeriod_Factory INSTANCE = new ActionPaymentsPeriod_Factory();
	}
}
