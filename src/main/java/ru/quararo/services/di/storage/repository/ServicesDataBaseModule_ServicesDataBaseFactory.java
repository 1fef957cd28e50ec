/*
 * Dagger factory for the services database. get() takes a context from the held provider and
 * passes it to the module's servicesDataBase, which calls ServicesDataBase.getInstance. A null
 * result is rejected with a NullPointerException. create and the static servicesDataBase offer the
 * usual two entry points.
 */
package ru.quararo.services.di.storage.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.db.ServicesDataBase;

public final class ServicesDataBaseModule_ServicesDataBaseFactory implements Factory<ServicesDataBase> {
    private final ServicesDataBaseModule module;

    /**
     * This is read only inside get(), so the context is resolved each time the database is
     * requested rather than when the factory is built.
     */
    private final Provider<Context> contextProvider;

    public ServicesDataBaseModule_ServicesDataBaseFactory(ServicesDataBaseModule module,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ServicesDataBaseModule_ServicesDataBaseFactory create(ServicesDataBaseModule module,
                                                                        Provider<Context> contextProvider) {
        return new ServicesDataBaseModule_ServicesDataBaseFactory(module, contextProvider);
    }

    public static ServicesDataBase servicesDataBase(ServicesDataBaseModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.servicesDataBase(context));
    }

    @Override
    public ServicesDataBase get() {
        return servicesDataBase(module, contextProvider.get());
    }
}
