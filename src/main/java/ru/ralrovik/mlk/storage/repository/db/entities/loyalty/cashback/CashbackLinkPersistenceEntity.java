/*
 * Wraps a single link string as a persistable entity exposed through
 * ICashbackLinkPersistenceEntity. The nested Builder stages the link and build() copies it onto a
 * new instance; assigning the public field directly works too.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class CashbackLinkPersistenceEntity extends BaseDbEntity implements ICashbackLinkPersistenceEntity {

    public String link;

    @Override
    public String link() {
        return link;
    }

    public static final class Builder {
        /**
         * This field is public while the builder's constructor is private, so holders of a builder
         * can also set or read it without using link().
         */
        public String link;

        private Builder() {
        }

        public static Builder aCashbackLinkPersistenceEntity() {
            return new Builder();
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public CashbackLinkPersistenceEntity build() {
            CashbackLinkPersistenceEntity cashbackLinkPersistenceEntity = new CashbackLinkPersistenceEntity();

            cashbackLinkPersistenceEntity.link = this.link;

            return cashbackLinkPersistenceEntity;
        }
    }
}
