/*
 * Read-only view of a persisted rate plan param group: display text, a value with its unit,
 * concrete unit and period, a param type code, a scale value split into number and unit, and a
 * list of nested params. Its convergence flag is a primitive boolean.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanParamGroupPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getUnit();

    String getConcreteUnit();

    String getValue();

    String getTitle();

    String getHint();

    Integer getParamType();

    Integer getScaleValueValue();

    String getScaleValueUnit();

    List<ITariffRatePlanParamPersistenceEntity> getParams();

    boolean isConvergent();

    String getIconUrl();

    String getCaption();

    String getSection();

    String getUnitPeriod();
}
