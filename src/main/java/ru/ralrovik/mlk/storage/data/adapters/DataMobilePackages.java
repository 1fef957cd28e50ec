/*
 * One call builds the "mobile_packages" request through the inherited dataApi with its flag set to
 * true and returns the DataResult directly.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;

public class DataMobilePackages extends DataAdapter {

    public static DataResult<DataEntityMobilePackages> refreshPackages() {
        return dataApi("mobile_packages", true)
                .load();
    }
}
