/*
 * Dagger factory that builds ScreenPaymentsHistoryNewDesignDependencyProviderImpl from two
 * injected providers. Each get() call resolves the PaymentsHistoryDependencyProvider to an
 * instance at that moment, while the modal dependency provider is handed to the constructor still
 * wrapped in its Provider, so the built object decides when (or whether) to obtain it. create()
 * and the constructor only store the two providers.
 */
package ru.quararo.paymentsHistory.di.ui.screens.newdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProvider;

public final class ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory implements Factory<ScreenPaymentsHistoryNewDesignDependencyProviderImpl> {

	/**
	 * Resolved on every get(), so the built object receives whatever instance this Provider yields
	 * at that call.
	 */
	private final Provider<PaymentsHistoryDependencyProvider> providerProvider;
	/**
	 * Never resolved here; passed through as a Provider in get().
	 */
	private final Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider;

	public ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory(Provider<PaymentsHistoryDependencyProvider> providerProvider,
																		Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider) {
		this.providerProvider = providerProvider;
		this.modalPaymentsHistoryNewDesignDependencyProvider = modalPaymentsHistoryNewDesignDependencyProvider;
	}

	public static ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory create(Provider<PaymentsHistoryDependencyProvider> providerProvider,
																					  Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider) {
		return new ScreenPaymentsHistoryNewDesignDependencyProviderImpl_Factory(providerProvider, modalPaymentsHistoryNewDesignDependencyProvider);
	}

	/**
	 * Direct construction path that takes an already resolved PaymentsHistoryDependencyProvider
	 * but still needs the modal dependency as a Provider.
	 */
	public static ScreenPaymentsHistoryNewDesignDependencyProviderImpl newInstance(PaymentsHistoryDependencyProvider provider,
																				   Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider) {
		return new ScreenPaymentsHistoryNewDesignDependencyProviderImpl(provider, modalPaymentsHistoryNewDesignDependencyProvider);
	}

	@Override
	public ScreenPaymentsHistoryNewDesignDependencyProviderImpl get() {
		// A new ScreenPaymentsHistoryNewDesignDependencyProviderImpl is built on each call; no
		// instance is cached.
		return newInstance(providerProvider.get(), modalPaymentsHistoryNewDesignDependencyProvider);
	}
}
