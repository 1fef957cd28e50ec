/*
 * Reuses LoaderGosuslugiUrl's loading and only requests the SIM-order link data type.
 */
package ru.ralrovik.mlk.logic.loaders;

public class LoaderSimGosuslugiUrl extends LoaderGosuslugiUrl {

    @Override
    protected String dataType() {
        return "sim_order_gos_link";
    }
}
