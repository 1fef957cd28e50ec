/*
 * Sends the two MegaFamily activation requests through the shared DataApi gateway. Each method
 * picks a MegaFamilyDataType, attaches the device-group payload as the body and returns what
 * load() yields. The path, POST method and DataEntityMegaFamilyMembersConflicts response type come
 * from the matching entries in MegaFamilyDataConfig.
 */
package ru.quararo.megafamily.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.activatecheck.DataEntityMegaFamilyDevicesGroupCreate;
import ru.quararo.megafamily.storage.data.entities.activatecheck.DataEntityMegaFamilyMembersConflicts;
import ru.zenbeno.data.core.DataResult;

public class DataMegaFamily {

    private final DataApi dataApi;

    @Inject
    public DataMegaFamily(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Активация подключения к МегаСемье.
     * Ответ содержит информацию о конфликтах участников с другими группами.
     * @return DataEntityMegaFamilyMembersConflicts
     */
    public DataResult<DataEntityMegaFamilyMembersConflicts> activate(DataEntityMegaFamilyDevicesGroupCreate data) {

        // The payload goes in with its declared class, and the result type is not set here, so it
        // must agree with the value type registered for this data type.
        return dataApi
                .requestApi(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTIVATE_PRODUCT)
                .body(data, DataEntityMegaFamilyDevicesGroupCreate.class)
                .load();
    }

    /**
     * Проверка подключения к МегаСемье.
     * Ответ содержит информацию о конфликтах участников с другими группами.
     */
    public DataResult<DataEntityMegaFamilyMembersConflicts> check(DataEntityMegaFamilyDevicesGroupCreate data) {

        // Same payload and response type as activate; only the data type differs, which selects
        // the check path instead of the activation path.
        return dataApi
                .requestApi(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTIVATE_CHECK)
                .body(data, DataEntityMegaFamilyDevicesGroupCreate.class)
                .load();
    }
}
