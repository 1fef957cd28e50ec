/*
 * Loads the spending report settings from dataSpending in one synchronous call and turns them into
 * EntitySpendingSettings: an email, the maximum month duration and four dates parsed by
 * FormatterDate. A result that failed, has no value or lacks the minimum or maximum date is
 * reported through result() with its error message and code, and nothing else is built.
 */
package ru.quararo.spending.logic.loaders;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.entities.EntitySpendingSettings;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReportSettings;
import ru.zenbeno.data.core.DataResult;

public class LoaderSpendingSettings extends BaseLoaderData<EntitySpendingSettings> {

    @NonNull private final DataSpending dataSpending;

    @Inject
    public LoaderSpendingSettings(@NonNull FeatureProfileDataApi profileDataApi, @NonNull DataApi dataApi, @NonNull DataSpending dataSpending) {
        super(profileDataApi, dataApi);

        this.dataSpending = dataSpending;
    }

    @NonNull
    @Override
    protected String dataType() {
        return SpendingDataType.SPENDING_ORDER_SETTINGS;
    }

    @Override
    protected void load() {
        DataResult<DataEntitySpendingReportSettings> result = dataSpending.settings();

        // Only the min and max dates are checked here; the two default dates are formatted without
        // a presence check.
        if (!result.hasValue() || !result.isSuccess() || !result.value.hasMinDate() || !result.value.hasMaxDate()) {
            result(result.getErrorMessage(), result.getErrorCode());
            return;
        }

        String min = result.value.getMinDate();
        String max = result.value.getMaxDate();

        EntitySpendingSettings settings = new EntitySpendingSettings();
        settings.setEmail(result.value.getEmail());
        settings.setMaxMonthDuration(result.value.getMaxMonthDuration());

        // One formatter parses all four date strings into EntityDate values.
        FormatterDate formatter = new FormatterDate();
        EntityDate minDate = formatter.format(min);
        EntityDate maxDate = formatter.format(max);
        EntityDate minDefaultDate = formatter.format(result.value.getMinDefaultDate());
        EntityDate maxDefaultDate = formatter.format(result.value.getMaxDefaultDate());

        settings.setMinDate(minDate);
        settings.setMaxDate(maxDate);
        settings.setMinDefaultDate(minDefaultDate);
        settings.setMaxDefaultDate(maxDefaultDate);

        // The settings object is passed on only after every field has been set.
        result(settings);
    }
}
