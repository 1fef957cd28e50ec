/*
 * Checks whether home internet can be connected at an address identified by a FIAS id and builds a
 * display result for the answer. Callers set the id with setFiasId before load runs, and load
 * sends it to DataTariff.homeInternetCheckAddress. prepare maps the raw result through
 * SelectorTariff and chooses the icon, title, title colour and button texts. It picks one set for
 * the available case "1" and another set for every other case.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetCheckAddress;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTariffHomeInternetCheckAddress extends BaseLoaderData<EntityTariffHomeInternetCheckAddressResult> {

    private String fiasId;

    public LoaderTariffHomeInternetCheckAddress(TasksDisposer disposer) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.disposer = disposer;
    }

    /**
     * Returns this so it can be chained after the constructor. If it is never called, load sends a
     * null fiasId.
     */
    public LoaderTariffHomeInternetCheckAddress setFiasId(String fiasId) {
        this.fiasId = fiasId;
        return this;
    }

    @Override
    protected void load() {
        DataTariff.homeInternetCheckAddress(fiasId, disposer, result -> {
            if (result.isSuccess()) {
                result(prepare(result.value));
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }

    protected EntityTariffHomeInternetCheckAddressResult prepare(DataEntityTariffHomeInternetCheckAddress value) {

        // A null payload gives a null entity, which is still passed to result as a success.
        if (value == null) {
            return null;
        }

        EntityTariffHomeInternetCheckAddressResult.Builder builder = EntityTariffHomeInternetCheckAddressResult.Builder.entityBuilder();

        // The raw result is turned into text with String.valueOf before mapping, so the comparison
        // with "1" below works on the mapped string.
        String result = SelectorTariff.getHomeInternetCheckAddressResult(String.valueOf(value.getResult()));
        builder.result(result);
        // The error message is carried in both branches, whatever the result.
        builder.message(value.getErrorMessage());

        // "1" means home internet is available at the address
        if ("1".equals(result)) {
            builder.iconResId(R.drawable.home_internet_address_available);
            builder.titleResId(R.string.tariff_home_internet_check_address_result_title_available);

            builder.titleColorResId(R.color.green);

            builder.infoResId(R.string.tariff_home_internet_check_address_result_dont_pay_info);

            builder.buttonMainTextResId(R.string.tariff_home_internet_check_address_result_button_main_available);
            builder.buttonSecondTextResId(R.string.tariff_home_internet_check_address_result_button_second_available);
        } else {
            builder.iconResId(R.drawable.home_internet_address_forbidden);
            builder.titleResId(R.string.tariff_home_internet_check_address_result_title_forbidden);

            builder.titleColorResId(R.color.red);

            builder.buttonMainTextResId(R.string.tariff_home_internet_check_address_result_button_main_forbidden);
            builder.buttonSecondTextResId(R.string.tariff_home_internet_check_address_result_button_second_forbidden);
        }

        return builder.build();
    }

    @Override
    protected String dataType() {
        return "tariff_home_internet_check_address";
    }
}
