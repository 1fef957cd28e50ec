/*
 * Stores a modal window's text, button label and button link, tied to a parent row through
 * parentId. Getters expose the three strings through the interface. Equality covers them plus
 * parentId and cachedAt, and the builder copies only the strings into an existing instance through
 * fillData.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BalanceBaseB2bWindowPersistenceEntity extends BaseDbEntity implements IBalanceBaseB2bWindowPersistenceEntity {
    /**
     * Snake-case name that goes with parentId.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public String textInfo;

    public String buttonName;

    public String buttonUrl;

    @Override
    public String textInfo() {
        return textInfo;
    }

    @Override
    public String buttonName() {
        return buttonName;
    }

    @Override
    public String buttonUrl() {
        return buttonUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BalanceBaseB2bWindowPersistenceEntity that = (BalanceBaseB2bWindowPersistenceEntity) o;
        // cachedAt is inherited, and because it takes part in equality, the same window cached at
        // two different times compares unequal.
        return parentId == that.parentId && cachedAt == that.cachedAt && Objects.equals(textInfo, that.textInfo) && Objects.equals(buttonName, that.buttonName) && Objects.equals(buttonUrl, that.buttonUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, cachedAt, textInfo, buttonName, buttonUrl);
    }

    public static class BalanceBaseB2bWindowBuilder {
        public String textInfo;
        public String buttonName;
        public String buttonUrl;

        public static BalanceBaseB2bWindowBuilder anBalanceBaseB2bWindowPersistenceEntity() {
            return new BalanceBaseB2bWindowBuilder();
        }

        public BalanceBaseB2bWindowBuilder textInfo(String textInfo) {
            this.textInfo = textInfo;
            return this;
        }

        public BalanceBaseB2bWindowBuilder buttonName(String buttonName) {
            this.buttonName = buttonName;
            return this;
        }

        public BalanceBaseB2bWindowBuilder buttonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
            return this;
        }

        /**
         * Sets textInfo, buttonName and buttonUrl on the given instance and returns it typed as
         * the caller's subclass. The builder has no parentId or cachedAt, so those fields are left
         * as they were.
         */
        public <T extends BalanceBaseB2bWindowPersistenceEntity> T fillData(T persistenceEntity) {
            persistenceEntity.textInfo = textInfo;
            persistenceEntity.buttonName = buttonName;
            persistenceEntity.buttonUrl = buttonUrl;
            return persistenceEntity;
        }
    }
}
