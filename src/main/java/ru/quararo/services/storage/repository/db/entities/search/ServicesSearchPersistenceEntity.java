/*
 * Stored search result that holds a list of group entities, built through its nested builder and
 * exposed as a copied, interface-typed list.
 */
package ru.quararo.services.storage.repository.db.entities.search;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesSearchPersistenceEntity extends BaseDbEntity implements IServicesSearchPersistenceEntity {

    public List<ServicesSearchGroupPersistenceEntity> searchResult;

    /**
     * The copy widens the element type to the interface and keeps callers from changing the stored
     * list.
     */
    public List<IServicesSearchGroupPersistenceEntity> searchResult() {
        return new ArrayList<>(searchResult);
    }

    public final static class Builder {

        /**
         * Starts as an empty list, so build() without searchResult(...) gives an entity with no
         * groups; passing null to searchResult(...) replaces it, and searchResult() then throws on
         * the copy.
         */
        private List<ServicesSearchGroupPersistenceEntity> searchResult = new ArrayList<>();

        private Builder() {
        }

        public static Builder aServicesSearchPersistenceEntity() {
            return new Builder();
        }

        public ServicesSearchPersistenceEntity build() {
            ServicesSearchPersistenceEntity servicesSearchPersistenceEntity = new ServicesSearchPersistenceEntity();
            servicesSearchPersistenceEntity.searchResult = this.searchResult;
            return servicesSearchPersistenceEntity;
        }

        public Builder searchResult(List<ServicesSearchGroupPersistenceEntity> searchResult) {
            this.searchResult = searchResult;
            return this;
        }
    }
}
