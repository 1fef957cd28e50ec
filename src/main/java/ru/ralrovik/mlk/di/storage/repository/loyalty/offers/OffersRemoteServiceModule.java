/*
 * Dagger module binding the OffersRemoteService interface to OffersRemoteServiceImpl, so any
 * request for the interface receives the implementation Dagger builds.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.offers;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteServiceImpl;

@Module
public interface OffersRemoteServiceModule {

    @Binds
    OffersRemoteService bindOffersRemoteService(OffersRemoteServiceImpl service);
}
