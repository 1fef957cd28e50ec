/*
 * Holds one FAQ category as a stored row: public fields carry id, order, name, operation key and
 * an auth flag, on top of the cache fields inherited from BaseDbEntity. Equality and hashing cover
 * only these five own fields, while toString also prints the inherited ones. The nested Builder
 * assembles an instance from id, order, name and operKey, and FaqCategoryMapper uses it to turn
 * each network category into an entity.
 */
package ru.quararo.faq.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FaqCategoryPersistenceEntity extends BaseDbEntity implements IFaqCategoryPersistenceEntity {

    public String id;
    /**
     * Boxed, so a category may have no order; equals treats two nulls as equal, and hashCode
     * counts a null as 0.
     */
    public Integer order;
    public String name;
    public String operKey;
    public boolean isAuth;

    /**
     * Two entities are equal only if they have the same runtime class and all five own fields
     * match. Inherited cache fields such as entityId and cachedAt are ignored, so two rows with
     * the same content but different cache data compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FaqCategoryPersistenceEntity that = (FaqCategoryPersistenceEntity) o;

        if (isAuth != that.isAuth) return false;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(order, that.order)) return false;
        if (!Objects.equals(name, that.name)) return false;
        return Objects.equals(operKey, that.operKey);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOperKey() {
        return operKey;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    /**
     * Folds the same five fields as equals into a chain with multiplier 31, counting null as 0 and
     * isAuth as 1 or 0. With every field null and isAuth true, the chain stays 0 until the last
     * step gives 31*0+1 = 1.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (operKey != null ? operKey.hashCode() : 0);
        result = 31 * result + (isAuth ? 1 : 0);
        return result;
    }

    /**
     * Also prints the inherited cache fields, which equals ignores, so two equal entities can
     * print differently.
     */
    @Override
    public String toString() {
        return "FaqCategoryPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", id='" + id + '\'' +
                ", order=" + order +
                ", name='" + name + '\'' +
                ", operKey='" + operKey + '\'' +
                ", isAuth='" + isAuth + '\'' +
                '}';
    }

    /**
     * Collects values step by step; each setter returns the same builder so calls can be chained.
     */
    public static final class Builder {
        private String id;
        private Integer order;
        private String name;
        private String operKey;

        private Builder() {
        }

        public static Builder aFaqCategoryPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the gathered values into a new entity on each call, so one builder can produce
         * several separate entities; any value never set stays null.
         */
        public FaqCategoryPersistenceEntity build() {
            final FaqCategoryPersistenceEntity faqCategoryRemoteDBEntity = new FaqCategoryPersistenceEntity();
            faqCategoryRemoteDBEntity.order = this.order;
            faqCategoryRemoteDBEntity.id = this.id;
            faqCategoryRemoteDBEntity.name = this.name;
            faqCategoryRemoteDBEntity.operKey = this.operKey;
            return faqCategoryRemoteDBEntity;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder order(Integer order) {
            this.order = order;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder operKey(String operKey) {
            this.operKey = operKey;
            return this;
        }
    }
}
