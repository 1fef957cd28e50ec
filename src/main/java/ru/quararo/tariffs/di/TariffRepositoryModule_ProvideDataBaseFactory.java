/*
 * Factory for TariffDataBase. Each get reads a Context from its provider and calls the module's
 * provideDataBase with it, inside a null check that throws instead of returning null. Nothing is
 * cached here, so any sharing of the database instance comes from the module method it calls.
 */
package ru.quararo.tariffs.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.storage.repository.db.TariffDataBase;

public final class TariffRepositoryModule_ProvideDataBaseFactory implements Factory<TariffDataBase> {
    private final TariffRepositoryModule module;

    private final Provider<Context> contextProvider;

    public TariffRepositoryModule_ProvideDataBaseFactory(TariffRepositoryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TariffRepositoryModule_ProvideDataBaseFactory create(TariffRepositoryModule module, Provider<Context> contextProvider) {
        return new TariffRepositoryModule_ProvideDataBaseFactory(module, contextProvider);
    }

    public static TariffDataBase provideDataBase(TariffRepositoryModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
    }

    @Override
    public TariffDataBase get() {
        return provideDataBase(module, contextProvider.get());
    }
}
