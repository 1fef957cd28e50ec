/*
 * Contract that the deactivation modal's component takes as its dependency. It has five accessors,
 * each handing out the dependency provider for one block of the deactivation flow: survey,
 * advantages, counteroffer, success and error. ModalServiceDeactivationDependencyProviderImpl
 * fills it and resolves each provider only when it is first requested.
 */
package ru.quararo.services.di.ui.modals;

import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProvider;

public interface ModalServiceDeactivationDependencyProvider {
    BlockServicesDeactivationSurveyDependencyProvider deactivationSurveyProvider();

    BlockServicesDeactivationAdvantagesDependencyProvider deactivationAdvantagesProvider();

    BlockServicesDeactivationCounterofferDependencyProvider deactivationCounterofferProvider();

    BlockServicesDeactivationSuccessDependencyProvider deactivationSuccessProvider();

    BlockServicesDeactivationErrorDependencyProvider deactivationErrorProvider();
}
