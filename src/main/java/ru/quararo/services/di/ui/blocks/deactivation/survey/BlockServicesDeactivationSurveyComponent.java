/*
 * Declares the Dagger graph that fills the injected fields of a BlockServicesDeactivationSurvey.
 * Outside objects come in through the dependency provider interface, and the listed storage
 * repository modules supply the rest. Callers build the graph with create and then call inject on
 * the block before it uses those fields.
 */
package ru.quararo.services.di.ui.blocks.deactivation.survey;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSurvey;

@Component(
        dependencies = BlockServicesDeactivationSurveyDependencyProvider.class,
        modules = {
                ServicesDataBaseModule.class,
                ServicesAvailableModule.class,
                ServicesCurrentAmountModule.class,
                ServicesCurrentModule.class,
                ServicesCategoryModule.class}
)
public interface BlockServicesDeactivationSurveyComponent {
    // Wraps the builder so that callers cannot build the graph without passing the required
    // dependency provider first.
    static BlockServicesDeactivationSurveyComponent create(BlockServicesDeactivationSurveyDependencyProvider deps) {
        return DaggerBlockServicesDeactivationSurveyComponent
                .builder()
                .blockServicesDeactivationSurveyDependencyProvider(deps)
                .build();
    }

    // Writes into the target's injectable members, which are resolved from the modules and the
    // provider.
    void inject(BlockServicesDeactivationSurvey target);

}
