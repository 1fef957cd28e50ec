/*
 * Room row in table faqs_forecast that stores only the inherited key, msisdn and cache columns;
 * Room ignores the FAQ list, so it is kept in memory only.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.faq;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

@Entity(tableName = "faqs_forecast")
public class FaqsPersistenceEntity extends BaseDbEntity implements IFaqsPersistenceEntity {

    @Ignore
    private List<FaqPersistenceEntity> faqs = new ArrayList<>();

    @Override
    public List<FaqPersistenceEntity> getFaqs() {
        // Returns the live list rather than a copy, so callers fill it in place.
        return faqs;
    }

    @Override
    public boolean hasFaqs() {
        return !UtilCollections.isEmpty(faqs);
    }
}
