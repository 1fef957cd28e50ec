/*
 * Binds the LoyaltyApi interface to LoyaltyApiImpl, which the graph builds through its injected
 * constructor.
 */
package ru.ralrovik.mlk.di.features.components.loyalty;

import dagger.Binds;

import ru.quararo.components.features.api.LoyaltyApi;

@dagger.Module
public interface LoyaltyModule {

    @Binds
    LoyaltyApi loyaltyApi(LoyaltyApiImpl api);

}
