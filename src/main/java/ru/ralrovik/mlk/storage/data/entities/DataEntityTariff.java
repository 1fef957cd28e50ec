package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoRatePlanCharges;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcaseGroup;

public class DataEntityTariff extends DataEntityApiResponse {

    /**
     * Protected fields can be set by subclasses. This class offers a setter only for
     * noRatePlanCharges.
     */
    protected String id;
    protected String name;
    private String descrHtml;
    private String pdf;
    private String pdf_size;

    protected DataEntityTariffShowcaseGroup firstParameterGroup;

    protected List<DataEntityTariffRatePlanParamGroup> params;

    protected DataEntityTariffShowcaseGroup secondParameterGroup;
    protected DataEntityTariffRatePlanCharges ratePlanCharges;
    protected DataEntityTariffConfig configurations;

    private String iconUrl;
    private String type;

    private DataEntityTariffNoRatePlanCharges noRatePlanCharges;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getDescrHtml() {
        return descrHtml;
    }

    public boolean hasDescrHtml() {
        return hasStringValue(descrHtml);
    }

    public String getPdf() {
        return pdf;
    }

    public boolean hasPdf() {
        return hasStringValue(pdf);
    }

    public String getPdfSize() {
        return pdf_size;
    }

    public boolean hasPdfSize() {
        return hasStringValue(pdf_size);
    }

    /**
     * Reads firstParameterGroup, which is null when absent. Check hasFirstParamGroup first.
     */
    public DataEntityTariffShowcaseGroup getFirstParamGroup() {
        return firstParameterGroup;
    }

    public boolean hasFirstParamGroup() {
        return firstParameterGroup != null;
    }

    public List<DataEntityTariffRatePlanParamGroup> getParams() {
        return params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public DataEntityTariffShowcaseGroup getSecondParameterGroup() {
        return secondParameterGroup;
    }

    public boolean hasSecondParamGroup() {
        return secondParameterGroup != null;
    }

    public DataEntityTariffRatePlanCharges getRatePlanCharges() {
        return ratePlanCharges;
    }

    /**
     * A null check on ratePlanCharges.
     */
    public boolean hasRatePlan() {
        return ratePlanCharges != null;
    }

    public DataEntityTariffConfig getConfigurations() {
        return configurations;
    }

    public boolean hasConfiguration() {
        return configurations != null;
    }

    /**
     * hasConfiguration runs first, so getType is never called on a null configuration. The type
     * must match the literal exactly, case included.
     */
    public boolean isConfigB2bManage() {
        return hasConfiguration() && "B2B_MANAGE_2_0".equals(getConfigurations().getType());
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public DataEntityTariffNoRatePlanCharges getNoRatePlanCharges() {
        return noRatePlanCharges;
    }

    public void setNoRatePlanCharges(DataEntityTariffNoRatePlanCharges noRatePlanCharges) {
        this.noRatePlanCharges = noRatePlanCharges;
    }

    public boolean hasNoRatePlanCharges() {
        return noRatePlanCharges != null;
    }

    /**
     * The literal comes first, so a null type gives false rather than an exception. The match is
     * case-sensitive.
     */
    public boolean isConvergent() {
        return "convergent".equals(getType());
    }
}
