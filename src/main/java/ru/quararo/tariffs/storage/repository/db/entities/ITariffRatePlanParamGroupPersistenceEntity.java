/*
 * Getters for a stored parameter group: id, title, value with its units, caption, hint, section
 * and icon, its nested parameters, a param type and a scale value split into value and unit.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanParamGroupPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getTitle();

    String getConcreteUnit();

    String getValue();

    String getUnit();

    String getUnitPeriod();

    String getCaption();

    /**
     * This returns a primitive boolean, while getParamType and getScaleValueValue return a boxed
     * Integer and may return null.
     */
    boolean isConvergent();

    String getHint();

    List<ITariffRatePlanParamPersistenceEntity> getParams();

    String getSection();

    String getIconUrl();

    Integer getParamType();

    Integer getScaleValueValue();

    String getScaleValueUnit();
}
