/*
 * Mutable holder for one search outcome. It keeps expandable groups that pair each category with
 * its FAQ entries, a count, and an isDefault flag, all as public fields.
 */
package ru.quararo.faq.api.logic.loaders.results;

import java.util.List;

import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.logic.entities.EntityFaqCategoryApi;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;

public class LoaderFaqSearchResult {

    public List<AdapterRecyclerExpandable.Group<EntityFaqCategoryApi, EntityFaqApi>> groups;
    public int count;
    public boolean isDefault;

}
