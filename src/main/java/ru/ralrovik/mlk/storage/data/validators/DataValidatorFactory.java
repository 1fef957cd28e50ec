/*
 * Mirrors the loader choice: the class of a type's config entry selects the API or the external
 * validator singleton. Any other entry, or a null one, throws RuntimeException, so every validated
 * type needs one of these two config kinds.
 */
package ru.ralrovik.mlk.storage.data.validators;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.interfaces.IDataValidator;
import ru.ralrovik.mlk.storage.data.config.DataConfig;
import ru.ralrovik.mlk.storage.data.config.DataConfigExternal;

public class DataValidatorFactory {

    public static IDataValidator getDataValidator(String type) {

        DataConfigItem config = DataConfig.getConfig(type);

        if (config instanceof DataConfigApi) {
            return DataValidatorApi.getInstance();
        } else if (config instanceof DataConfigExternal) {
            return DataValidatorExternal.getInstance();
        } else {
            throw new RuntimeException("Undefined data validator!");
        }
    }
}
