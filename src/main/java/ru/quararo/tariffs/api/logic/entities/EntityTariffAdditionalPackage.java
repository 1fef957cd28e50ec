/*
 * An additional package: a title plus a list of title-and-caption parameters.
 */
package ru.quararo.tariffs.api.logic.entities;

import java.util.List;

public interface EntityTariffAdditionalPackage {
    String getTitle();
    List<EntityTariffAdditionalPackageParameter> getParameters();
}
