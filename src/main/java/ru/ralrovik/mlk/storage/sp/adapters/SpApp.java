package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityAppParams;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

/**
 * Application parameters are kept as one serialized object under a single common-store key.
 */
public class SpApp {

    public static SpEntityAppParams loadAppParams() {
        return Sp.common().getObject("app_params", SpEntityAppParams.class);
    }

    public static void saveAppParams(SpEntityAppParams entity) {
        Sp.common().setObject("app_params", entity);
    }
}
