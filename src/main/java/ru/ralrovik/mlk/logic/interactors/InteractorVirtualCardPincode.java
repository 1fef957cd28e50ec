/*
 * Plugs virtual-card PIN setting into the shared PIN setup interactor. The base class's flow sends
 * the chosen PIN to the server through DataVirtualCard.setPin.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.interactors.InteractorPincodeSetup;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardPin;

public class InteractorVirtualCardPincode extends InteractorPincodeSetup {

    public InteractorVirtualCardPincode(TasksDisposer disposer, TrackerApi tracker, ApiConfigProvider configProvider) {
        super(disposer, true, tracker, configProvider);
    }

    @Override
    protected DataResult pinSet(String pin, String pinConfirm) {
        // Only pin is sent; pinConfirm is not used here.
        return DataVirtualCard.setPin(new DataEntityVirtualCardPin(pin));
    }
}
