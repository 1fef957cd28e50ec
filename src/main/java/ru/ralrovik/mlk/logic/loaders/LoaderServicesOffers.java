/*
 * Loads the offers available in one category and delivers them as a single
 * EntityServicesOfferCategory. The category id given at construction is sent, together with
 * isRefresh(), to DataServices.offersAvailable.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOfferCategory;

public class LoaderServicesOffers extends LoaderServicesBase<EntityServicesOfferCategory> {

    private String categoryId;

    public LoaderServicesOffers(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected String dataType() {
        return "services_offers_available";
    }

    @Override
    protected void load() {
        DataServices.offersAvailable(isRefresh(), categoryId, disposer, result -> {
            // Only the first digital-shelf entry is wrapped in a one-element list for
            // prepareOfferCategories, and only the first converted category is delivered. A
            // response with no value or no shelf ends in error with its message.
            if (result.hasValue() && result.value.hasDigitalShelf()) {
                List<DataEntityServicesOfferCategory> list = new ArrayList<>();
                list.add(result.value.getDigitalShelf().get(0));
                List<EntityServicesOfferCategory> categories = prepareOfferCategories(list);
                data(categories.get(0));
            } else {
                error(result.getErrorMessage());
            }
        });
    }

}
