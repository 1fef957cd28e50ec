/*
 * Requests the Gosuslugi link under the identification_gosuslugi_link data type.
 */
package ru.ralrovik.mlk.logic.loaders;

public class LoaderIdentificationGosuslugiUrl extends LoaderGosuslugiUrl {

    @Override
    protected String dataType() {
        return "identification_gosuslugi_link";
    }
}
