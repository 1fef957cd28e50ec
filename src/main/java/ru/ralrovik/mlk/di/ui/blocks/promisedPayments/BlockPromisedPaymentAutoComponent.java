/*
 * Declares the feature-scoped graph that supplies a BlockPromisedPaymentAuto view, taking app-wide
 * objects from AppProvider, a navigation controller from
 * BlockPromisedPaymentAutoDependencyProvider, and further bindings from the services and stories
 * modules. create assembles both dependencies and inject fills the view.
 */
package ru.ralrovik.mlk.di.ui.blocks.promisedPayments;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.blocks.promisedpayment.BlockPromisedPaymentAuto;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class,
                BlockPromisedPaymentAutoDependencyProvider.class
        },
        modules = {
                ServicesModule.class,
                StoriesModule.class,
        }
)
public interface BlockPromisedPaymentAutoComponent {

    // The AppProvider is reached through the controller's activity and that activity's
    // application. So the controller must already hold an activity, and the application must
    // implement IApp or the cast throws ClassCastException.
    static BlockPromisedPaymentAutoComponent create(BlockPromisedPaymentAutoDependencyProvider dependencies) {
        return DaggerBlockPromisedPaymentAutoComponent.builder()
                .appProvider(((IApp) dependencies.controller().getActivity().getApplication()).getAppProvider())
                .blockPromisedPaymentAutoDependencyProvider(dependencies).build();
    }

    void inject(BlockPromisedPaymentAuto view);
}
