/*
 * One parameter of an additional package, given as a title and a caption.
 */
package ru.quararo.tariffs.api.logic.entities;

public interface EntityTariffAdditionalPackageParameter {
    String getTitle();
    String getCaption();
}
