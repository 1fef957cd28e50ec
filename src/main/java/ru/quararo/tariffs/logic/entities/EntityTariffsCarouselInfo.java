/*
 * Mutable model of a carousel's aggregated benefits: a title and an icon URL as text, with
 * has-checks false for null or zero length, and a list of params.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The aggregated benefits info of a carousel: title, icon and its params.
 */
public class EntityTariffsCarouselInfo extends BaseEntity {

    private String title;
    private String iconUrl;
    private List<EntityTariffsCarouselInfoParam> params;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return !TextUtils.isEmpty(iconUrl);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<EntityTariffsCarouselInfoParam> getParams() {
        return params;
    }

    public boolean hasParams() {
        // Unlike the text checks, this treats both null and an empty list as missing: an empty
        // list gives false, and one element gives true.
        return params != null && !params.isEmpty();
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setParams(List<EntityTariffsCarouselInfoParam> params) {
        this.params = params;
    }
}
