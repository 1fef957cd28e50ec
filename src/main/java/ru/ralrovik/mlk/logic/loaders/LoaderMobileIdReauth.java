/*
 * Works out as a boolean whether Mobile ID re-authentication can be offered for a given phone. It
 * makes two synchronous checks in sequence: whether Mobile ID is enabled at all, then whether it
 * is allowed for this phone.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataAuthMobileId;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileId;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdAllowed;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMobileIdReauth extends BaseLoaderData<Boolean> {

    private EntityPhone phone;

    public LoaderMobileIdReauth(EntityPhone phone) {
        super(new ControllerProfileApiImpl(), new DataApiImpl());
        this.phone = phone;
    }

    @Override
    protected String dataType() {
        return "auth_mobile_id_enabled";
    }

    @Override
    protected void load() {
        DataResult<DataEntityMobileId> enabled = DataAuthMobileId.enabled();
        // The allowed request is sent only after enabled succeeds with the flag on. If either
        // request fails or returns false, data is never called, so only a positive answer is ever
        // delivered.
        if (enabled.hasValue() && enabled.value.isMobileIdEnabled()) {
            DataResult<DataEntityMobileIdAllowed> allowed = DataAuthMobileId.allowed(phone);
            if (allowed.hasValue() && allowed.value.isMobileIdAllowed()) {
                data(true);
            }
        }
    }
}
