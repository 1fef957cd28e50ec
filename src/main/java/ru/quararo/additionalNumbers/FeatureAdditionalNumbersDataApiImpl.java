/*
 * Public data entry point of the additional-numbers feature. Each method passes its arguments
 * unchanged to the injected InteractorAdditionalNumbersManage and adds no checks, state or
 * threading of its own. Dagger builds it through the @Inject constructor, which is the path the
 * factory class beside it takes.
 */
package ru.quararo.additionalNumbers;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.api.AdditionalNumbersCallback;
import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersDataApi;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.tasks.TasksDisposer;

public class FeatureAdditionalNumbersDataApiImpl implements FeatureAdditionalNumbersDataApi {

    private final InteractorAdditionalNumbersManage interactorAdditionalNumbersManage;

    @Inject
    public FeatureAdditionalNumbersDataApiImpl(InteractorAdditionalNumbersManage interactorAdditionalNumbersManage) {
        this.interactorAdditionalNumbersManage = interactorAdditionalNumbersManage;
    }

    @Override
    public void initInteractor(TasksDisposer disposer, AdditionalNumbersCallback callback) {
        // The disposer and callback are handed over as given, and this class keeps no reference to
        // them.
        interactorAdditionalNumbersManage.initialize(disposer, callback);
    }

    /**
     * block and setAlwaysCall return nothing, so this class gives the caller no result from either
     * call.
     */
    @Override
    public void block(boolean enable, String number) { interactorAdditionalNumbersManage.block(enable, number);}

    @Override
    public void setAlwaysCall(boolean enable, String optionId) {
        interactorAdditionalNumbersManage.setAlwaysCall(enable, optionId);
    }

    @Override
    public void switchCallFromNumberRefreshDelayed(long waitInterval, ITaskComplete event) {
        // waitInterval is passed through untouched; its unit and when event fires are decided
        // inside the interactor.
        interactorAdditionalNumbersManage.switchCallFromNumberRefreshDelayed(waitInterval, event);
    }

}
