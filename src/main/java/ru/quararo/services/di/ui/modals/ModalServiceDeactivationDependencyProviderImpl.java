/*
 * Implements the modal's dependency contract by holding one dagger Lazy per block provider and
 * unwrapping it on each accessor call. None of the five block providers is built when this object
 * is constructed. Each is resolved the first time its accessor is called, and its Lazy returns
 * that same instance on later calls. Instances come from the matching _Factory, which wraps its
 * Providers with DoubleCheck.lazy.
 */
package ru.quararo.services.di.ui.modals;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProvider;

public class ModalServiceDeactivationDependencyProviderImpl implements ModalServiceDeactivationDependencyProvider {

    /**
     * Held as Lazy so that a block provider whose accessor is never called is never built.
     */
    private final Lazy<BlockServicesDeactivationSurveyDependencyProvider> deactivationSurveyProvider;
    private final Lazy<BlockServicesDeactivationAdvantagesDependencyProvider> deactivationAdvantagesProvider;
    private final Lazy<BlockServicesDeactivationCounterofferDependencyProvider> deactivationCounterofferProvider;
    private final Lazy<BlockServicesDeactivationSuccessDependencyProvider> deactivationSuccessProvider;
    private final Lazy<BlockServicesDeactivationErrorDependencyProvider> deactivationErrorProvider;

    /**
     * Only stores the wrappers and calls no get() here, so any failure in building a block
     * provider surfaces on that block's first accessor call instead.
     */
    @Inject
    public ModalServiceDeactivationDependencyProviderImpl(Lazy<BlockServicesDeactivationSurveyDependencyProvider> deactivationSurveyProvider, Lazy<BlockServicesDeactivationAdvantagesDependencyProvider> deactivationAdvantagesProvider, Lazy<BlockServicesDeactivationCounterofferDependencyProvider> deactivationCounterofferProvider, Lazy<BlockServicesDeactivationSuccessDependencyProvider> deactivationSuccessProvider, Lazy<BlockServicesDeactivationErrorDependencyProvider> deactivationErrorProvider) {
        this.deactivationSurveyProvider = deactivationSurveyProvider;
        this.deactivationAdvantagesProvider = deactivationAdvantagesProvider;
        this.deactivationCounterofferProvider = deactivationCounterofferProvider;
        this.deactivationSuccessProvider = deactivationSuccessProvider;
        this.deactivationErrorProvider = deactivationErrorProvider;
    }

    @Override
    public BlockServicesDeactivationAdvantagesDependencyProvider deactivationAdvantagesProvider() {
        // The first call resolves through the wrapped Provider, and later calls return the cached
        // value. Every caller of this accessor on one Impl therefore shares one advantages
        // provider, and the same holds for the four accessors below.
        return deactivationAdvantagesProvider.get();
    }

    @Override
    public BlockServicesDeactivationCounterofferDependencyProvider deactivationCounterofferProvider() {
        return deactivationCounterofferProvider.get();
    }

    @Override
    public BlockServicesDeactivationErrorDependencyProvider deactivationErrorProvider() {
        return deactivationErrorProvider.get();
    }

    @Override
    public BlockServicesDeactivationSuccessDependencyProvider deactivationSuccessProvider() {
        return deactivationSuccessProvider.get();
    }

    @Override
    public BlockServicesDeactivationSurveyDependencyProvider deactivationSurveyProvider() {
        return deactivationSurveyProvider.get();
    }
}
