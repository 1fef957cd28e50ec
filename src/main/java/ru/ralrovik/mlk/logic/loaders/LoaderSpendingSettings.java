/*
 * Loads the report-ordering settings synchronously through DataSpending.settings and turns them
 * into an entity holding the email and an allowed date range. The server's dates are clamped so
 * the range starts no earlier than a set number of months before today and ends no later than
 * today. That number is the smaller of MONTHS_AVAILABLE and the server's maximum duration. A
 * failed result, or one missing either date, is reported as an error with its message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.Date;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySpendingSettings;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReportSettings;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSpendingSettings extends BaseLoaderData<EntitySpendingSettings> {

    /**
     * Upper bound on how many months back a report range may start.
     */
    public static final int MONTHS_AVAILABLE = 6;

    public LoaderSpendingSettings() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected void load() {
        DataResult<DataEntitySpendingReportSettings> result = DataSpending.settings();

        // Both the min and max dates must be present; a success without them still takes the error
        // path.
        if (result.hasValue() && result.isSuccess() && result.value.hasMinDate() && result.value.hasMaxDate()) {

            DataEntitySpendingReportSettings data = result.value;
            EntitySpendingSettings entity = new EntitySpendingSettings();
            entity.setEmail(data.getEmail());

            FormatterDate formatter = new FormatterDate();
            EntityDate entityDateMin = formatter.format(data.getMinDate());
            EntityDate entityDateMax = formatter.format(data.getMaxDate());

            // Clamp the server range to at most MONTHS_AVAILABLE months back and no later than today
            Date dateMax = KitUtilDate.getDateNowWithoutTime();
            // With a server maximum of 3 months, min(6, 3) = 3 and dateMin is today minus 3
            // months; with 12 the cap of 6 applies.
            Date dateMin = KitUtilDate.addMonth(dateMax, -Math.min(MONTHS_AVAILABLE, data.getMaxMonthDuration()));

            // Keeps the later of the server minimum and the computed minimum; on equal dates the
            // computed one is used because after is strict.
            entity.setMinDate(entityDateMin.date().after(dateMin) ? entityDateMin.date() : dateMin);
            // Keeps the earlier of the server maximum and today; on equal dates today is used
            // because before is strict.
            entity.setMaxDate(entityDateMax.date().before(dateMax) ? entityDateMax.date() : dateMax);

            data(entity);
        } else {
            error(result.getErrorMessage(), result.getErrorCode());
        }
    }

    @Override
    protected String dataType() {
        return "spending_order_settings";
    }
}
