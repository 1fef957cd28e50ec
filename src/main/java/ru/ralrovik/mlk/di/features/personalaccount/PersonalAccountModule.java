/*
 * Makes Dagger satisfy requests for PersonalAccountApi with PersonalAccountApiImpl, without a
 * hand-written factory method.
 */
package ru.ralrovik.mlk.di.features.personalaccount;

import dagger.Binds;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl;

@dagger.Module
public interface PersonalAccountModule {

    @Binds
    PersonalAccountApi bindPersonalAccountApi(PersonalAccountApiImpl api);
}
