/*
 * Each public method stores a filter type and a number type in fields through create, then starts
 * the action with execute. run reads those fields and returns a new filter with the federal
 * category. Every call overwrites the fields, so run uses whatever the latest call set.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;

/**
 * Makes the filter of federal numbers for a number search: by favourite digits, by the number's
 * tail, or all numbers of one category.
 */
public class ActionSimFilterCreator extends Action<DataEntitySimNumberFilter> {

    private String filterType;
    private String numberType;

    public void fav(TasksDisposer disposer, ITaskResult<DataEntitySimNumberFilter> result) {
        create(ApiConfig.Values.SIM_NUMBER_FILTER_FAV, ApiConfig.Values.SIM_NUMBER_TYPE_ALL, disposer, result);
    }

    public void tail(TasksDisposer disposer, ITaskResult<DataEntitySimNumberFilter> result) {
        create(ApiConfig.Values.SIM_NUMBER_FILTER_TAIL, ApiConfig.Values.SIM_NUMBER_TYPE_ALL, disposer, result);
    }

    public void category(EntitySimNumberCategoryInfo category, TasksDisposer disposer, ITaskResult<DataEntitySimNumberFilter> result) {
        // Filter type ALL narrows the search by the category's own type, while fav and tail search
        // every number type.
        create(ApiConfig.Values.SIM_NUMBER_FILTER_ALL, category.getDataEntity().getType(), disposer, result);
    }

    private void create(String filterType, String numberType, TasksDisposer disposer, ITaskResult<DataEntitySimNumberFilter> result) {
        this.filterType = filterType;
        this.numberType = numberType;
        // The fields must be set before execute, since run reads them.
        execute(disposer, result);
    }

    @Override
    protected void run(ITaskResult<DataEntitySimNumberFilter> result) {
        DataEntitySimNumberFilter filter = new DataEntitySimNumberFilter();
        // The category is the same constant for every filter.
        filter.setCategory(ApiConfig.Values.SIM_NUMBER_CATEGORY_FEDERAL);
        filter.setFilterType(filterType);
        filter.setNumberType(numberType);
        result.result(filter);
    }
}
