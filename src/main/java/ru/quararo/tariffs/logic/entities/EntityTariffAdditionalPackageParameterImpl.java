/*
 * Mutable holder of one package parameter's title and caption, set by setters and read through the
 * EntityTariffAdditionalPackageParameter interface.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.zenbeno.data.core.BaseEntity;

/**
 * A parameter of an additional package: title and caption.
 */
public class EntityTariffAdditionalPackageParameterImpl extends BaseEntity implements EntityTariffAdditionalPackageParameter {

    private String title;
    private String caption;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getCaption() {
        // Returns null when setCaption was never called. The class has no has-check, so callers
        // test for null or empty themselves.
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
