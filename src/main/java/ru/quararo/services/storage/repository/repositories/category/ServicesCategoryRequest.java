/*
 * Load request for service-category content that adds a category id and a category type to the
 * msisdn and shouldFetch values kept by LoadDataRequest. Both extra fields start as null and are
 * filled through chained setters, for example new ServicesCategoryRequest(msisdn,
 * true).setCategoryId(id).setCategoryType(type).
 */
package ru.quararo.services.storage.repository.repositories.category;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class ServicesCategoryRequest extends LoadDataRequest {

    /**
     * Null until setCategoryId is called, and the constructor never sets it.
     */
    private String categoryId;
    private String categoryType;

    public ServicesCategoryRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    /**
     * Both setters mutate this instance and return it, so a request shared between calls sees
     * later changes.
     */
    public ServicesCategoryRequest setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ServicesCategoryRequest setCategoryType(String categoryType) {
        this.categoryType = categoryType;
        return this;
    }
}
