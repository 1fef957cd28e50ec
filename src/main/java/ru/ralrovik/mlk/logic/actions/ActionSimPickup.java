/*
 * Sends a pickup-shipping request for the shop set through setPickupShop and passes the handled
 * response to the callback. The shop must be set before run, because run reads its address and id
 * directly.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityPickupShop;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimPickup;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimPickupInfo;

public class ActionSimPickup extends ActionSimMnp<ActionSimMnp.Result> {

    private EntityPickupShop pickupShop;

    @Override
    protected void run(ITaskResult<Result> callback) {
        DataEntitySimPickup data = new DataEntitySimPickup();
        DataEntitySimPickupInfo info = new DataEntitySimPickupInfo();
        info.setShopAddress(pickupShop.getAddress());
        info.setShopId(pickupShop.getId());
        data.setPickupShipping(info);

        // The value returned by sendPickup goes straight into handleResponse from the ActionSimMnp
        // base, and that builds the Result the callback receives.
        callback.result(handleResponse(DataSim.sendPickup(data)));
    }

    public ActionSimPickup setPickupShop(EntityPickupShop pickupShop) {
        this.pickupShop = pickupShop;
        return this;
    }
}
