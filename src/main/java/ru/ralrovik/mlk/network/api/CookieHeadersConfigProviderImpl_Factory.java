/*
 * Dagger factory for CookieHeadersConfigProviderImpl: create hands out one shared factory, while
 * each get or newInstance call builds a fresh provider.
 */
package ru.ralrovik.mlk.network.api;

import dagger.internal.Factory;

public final class CookieHeadersConfigProviderImpl_Factory implements Factory<CookieHeadersConfigProviderImpl> {
	@Override
	public CookieHeadersConfigProviderImpl get() {
		return newInstance();
	}

	public static CookieHeadersConfigProviderImpl_Factory create() {
		return CookieHeadersConfigProviderImpl_Factory.InstanceHolder.INSTANCE;
	}

	public static CookieHeadersConfigProviderImpl newInstance() {
		return new CookieHeadersConfigProviderImpl();
	}

	/**
	 * The holder class defers building the shared factory until create first touches it, relying
	 * on JVM class initialization for thread safety.
	 */
	private static final class InstanceHolder {
		private static final CookieHeadersConfigProviderImpl_Factory INSTANCE = new CookieHeadersConfigProviderImpl_Factory();
	}
}
