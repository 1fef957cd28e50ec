/*
 * Holds a tariff, converted from its persisted form by adaptFrom. Plain fields are copied, and the
 * HTML name and description become Spannables. Config and rate plan are adapted into their own
 * entities, the first parameter group becomes the options and any further groups the additional
 * params, and each title becomes a feature. When the adapted config has blocked text, the change
 * mode is set to "DOWN". The bid flag and alerts are not touched by adaptFrom and come only
 * through their setters; equals and hashCode cover every field.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffTitleValuePersistenceEntity;

public class EntityTariff extends Entity implements EntityAdapter<ITariffPersistenceEntity> {

    private String id;
    private String charge;
    /**
     * Raw HTML of the name; name holds its formatted Spannable, and both are set together only
     * when the source HTML has a value.
     */
    private String nameHtml;
    private Spannable name;
    /**
     * descr is kept as given, while descrHtml holds the formatted form of a separate HTML source
     * string.
     */
    private String descr;
    private Spannable descrHtml;
    private String pdfUrl;
    private String pdfSize;
    private EntityTariffRatePlan ratePlan;
    private EntityTariffRatePlanParamGroup options;
    private List<EntityTariffRatePlanParamGroup> additionalParams;
    private List<EntityTariffTitleValue> features;
    /**
     * Either "DOWN", set by adaptFrom when the config has blocked text, or a value given through
     * the setter; null otherwise.
     */
    private String configChangeMode;
    private EntityTariffConfig config;
    private String iconUrl;
    private boolean isConvergent;
    /**
     * isBidRequired and alerts are never filled by adaptFrom, so they stay false and null unless
     * their setters are called.
     */
    private boolean isBidRequired;
    private List<EntityAlert> alerts;

    @Override
    public void adaptFrom(ITariffPersistenceEntity entity) {

        FormatterHtml htmlFormatter = new FormatterHtml();

        // id, charge, descr, the PDF fields and iconUrl are copied as they are, nulls included.
        id = entity.getId();
        charge = entity.getCharge();
        // Guarded fields such as name, descrHtml, config, ratePlan, options and additionalParams
        // keep their earlier values when the source lacks them, so adapting the same instance
        // twice can mix data from both sources.
        if (hasStringValue(entity.getNameHtml())) {
            nameHtml = entity.getNameHtml();
            // The formatter turns the HTML into a Spannable; the same formatter instance also
            // serves the description below.
            name = htmlFormatter.format(entity.getNameHtml());
        }
        descr = entity.getDescr();
        if (hasStringValue(entity.getDescrHtml())) {
            descrHtml = htmlFormatter.format(entity.getDescrHtml());
        }
        pdfUrl = entity.getPdfUrl();
        pdfSize = entity.getPdfSize();
        iconUrl = entity.getIconUrl();
        // isConvergent is copied before the params are adapted because the first parameter group
        // reads it.
        isConvergent = entity.isConvergent();

        // The config is adapted before its blocked text is checked, because hasBlockedText is
        // asked of the adapted config.
        if (entity.getConfig() != null) {
            config = new EntityTariffConfig();
            config.adaptFrom(entity.getConfig());

            if (config.hasBlockedText()) {
                configChangeMode = "DOWN";
            }
        }

        // The rate plan is adapted only when present; without it, hasRatePlan and hasBillingInfo
        // return false.
        if (entity.getTariffRatePlan() != null) {
            ratePlan = new EntityTariffRatePlan();
            ratePlan.adaptFrom(entity.getTariffRatePlan());
        }

        // The first group becomes options; with three groups, group 0 is options and groups 1 and
        // 2 fill additionalParams in order, while a single group leaves additionalParams null.
        if (entity.getParams() != null && entity.getParams().size() > 0) {
            options = new EntityTariffRatePlanParamGroup();
            // Only this first group receives the convergent flag; the additional groups are
            // adapted without it.
            options.setHeadersAllowed(isConvergent);
            options.adaptFrom(entity.getParams().get(0));

            if (entity.getParams().size() > 1) {
                additionalParams = new ArrayList<>();
                // subList(1, size) is a view that skips the first group already used for options.
                for (ITariffRatePlanParamGroupPersistenceEntity param : entity.getParams().subList(1, entity.getParams().size())) {
                    EntityTariffRatePlanParamGroup group = new EntityTariffRatePlanParamGroup();
                    group.adaptFrom(param);
                    additionalParams.add(group);
                }
            }
        }

        // features is always a fresh list after adaptFrom, empty when there are no titles;
        // entity.getTitles() must not be null, or the for-each loop throws NullPointerException.
        features = new ArrayList<>();
        for (ITariffTitleValuePersistenceEntity title : entity.getTitles()) {
            EntityTariffTitleValue feature = new EntityTariffTitleValue();
            feature.adaptFrom(title);
            features.add(feature);
        }
    }

    public String getId() {
        return id;
    }

    public String getCharge() {
        return charge;
    }

    public String getNameHtml() {
        return nameHtml;
    }

    public Spannable getName() {
        return name;
    }

    /**
     * Returns the plain descr text, while getDescrHtml returns the formatted Spannable.
     */
    public String getDesc() {
        return descr;
    }

    public Spannable getDescrHtml() {
        return descrHtml;
    }

    public EntityTariffRatePlan getRatePlan() {
        return ratePlan;
    }

    /**
     * Null when the source had no parameter groups.
     */
    public EntityTariffRatePlanParamGroup getOptions() {
        return options;
    }

    /**
     * Null when the source had fewer than two parameter groups.
     */
    public List<EntityTariffRatePlanParamGroup> getAdditionalParams() {
        return additionalParams;
    }

    /**
     * Never null after adaptFrom, but may be empty.
     */
    public List<EntityTariffTitleValue> getFeatures() {
        return features;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPdfSize() {
        return pdfSize;
    }

    public EntityTariffConfig getConfig() {
        return config;
    }

    public String getConfigChangeMode() {
        return configChangeMode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isConvergent() {
        return isConvergent;
    }

    public boolean isBidRequired() {
        return isBidRequired;
    }

    public List<EntityAlert> getAlerts() {
        return alerts;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasCharge() {
        return hasStringValue(charge);
    }

    public boolean hasNameHtml() {
        return hasStringValue(nameHtml);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasDesc() {
        return hasStringValue(descr);
    }

    public boolean hasDescrHtml() {
        return hasStringValue(descrHtml);
    }

    public boolean hasRatePlan() {
        return ratePlan != null;
    }

    /**
     * Billing info counts as present only with a rate plan that reports a cost; without a rate
     * plan the cost is not checked.
     */
    public boolean hasBillingInfo() {
        return hasRatePlan() && ratePlan.hasCost();
    }

    public boolean hasOptions() {
        return options != null;
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public boolean hasPdfUrl() {
        return hasStringValue(pdfUrl);
    }

    public boolean hasPdfSize() {
        return hasStringValue(pdfSize);
    }

    public boolean hasConfig() {
        return config != null;
    }

    public boolean hasAdditionalParams() {
        return hasListValue(additionalParams);
    }

    public boolean hasConfigChangeMode() {
        return hasStringValue(configChangeMode);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasAlerts() {
        return hasListValue(alerts);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setNameHtml(String nameHtml) {
        this.nameHtml = nameHtml;
    }

    public void setName(Spannable name) {
        this.name = name;
    }

    public void setDesc(String descr) {
        this.descr = descr;
    }

    public void setDescrHtml(Spannable descrHtml) {
        this.descrHtml = descrHtml;
    }

    public void setRatePlan(EntityTariffRatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }

    public void setOptions(EntityTariffRatePlanParamGroup options) {
        this.options = options;
    }

    public void setAdditionalParams(List<EntityTariffRatePlanParamGroup> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setFeatures(List<EntityTariffTitleValue> features) {
        this.features = features;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPdfSize(String pdfSize) {
        this.pdfSize = pdfSize;
    }

    public void setConfig(EntityTariffConfig config) {
        this.config = config;
    }

    /**
     * Replaces the mode that adaptFrom derives from the config.
     */
    public void setConfigChangeMode(String configChangeMode) {
        this.configChangeMode = configChangeMode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setBidRequired(boolean bidRequired) {
        isBidRequired = bidRequired;
    }

    public void setConvergent(boolean convergent) {
        isConvergent = convergent;
    }

    public void setAlerts(List<EntityAlert> alerts) {
        this.alerts = alerts;
    }

    /**
     * Every field takes part, the three lists through UtilCollections.equal; name and descrHtml
     * are compared with the Spannable's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariff that = (EntityTariff) o;

        if (isConvergent != that.isConvergent) return false;
        if (isBidRequired != that.isBidRequired) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (charge != null ? !charge.equals(that.charge) : that.charge != null) return false;
        if (nameHtml != null ? !nameHtml.equals(that.nameHtml) : that.nameHtml != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (descr != null ? !descr.equals(that.descr) : that.descr != null) return false;
        if (descrHtml != null ? !descrHtml.equals(that.descrHtml) : that.descrHtml != null)
            return false;
        if (ratePlan != null ? !ratePlan.equals(that.ratePlan) : that.ratePlan != null)
            return false;
        if (options != null ? !options.equals(that.options) : that.options != null) return false;
        if (!UtilCollections.equal(additionalParams, that.additionalParams))
            return false;
        if (!UtilCollections.equal(features, that.features))
            return false;
        if (pdfUrl != null ? !pdfUrl.equals(that.pdfUrl) : that.pdfUrl != null) return false;
        if (pdfSize != null ? !pdfSize.equals(that.pdfSize) : that.pdfSize != null) return false;
        if (config != null ? !config.equals(that.config) : that.config != null) return false;
        if (configChangeMode != null ? !configChangeMode.equals(that.configChangeMode) : that.configChangeMode != null)
            return false;
        if (!UtilCollections.equal(alerts, that.alerts))
            return false;
        return iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null;
    }

    /**
     * Folds every field in with the usual multiplier of 31 in a fixed order, and nulls count as 0;
     * the lists use their own hashCode.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (charge != null ? charge.hashCode() : 0);
        result = 31 * result + (nameHtml != null ? nameHtml.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (descr != null ? descr.hashCode() : 0);
        result = 31 * result + (descrHtml != null ? descrHtml.hashCode() : 0);
        result = 31 * result + (ratePlan != null ? ratePlan.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (additionalParams != null ? additionalParams.hashCode() : 0);
        result = 31 * result + (features != null ? features.hashCode() : 0);
        result = 31 * result + (pdfUrl != null ? pdfUrl.hashCode() : 0);
        result = 31 * result + (pdfSize != null ? pdfSize.hashCode() : 0);
        result = 31 * result + (config != null ? config.hashCode() : 0);
        result = 31 * result + (configChangeMode != null ? configChangeMode.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (isConvergent ? 1 : 0);
        result = 31 * result + (isBidRequired ? 1 : 0);
        result = 31 * result + (alerts != null ? alerts.hashCode() : 0);
        return result;
    }
}
