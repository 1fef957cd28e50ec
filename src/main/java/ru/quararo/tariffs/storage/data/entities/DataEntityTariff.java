/*
 * Holds one tariff as returned in an API response: text and document fields, an icon, parameter
 * groups, rate-plan and no-rate-plan charges, and a configuration. Each optional field is paired
 * with a has check so callers can test it before using the getter. String fields use the inherited
 * hasStringValue, lists use hasListValue, and objects a plain null test. Two derived checks read
 * the type fields to classify the tariff.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariff extends DataEntityApiResponse {

    private String descrHtml;
    private String pdf;
    private String pdf_size;
    /**
     * id, name, params, ratePlanCharges, both parameter groups and configurations are protected,
     * so subclasses can fill or read them directly; the other fields are private.
     */
    protected String id;
    private String iconUrl;
    protected String name;
    protected List<DataEntityTariffRatePlanParamGroup> params;
    private DataEntityTariffNoRatePlanCharges noRatePlanCharges;
    protected DataEntityTariffRatePlanCharges ratePlanCharges;
    protected DataEntityTariffShowcaseGroup firstParameterGroup;
    protected DataEntityTariffShowcaseGroup secondParameterGroup;
    protected DataEntityTariffConfig configurations;
    private String type;

    public DataEntityTariffConfig getConfigurations() {
        return configurations;
    }

    public String getDescrHtml() {
        return descrHtml;
    }

    /**
     * Returns firstParameterGroup, although this getter and its has check use the shorter
     * FirstParamGroup name.
     */
    public DataEntityTariffShowcaseGroup getFirstParamGroup() {
        return firstParameterGroup;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DataEntityTariffNoRatePlanCharges getNoRatePlanCharges() {
        return noRatePlanCharges;
    }

    public List<DataEntityTariffRatePlanParamGroup> getParams() {
        return params;
    }

    public String getPdf() {
        return pdf;
    }

    public String getPdfSize() {
        return pdf_size;
    }

    public DataEntityTariffRatePlanCharges getRatePlanCharges() {
        return ratePlanCharges;
    }

    public DataEntityTariffShowcaseGroup getSecondParameterGroup() {
        return secondParameterGroup;
    }

    public String getType() {
        return type;
    }

    public boolean hasConfiguration() {
        return configurations != null;
    }

    public boolean hasDescrHtml() {
        return hasStringValue(descrHtml);
    }

    public boolean hasFirstParamGroup() {
        return firstParameterGroup != null;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasNoRatePlanCharges() {
        return noRatePlanCharges != null;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public boolean hasPdf() {
        return hasStringValue(pdf);
    }

    public boolean hasPdfSize() {
        return hasStringValue(pdf_size);
    }

    /**
     * Tests ratePlanCharges, the field behind getRatePlanCharges, despite the shorter name.
     */
    public boolean hasRatePlan() {
        return ratePlanCharges != null;
    }

    public boolean hasSecondParamGroup() {
        return secondParameterGroup != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * hasConfiguration runs first, so getConfigurations is never dereferenced when it is null. The
     * literal-first equals also returns false for a null configuration type. Example: a
     * configuration type of B2B_MANAGE_2_0 gives true, and any other value, or no configuration,
     * gives false.
     */
    public boolean isConfigB2bManage() {
        return hasConfiguration() && "B2B_MANAGE_2_0".equals(getConfigurations().getType());
    }

    /**
     * Case-sensitive match against the literal, so a null type gives false and Convergent with a
     * capital gives false.
     */
    public boolean isConvergent() {
        return "convergent".equals(getType());
    }

    /**
     * The only setter on this class, which lets code replace the no-rate-plan charges after the
     * entity is built.
     */
    public void setNoRatePlanCharges(DataEntityTariffNoRatePlanCharges value) {
        noRatePlanCharges = value;
    }
}
