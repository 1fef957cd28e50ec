/*
 * Holds a tariff configuration record: units for calls and traffic, a selected variant, a
 * change-blocked date string, a type, and three child lists of combinations, calls and traffic
 * records, tied to a parent by tariffId. Both this class and
 * TariffConfigCombinationPersistenceEntity hold call and traffic records, and
 * TariffCallPersistenceEntity carries ids for both a config and a combination. The list getters
 * return shallow copies typed by the interfaces. equals and hashCode cover the eight data fields
 * but not entityId or tariffId. The Builder sets every data field plus the inherited cache
 * timestamps.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffConfigPersistenceEntity extends BaseDbEntity implements ITariffConfigPersistenceEntity {

    /**
     * Primitive parent id: unset means 0, never null. The builder does not fill it, so it must be
     * assigned after build().
     */
    public static final String TARIFF_ID = "tariff_id";
    public long tariffId;
    public String callsUnit;
    public String trafficUnit;
    public String selectedVariant;
    /**
     * Kept as the raw String it was stored with; nothing in this class parses or checks its
     * format.
     */
    public String configChangeBlockedDate;
    /**
     * The lists start empty so that the getters and hashCode work on a fresh entity. If the
     * builder replaces a list with null, its getter throws NullPointerException from new
     * ArrayList<>(null).
     */
    public List<TariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();
    public List<TariffCallPersistenceEntity> calls = new ArrayList<>();
    public List<TariffTrafficPersistenceEntity> traffics = new ArrayList<>();
    public String type;

    @Override
    public String callsUnit() {
        return callsUnit;
    }

    @Override
    public String trafficUnit() {
        return trafficUnit;
    }

    @Override
    public String selectedVariant() {
        return selectedVariant;
    }

    @Override
    public String configChangeBlockedDate() {
        return configChangeBlockedDate;
    }

    @Override
    public List<ITariffConfigCombinationPersistenceEntity> combinations() {
        // Copies into a List of the interface type, which a plain return cannot do because
        // List<TariffConfigCombinationPersistenceEntity> is not a
        // List<ITariffConfigCombinationPersistenceEntity>. The copy is shallow, so the element
        // objects are shared.
        return new ArrayList<>(combinations);
    }

    @Override
    public List<ITariffCallPersistenceEntity> calls() {
        return new ArrayList<>(calls);
    }

    @Override
    public List<ITariffTrafficPersistenceEntity> traffics() {
        return new ArrayList<>(traffics);
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TariffConfigPersistenceEntity that = (TariffConfigPersistenceEntity) o;
        // Compares fields one at a time and returns false at the first mismatch. entityId and
        // tariffId are never checked, so the same configuration stored under two tariffs counts as
        // equal.
        if (!Objects.equals(callsUnit, that.callsUnit)) {
            return false;
        }
        if (!Objects.equals(trafficUnit, that.trafficUnit)) {
            return false;
        }
        if (!Objects.equals(selectedVariant, that.selectedVariant)) {
            return false;
        }
        if (!Objects.equals(configChangeBlockedDate, that.configChangeBlockedDate)) {
            return false;
        }
        // Each combination is compared with TariffConfigCombinationPersistenceEntity.equals, which
        // in turn compares its own lists and children, so this check walks the whole combination
        // tree.
        if (!UtilCollections.equal(combinations, that.combinations)) {
            return false;
        }
        // Call entries match on aInteger and aBoolean alone, as TariffCallPersistenceEntity.equals
        // defines.
        if (!UtilCollections.equal(calls, that.calls)) {
            return false;
        }
        // type is checked before traffics here, while hashCode folds traffics before type. The
        // order does not change the result, but both methods must keep covering the same eight
        // fields.
        if (!Objects.equals(type, that.type)) {
            return false;
        }
        return UtilCollections.equal(traffics, that.traffics);
    }

    @Override
    public int hashCode() {
        // Worked case: with all strings null and all three lists empty, the four strings leave 0.
        // Empty lists hash to 1, so combinations gives 31*0+1 = 1, calls gives 31*1+1 = 32,
        // traffics gives 31*32+1 = 993, and the null type gives 31*993 = 30783.
        int result = 0;
        result = 31 * result + (callsUnit != null ? callsUnit.hashCode() : 0);
        result = 31 * result + (trafficUnit != null ? trafficUnit.hashCode() : 0);
        result = 31 * result + (selectedVariant != null ? selectedVariant.hashCode() : 0);
        result = 31 * result + (configChangeBlockedDate != null ? configChangeBlockedDate.hashCode() : 0);
        result = 31 * result + (combinations != null ? combinations.hashCode() : 0);
        result = 31 * result + (calls != null ? calls.hashCode() : 0);
        result = 31 * result + (traffics != null ? traffics.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Includes entityId and tariffId and prints every combination, call and traffic entry
        // recursively, so the output grows with the whole tree.
        return "TariffConfigPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffId=" + tariffId +
                ", callsUnit='" + callsUnit + '\'' +
                ", trafficUnit='" + trafficUnit + '\'' +
                ", selectedVariant='" + selectedVariant + '\'' +
                ", configChangeBlockedDate='" + configChangeBlockedDate + '\'' +
                ", combinations=" + combinations +
                ", calls=" + calls +
                ", traffics=" + traffics +
                ", type=" + type +
                '}' + " ";
    }

    /**
     * The builder's lists default to new empty ArrayLists. The list setters store the caller's
     * reference without copying it.
     */
    public static final class Builder {
        public String callsUnit;
        public String trafficUnit;
        public String selectedVariant;
        public String configChangeBlockedDate;
        public List<TariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();
        public List<TariffCallPersistenceEntity> calls = new ArrayList<>();
        public List<TariffTrafficPersistenceEntity> traffics = new ArrayList<>();
        public long maxAge;
        public long cachedAt;
        public String type;

        private Builder() {
        }

        public static Builder aTariffConfigPersistenceEntity() {
            return new Builder();
        }

        public Builder callsUnit(String callsUnit) {
            this.callsUnit = callsUnit;
            return this;
        }

        public Builder trafficUnit(String trafficUnit) {
            this.trafficUnit = trafficUnit;
            return this;
        }

        public Builder selectedVariant(String selectedVariant) {
            this.selectedVariant = selectedVariant;
            return this;
        }

        public Builder configChangeBlockedDate(String configChangeBlockedDate) {
            this.configChangeBlockedDate = configChangeBlockedDate;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder combinations(List<TariffConfigCombinationPersistenceEntity> combinations) {
            this.combinations = combinations;
            return this;
        }

        public Builder calls(List<TariffCallPersistenceEntity> calls) {
            this.calls = calls;
            return this;
        }

        public Builder traffics(List<TariffTrafficPersistenceEntity> traffics) {
            this.traffics = traffics;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Assigns every data field and the inherited cachedAt and maxAge, which stay 0 unless set.
         * tariffId and entityId are left to the caller, and the list objects are shared between
         * the builder and every entity it builds.
         */
        public TariffConfigPersistenceEntity build() {
            TariffConfigPersistenceEntity tariffConfigPersistenceEntity = new TariffConfigPersistenceEntity();
            tariffConfigPersistenceEntity.calls = this.calls;
            tariffConfigPersistenceEntity.callsUnit = this.callsUnit;
            tariffConfigPersistenceEntity.combinations = this.combinations;
            tariffConfigPersistenceEntity.trafficUnit = this.trafficUnit;
            tariffConfigPersistenceEntity.traffics = this.traffics;
            tariffConfigPersistenceEntity.configChangeBlockedDate = this.configChangeBlockedDate;
            tariffConfigPersistenceEntity.type = this.type;
            tariffConfigPersistenceEntity.selectedVariant = this.selectedVariant;
            tariffConfigPersistenceEntity.cachedAt = this.cachedAt;
            tariffConfigPersistenceEntity.maxAge = this.maxAge;
            return tariffConfigPersistenceEntity;
        }
    }
}
