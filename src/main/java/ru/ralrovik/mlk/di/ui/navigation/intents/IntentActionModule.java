/*
 * Binds AuthIntentActionHandler to an AuthIntentActionHandlerImpl built around whatever
 * AuthDependencyProvider the including component supplies.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.Module;
import dagger.Provides;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandler;
import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandlerImpl;

@Module
public class IntentActionModule {

    /**
     * Unscoped, so each request for the handler calls this method again.
     */
    @Provides
    AuthIntentActionHandler provideAuthHandler(AuthDependencyProvider authDependencyProvider) {
        return new AuthIntentActionHandlerImpl(authDependencyProvider);
    }
}
