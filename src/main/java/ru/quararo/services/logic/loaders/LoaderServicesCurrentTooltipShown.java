/*
 * Loader that reports whether the stories tooltip was already shown, using a flag kept in
 * SpServices.
 */
package ru.quararo.services.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.sp.adapters.SpServices;

public class LoaderServicesCurrentTooltipShown extends BaseLoader<Boolean> {

    private final SpServices spServices;

    @Inject
    public LoaderServicesCurrentTooltipShown(FeatureProfileDataApi profileDataApi, SpServices spServices) {
        super(profileDataApi);

        this.spServices = spServices;
    }

    @Override
    protected void load() {
        boolean result = spServices.isStoriesTooltipShown();
        // The first load finds false, stores true and still reports false; every later load finds
        // and reports true, so only the first one reports false.
        if (!result) {
            spServices.setStoriesTooltipShown(true);
        }

        result(result);
    }
}
