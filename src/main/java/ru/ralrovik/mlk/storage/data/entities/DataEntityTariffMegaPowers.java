/*
 * Holds a tariff's content section from an API response: a title, subtitle and description,
 * several lists of banners, actions, badges, options and option groups, an FAQ block, settings and
 * a widget row. Each field has a getter and a has check. List checks go through the inherited list
 * helper, string checks go through the string helper, and single objects are null tests. Every
 * field starts as null, so callers should test the has method before using a getter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffMegapowersSettings;

public class DataEntityTariffMegaPowers extends DataEntityApiResponse {

    private String title;
    private String subTitle;
    private String description;
    private List<DataEntityTariffMegaPowersBanner> banners;
    private List<DataEntityTariffMegaPowersAction> actions;
    private List<DataEntityTariffMegaPowersBadge> badges;
    private List<DataEntityTariffMegaPowersOption> options;
    /**
     * Exposed as getGroupOptions, hasGroupOptions and setGroupOptions, whose names differ from the
     * field's.
     */
    private List<DataEntityTariffMegaPowersGroupOptions> groupOfOptions;
    private DataEntityTariffMegaPowersFaq faq;
    /**
     * Comes from the tariffs package, unlike the other nested types here.
     */
    private DataEntityTariffMegapowersSettings settings;
    /**
     * Like settings, it has a getter and a has check but no setter in this class.
     */
    private DataEntityTariffMegaPowersWidgetRow tariffWidgetRow;

    public List<DataEntityTariffMegaPowersAction> getActions() {
        return actions;
    }

    public List<DataEntityTariffMegaPowersBadge> getBadges() {
        return badges;
    }

    public List<DataEntityTariffMegaPowersBanner> getBanners() {
        return banners;
    }

    public String getDescription() {
        return description;
    }

    public DataEntityTariffMegaPowersFaq getFaq() {
        return faq;
    }

    /**
     * Returns the groupOfOptions field.
     */
    public List<DataEntityTariffMegaPowersGroupOptions> getGroupOptions() {
        return groupOfOptions;
    }

    public List<DataEntityTariffMegaPowersOption> getOptions() {
        return options;
    }

    public DataEntityTariffMegapowersSettings getSettings() {
        return settings;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public DataEntityTariffMegaPowersWidgetRow getTariffWidgetRow() {
        return tariffWidgetRow;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The list has checks go through the inherited helper rather than a plain null test.
     */
    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * The three object has checks test only for null.
     */
    public boolean hasFaq() {
        return faq != null;
    }

    public boolean hasGroupOptions() {
        return hasListValue(groupOfOptions);
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasSettings() {
        return settings != null;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTariffWidgetRow() {
        return tariffWidgetRow != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setActions(List<DataEntityTariffMegaPowersAction> actions) {
        this.actions = actions;
    }

    public void setBadges(List<DataEntityTariffMegaPowersBadge> badges) {
        this.badges = badges;
    }

    public void setBanners(List<DataEntityTariffMegaPowersBanner> banners) {
        this.banners = banners;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaq(DataEntityTariffMegaPowersFaq faq) {
        this.faq = faq;
    }

    /**
     * Assigns groupOfOptions, so getGroupOptions returns exactly what is passed here.
     */
    public void setGroupOptions(List<DataEntityTariffMegaPowersGroupOptions> groupOptions) {
        this.groupOfOptions = groupOptions;
    }

    public void setOptions(List<DataEntityTariffMegaPowersOption> options) {
        this.options = options;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
