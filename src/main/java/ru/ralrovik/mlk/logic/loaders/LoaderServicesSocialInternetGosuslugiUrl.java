package ru.ralrovik.mlk.logic.loaders;

/**
 * Variant of LoaderGosuslugiUrl whose only change is the social internet data type key.
 */
public class LoaderServicesSocialInternetGosuslugiUrl extends LoaderGosuslugiUrl {

    @Override
    protected String dataType() {
        return "services_social_internet_gosuslugi";
    }
}
