package ru.ralrovik.mlk.logic.entities;
import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import ru.quararo.components.logic.entities.EntityString;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffTrafficPersistenceEntity;

public class EntityTariffConfig extends Entity implements EntityAdapter<ITariffConfigPersistenceEntity> {

    private String callsUnit;
    private String trafficUnit;
    /**
     * Each entry holds the aInteger and aBoolean of one call row, in the order the persistence
     * entity lists them; traffics has the same shape.
     */
    private List<Pair<Integer, Boolean>> calls;
    private List<Pair<Integer, Boolean>> traffics;
    private List<EntityTariffConfigCombination> combinations;
    /**
     * Public, yet it also has a getter and a setter that write the same field. hasSelectedVariant
     * only checks for null, so an empty string counts as selected.
     */
    public String selectedVariant;
    /**
     * Null unless adaptFrom saw a date or setBlockedText was called; hasBlockedText is exactly
     * that null check.
     */
    private EntityString changeBlockedText;

    @Override
    public void adaptFrom(ITariffConfigPersistenceEntity entity) {
        callsUnit = entity.callsUnit();
        trafficUnit = entity.trafficUnit();
        selectedVariant = entity.selectedVariant();

        // When the date is absent the field is not cleared, so an instance adapted a second time
        // keeps any blocked text from the first pass.
        if (hasStringValue(entity.configChangeBlockedDate())) {
            changeBlockedText = new EntityString(R.string.tariff_config_change_blocked_placeholder, entity.configChangeBlockedDate());
        }

        // The three lists are rebuilt from scratch on each call. entity.calls(), traffics() and
        // combinations() must be non-null, because the for-each loops dereference them.
        calls = new ArrayList<>();
        for (ITariffCallPersistenceEntity callEntity : entity.calls()) {
            calls.add(new Pair<>(callEntity.aInteger(), callEntity.aBoolean()));
        }

        traffics = new ArrayList<>();
        for (ITariffTrafficPersistenceEntity trafficEntity : entity.traffics()) {
            traffics.add(new Pair<>(trafficEntity.aInteger(), trafficEntity.aBoolean()));
        }

        combinations = new ArrayList<>();
        for (ITariffConfigCombinationPersistenceEntity combinationEntity : entity.combinations()) {
            EntityTariffConfigCombination combination = new EntityTariffConfigCombination();
            combination.adaptFrom(combinationEntity);
            combinations.add(combination);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffConfig config = (EntityTariffConfig) o;

        if (!UtilCollections.equal(calls, config.calls)) return false;
        if (callsUnit != null ? !callsUnit.equals(config.callsUnit) : config.callsUnit != null)
            return false;
        if (!UtilCollections.equal(traffics, config.traffics)) return false;
        if (trafficUnit != null ? !trafficUnit.equals(config.trafficUnit) : config.trafficUnit != null)
            return false;
        if (!UtilCollections.equal(combinations, config.combinations)) return false;
        if (selectedVariant != null ? !selectedVariant.equals(config.selectedVariant) : config.selectedVariant != null)
            return false;
        return changeBlockedText != null ? changeBlockedText.equals(config.changeBlockedText) : config.changeBlockedText == null;
    }

    public EntityString getBlockedText() {
        return changeBlockedText;
    }

    public List<Pair<Integer, Boolean>> getCalls() {
        return calls;
    }

    public String getCallsUnit() {
        return callsUnit;
    }

    /**
     * Returns a shallow copy: adding or removing entries does not touch this config, but the
     * combination objects are shared. It throws NullPointerException while combinations is still
     * null, that is, before adaptFrom or setCombinations. getCalls and getTraffics hand out the
     * stored lists themselves.
     */
    public List<EntityTariffConfigCombination> getCombinations() {
        return new ArrayList<>(combinations);
    }

    public String getSelectedVariant() {
        return selectedVariant;
    }

    public String getTrafficUnit() {
        return trafficUnit;
    }

    public List<Pair<Integer, Boolean>> getTraffics() {
        return traffics;
    }

    public boolean hasBlockedText() {
        return changeBlockedText != null;
    }

    public boolean hasCalls() {
        return hasListValue(calls);
    }

    public boolean hasCombinations() {
        return hasListValue(combinations);
    }

    public boolean hasSelectedVariant() {
        return selectedVariant != null;
    }

    public boolean hasTraffics() {
        return hasListValue(traffics);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31. For example, with only callsUnit set and
        // the rest null, result = callsUnit.hashCode() * 31^5, with int wrap-around.
        int result = calls != null ? calls.hashCode() : 0;
        result = 31 * result + (callsUnit != null ? callsUnit.hashCode() : 0);
        result = 31 * result + (traffics != null ? traffics.hashCode() : 0);
        result = 31 * result + (trafficUnit != null ? trafficUnit.hashCode() : 0);
        result = 31 * result + (combinations != null ? combinations.hashCode() : 0);
        result = 31 * result + (selectedVariant != null ? selectedVariant.hashCode() : 0);
        result = 31 * result + (changeBlockedText != null ? changeBlockedText.hashCode() : 0);
        return result;
    }

    public void setBlockedText(EntityString changeBlockedText) {
        this.changeBlockedText = changeBlockedText;
    }

    /**
     * Setters store the given list without copying, so later changes by the caller show through
     * getCalls; the same holds for traffics and combinations.
     */
    public void setCalls(List<Pair<Integer, Boolean>> calls) {
        this.calls = calls;
    }

    public void setCallsUnit(String callsUnit) {
        this.callsUnit = callsUnit;
    }

    public void setCombinations(List<EntityTariffConfigCombination> combinations) {
        this.combinations = combinations;
    }

    public void setSelectedVariant(String selectedVariant) {
        this.selectedVariant = selectedVariant;
    }

    public void setTrafficUnit(String trafficUnit) {
        this.trafficUnit = trafficUnit;
    }

    public void setTraffics(List<Pair<Integer, Boolean>> traffics) {
        this.traffics = traffics;
    }
}
