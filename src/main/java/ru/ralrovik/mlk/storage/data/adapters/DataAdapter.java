/*
 * Base for the adapters in this package. It offers two helpers: one starts a Data API request by
 * id, optionally forced to update. The other adds a captcha field when one is given.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.BaseData.DataHttpRequest;
import ru.ralrovik.mlk.storage.data.gateways.Data;

abstract class DataAdapter {

    protected static DataHttpRequest dataApi(String id, boolean forceUpdate) {
        DataHttpRequest request = Data.requestApi(id);
        if (forceUpdate) {
            request.forceUpdate();
        }
        return request;
    }

    /**
     * A null captcha leaves the request unchanged. Either way the same request is returned for
     * chaining.
     */
    protected static DataHttpRequest setCaptcha(DataHttpRequest request, String captcha) {
        if (captcha != null) {
            request.field("captcha", captcha);
        }
        return request;
    }
}
