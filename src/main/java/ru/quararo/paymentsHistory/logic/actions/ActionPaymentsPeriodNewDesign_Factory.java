/*
 * Dagger factory for ActionPaymentsPeriodNewDesign, which has no dependencies. The factory itself
 * is a single shared instance, but every get() creates a fresh action with no selected period.
 */
package ru.quararo.paymentsHistory.logic.actions;

import dagger.internal.Factory;

public final class ActionPaymentsPeriodNewDesign_Factory implements Factory<ActionPaymentsPeriodNewDesign> {

	public static ActionPaymentsPeriodNewDesign_Factory create() {
		// The shared factory is created lazily on first access through the holder class.
		return InstanceHolder.INSTANCE;
	}

	public static ActionPaymentsPeriodNewDesign newInstance() {
		return new ActionPaymentsPeriodNewDesign();
	}

	@Override
	public ActionPaymentsPeriodNewDesign get() {
		// Returns a new action each time, so a selected period set on one instance never leaks to
		// another.
		return newInstance();
	}

	private static final class InstanceHolder {
		private static final ActionPaymentsPeriodNewDesign_Factory INSTANCE = new ActionPaymentsPeriodNewDesign_Factory();
	}
}
