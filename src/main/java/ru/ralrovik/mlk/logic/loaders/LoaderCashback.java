/*
 * Loads cashback info through the single-object data API under the "cashback_info" type and turns
 * the raw object into an EntityCashbackInfo. The entity is formatted for display and stamped with
 * the date of the current data result as its cache time.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityCashbackInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterCashback;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackInfo;

public class LoaderCashback extends BaseLoaderDataApiSingle<DataEntityCashbackInfo, EntityCashbackInfo> {

    private FormatterCashback formatter;

    private FormatterCashback formatter() {
        if (formatter == null) {
            formatter = new FormatterCashback();
        }
        return formatter;
    }

    @Override
    protected String dataType() {
        return "cashback_info";
    }

    @Override
    protected EntityCashbackInfo prepare(DataEntityCashbackInfo object) {
        EntityCashbackInfo entity = new EntityCashbackInfo();
        entity.setInfo(object);
        formatter().formatInfo(entity);
        entity.setCacheTime(getDataResult().date);
        return entity;
    }
}
