/*
 * Loads the previously ordered spending reports and turns each into an entity with a formatted
 * report date. The constructor fixes the paging arguments to offset 0 and size 100, so only that
 * first page is requested. isResultValid rejects responses without a list, so prepare normally
 * runs with a list present.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySpendingReportOrdered;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingReportOrdered;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingReportsOrderedList;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSpendingPreviousReports extends BaseLoaderDataApiSingle<DataEntitySpendingReportsOrderedList, List<EntitySpendingReportOrdered>> {

    /**
     * Constants, so every request asks for the first page of at most 100 reports.
     */
    private static final int OFFSET = 0;
    private static final int LIMIT = 100;

    public LoaderSpendingPreviousReports() {
        super(new ProfileApiImpl(), new DataApiImpl());
        setArg("offset", String.valueOf(OFFSET));
        setArg("size", String.valueOf(LIMIT));
    }

    @Override
    protected boolean isResultValid(DataResult<DataEntitySpendingReportsOrderedList> result) {
        // A successful response that has no list is treated as invalid rather than as an empty
        // result.
        return super.isResultValid(result) && result.value.hasList();
    }

    @Override
    protected List<EntitySpendingReportOrdered> prepare(DataEntitySpendingReportsOrderedList data) {
        if (data.hasList()) {
            FormatterDate formatterDate = new FormatterDate();

            List<EntitySpendingReportOrdered> entities = new ArrayList<>();
            EntitySpendingReportOrdered entitySpendingReportOrdered;

            for (DataEntitySpendingReportOrdered dataList : data.getList()) {
                entitySpendingReportOrdered = new EntitySpendingReportOrdered(dataList);

                if (dataList.hasDate()) {
                    // Only reports that carry a date get the day.month.year report date set here.
                    entitySpendingReportOrdered.setReportDate(formatterDate.convertToDdMmYyyy(dataList.getOrderDate()));
                }
                entities.add(entitySpendingReportOrdered);
            }

            return entities;
        }

        // Fallback when the data has no list; Collections.emptyList returns an immutable list.
        return Collections.emptyList();
    }

    @Override
    protected String dataType() {
        return "spending_reports_previous";
    }
}
