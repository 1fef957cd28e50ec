/*
 * Gives the inherited Gosuslugi URL loader the SIM activation data type key.
 */
package ru.ralrovik.mlk.logic.loaders;

public class LoaderActivationGosuslugiUrl extends LoaderGosuslugiUrl {

    @Override
    protected String dataType() {
        return "sim_activation_gosuslugi_generate_url";
    }
}
