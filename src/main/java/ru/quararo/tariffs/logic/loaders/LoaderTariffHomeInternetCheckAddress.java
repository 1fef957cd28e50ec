/*
 * Checks whether home internet can be connected at an address identified by fiasId and turns the
 * answer into a result entity ready for the screen. setFiasId must be called before load() runs.
 * load() calls DataTariff.homeInternetCheckAddress, and the callback passes either the prepared
 * entity or the error message and code to result(). prepare() maps the raw result through
 * SelectorTariff and then picks the icon, title, colour and button texts for either the available
 * case or the forbidden case.
 */
package ru.quararo.tariffs.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetCheckAddress;

public class LoaderTariffHomeInternetCheckAddress extends BaseLoaderData<EntityTariffHomeInternetCheckAddressResult> {

    private String fiasId;

    private final DataTariff dataTariff;

    @Inject
    public LoaderTariffHomeInternetCheckAddress(FeatureProfileDataApi profileDataApi, DataApi dataApi, DataTariff dataTariff) {
        super(profileDataApi, dataApi);

        this.dataTariff = dataTariff;
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_HOME_INTERNET_CHECK_ADDRESS;
    }

    @Override
    protected void load() {
        dataTariff.homeInternetCheckAddress(fiasId, disposer, data -> {
            if (data.isSuccess()) {
                result(prepare(data.value));
            } else {
                result(data.getErrorMessage(), data.getErrorCode());
            }
        });
    }

    /**
     * Returns null for null input, so a successful call without a body reaches result() as null.
     */
    protected EntityTariffHomeInternetCheckAddressResult prepare(DataEntityTariffHomeInternetCheckAddress result) {
        if (result == null) return null;

        EntityTariffHomeInternetCheckAddressResult.Builder builder = EntityTariffHomeInternetCheckAddressResult.Builder.entityBuilder();

        // The raw result is turned into a string with String.valueOf before mapping, so a numeric
        // code such as 1 reaches the selector as "1".
        String resultState = SelectorTariff.getHomeInternetCheckAddressResult(String.valueOf(result.getResult()));

        builder.result(resultState);
        // The message and partner id are copied before the branch, so both cases carry them.
        builder.message(result.getErrorMessage());
        builder.partnerId(result.getPartnerId());

        // Only a mapped value equal to "1" counts as available; every other value, including null,
        // takes the forbidden branch.
        if ("1".equals(resultState)) {
            builder.iconResId(R.drawable.tariffs_home_internet_address_available);
            builder.titleResId(R.string.tariffs_home_internet_check_address_result_title_available);
            builder.titleColorResId(R.color.uikit_old_green);
            // The info text is set only in the available case; the forbidden case leaves it at the
            // builder's default.
            builder.infoResId(R.string.tariffs_home_internet_check_address_result_dont_pay_info);

            builder.buttonMainTextResId(R.string.tariffs_home_internet_check_address_result_button_main_available);
            builder.buttonSecondTextResId(R.string.tariffs_home_internet_check_address_result_button_second_available);
        } else {
            builder.iconResId(R.drawable.tariffs_home_internet_address_forbidden);
            builder.titleResId(R.string.tariffs_home_internet_check_address_result_title_forbidden);
            builder.titleColorResId(R.color.uikit_old_red);

            builder.buttonMainTextResId(R.string.tariffs_home_internet_check_address_result_button_main_forbidden);
            builder.buttonSecondTextResId(R.string.tariffs_home_internet_check_address_result_button_second_forbidden);
        }

        return builder.build();
    }

    public LoaderTariffHomeInternetCheckAddress setFiasId(String fiasId) {
        this.fiasId = fiasId;
        return this;
    }
}
