/*
 * Mutable model of a tariff's home internet switcher, with an id, title and subtitle as text and
 * an optional additional benefits object. The text has-checks use TextUtils.isEmpty, so null and
 * "" both count as missing, while hasAdditionalBenefits tests only for null.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The home internet switcher of a tariff: its id, titles and additional benefits.
 */
public class EntityTariffHomeInternetSwitcher extends BaseEntity {

    private String id;
    private String title;
    private String subTitle;
    private EntityTariffAdditionalBenefits additionalBenefits;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return !TextUtils.isEmpty(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean hasSubTitle() {
        return !TextUtils.isEmpty(subTitle);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public EntityTariffAdditionalBenefits getAdditionalBenefits() {
        return additionalBenefits;
    }

    /**
     * Only a null test: a benefits object with empty content of its own still reports true.
     */
    public boolean hasAdditionalBenefits() {
        return additionalBenefits != null;
    }

    public void setAdditionalBenefits(EntityTariffAdditionalBenefits additionalBenefits) {
        this.additionalBenefits = additionalBenefits;
    }
}
