/*
 * Groups bank entries under a type and a type title. The nested Builder gathers the three values,
 * and build copies them into a new instance. The list is passed by reference, so the built entity,
 * the builder and the caller all share one list object. Later changes to that list show through
 * getList and also change the results of equals and hashCode.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.List;
import java.util.Objects;

public class SbpBanksAndSubscriptionsBanksPersistenceEntity implements ISbpBanksAndSubscriptionsBanksPersistenceEntity {

    private List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> list;

    private String type;

    private String typeTitle;


    public SbpBanksAndSubscriptionsBanksPersistenceEntity() {
    }

    @Override
    @SuppressWarnings({"PMD.IfStmtsMustUseBraces", "PMD.AvoidDeeplyNestedIfStmts"})
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass comparison excludes subclasses even when the type, title and list all
        // match.
        if (obj == null || getClass() != obj.getClass()) return false;
        SbpBanksAndSubscriptionsBanksPersistenceEntity that = (SbpBanksAndSubscriptionsBanksPersistenceEntity) obj;
        if (!Objects.equals(type, that.type)) return false;
        if (!Objects.equals(typeTitle, that.typeTitle)) return false;
        // List equality compares elements pairwise in order using each entry's equals, so the same
        // entries in another order make two groups unequal.
        if (!Objects.equals(list, that.list)) return false;

        return true;
    }

    @Override
    public List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> getList() {
        return list;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTypeTitle() {
        return typeTitle;
    }

    @Override @SuppressWarnings("PMD.AvoidLiteralsInIfCondition")
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (typeTitle != null ? typeTitle.hashCode() : 0);
        // A null list adds 0, while an empty list adds 1 by the List hash rule. So null and empty
        // hash differently, and equals also tells them apart.
        result = 31 * result + (list != null ? list.hashCode() : 0);
        return result;
    }


    public static final class Builder {

        private List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> list;

        private String type;

        private String typeTitle;

        private Builder() {
        }

        public static Builder anSbpBanksAndSubscriptionsBanksPersistenceEntity() {
            return new Builder();
        }

        public SbpBanksAndSubscriptionsBanksPersistenceEntity build() {
            SbpBanksAndSubscriptionsBanksPersistenceEntity sbpBanksAndSubscriptionsBanksPersistenceEntity = new SbpBanksAndSubscriptionsBanksPersistenceEntity();
            sbpBanksAndSubscriptionsBanksPersistenceEntity.type = type;
            sbpBanksAndSubscriptionsBanksPersistenceEntity.typeTitle = typeTitle;
            // Assigns the builder's list reference itself; no copy is made, so the entity and the
            // builder hold the same list.
            sbpBanksAndSubscriptionsBanksPersistenceEntity.list = list;
            return sbpBanksAndSubscriptionsBanksPersistenceEntity;
        }

        /**
         * The list is stored as given, and null is accepted and kept as null.
         */
        public Builder list(List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> list) {
            this.list = list;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder typeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
            return this;
        }
    }
}
