/*
 * Holds one calls/traffic combination of a tariff config. adaptFrom turns the persistence calls
 * and traffic values into (aInteger, aBoolean) Pairs, adapts every option into an
 * EntityTariffRatePlanParam, and builds an EntityTariffRatePlan only when the persistence entity
 * has rate plan charges. The copy constructor duplicates another combination field by field, and
 * equals and hashCode use the same five fields.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamPersistenceEntity;

public class EntityTariffConfigCombination extends Entity implements EntityAdapter<ITariffConfigCombinationPersistenceEntity> {

    private String id;
    private Pair<Integer, Boolean> calls;
    private Pair<Integer, Boolean> traffic;
    private List<EntityTariffRatePlanParam> options;
    private EntityTariffRatePlan ratePlanCharges;

    public EntityTariffConfigCombination() {

    }

    /**
     * Shallow copy: the Pairs are immutable, but the options list and the rate plan are the same
     * objects as in source, so changing either one affects both combinations.
     */
    public EntityTariffConfigCombination(EntityTariffConfigCombination source) {
        setId(source.getId());
        setCalls(source.getCalls());
        setTraffic(source.getTraffic());
        setOptions(source.getOptions());
        setRatePlanCharges(source.getRatePlanCharges());
    }

    @Override
    public void adaptFrom(ITariffConfigCombinationPersistenceEntity entity) {

        id = entity.id();
        // entity.calls() and entity.traffic() must be non-null. Each is read twice, once for each
        // Pair element.
        calls = new Pair<>(entity.calls().aInteger(), entity.calls().aBoolean());
        traffic = new Pair<>(entity.traffic().aInteger(), entity.traffic().aBoolean());

        options = new ArrayList<>();
        for (ITariffRatePlanParamPersistenceEntity paramEntity : entity.options()) {
            EntityTariffRatePlanParam param = new EntityTariffRatePlanParam();
            param.adaptFrom(paramEntity);
            options.add(param);
        }

        // With no charges ratePlanCharges is left untouched, so on a fresh instance hasRatePlan
        // stays false.
        if (entity.ratePlanCharges() != null) {
            ratePlanCharges = new EntityTariffRatePlan();
            ratePlanCharges.adaptFrom(entity.ratePlanCharges());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffConfigCombination that = (EntityTariffConfigCombination) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        // android.util.Pair equality compares both elements null-safely, so a Pair (100, true)
        // equals another (100, true) built separately.
        if (calls != null ? !calls.equals(that.calls) : that.calls != null) return false;
        if (traffic != null ? !traffic.equals(that.traffic) : that.traffic != null) return false;
        if (options != null ? !options.equals(that.options) : that.options != null) return false;
        return ratePlanCharges != null ? ratePlanCharges.equals(that.ratePlanCharges) : that.ratePlanCharges == null;
    }

    public Pair<Integer, Boolean> getCalls() {
        return calls;
    }

    public String getId() {
        return id;
    }

    public List<EntityTariffRatePlanParam> getOptions() {
        return options;
    }

    public EntityTariffRatePlan getRatePlanCharges() {
        return ratePlanCharges;
    }

    public Pair<Integer, Boolean> getTraffic() {
        return traffic;
    }

    /**
     * Checks the stored list; getOptions hands out that same list, not a copy, unlike
     * EntityTariffConfig.getCombinations.
     */
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasRatePlan() {
        return ratePlanCharges != null;
    }

    @Override
    public int hashCode() {
        // An instance with every field null hashes to 0. With only id set, the result is
        // id.hashCode() * 31^4.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (calls != null ? calls.hashCode() : 0);
        result = 31 * result + (traffic != null ? traffic.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (ratePlanCharges != null ? ratePlanCharges.hashCode() : 0);
        return result;
    }

    public void setCalls(Pair<Integer, Boolean> calls) {
        this.calls = calls;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptions(List<EntityTariffRatePlanParam> options) {
        this.options = options;
    }

    public void setRatePlanCharges(EntityTariffRatePlan ratePlanCharges) {
        this.ratePlanCharges = ratePlanCharges;
    }

    public void setTraffic(Pair<Integer, Boolean> traffic) {
        this.traffic = traffic;
    }
}
