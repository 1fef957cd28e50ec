/*
 * Gathers the micro-finance credits data into one API response: four texts, a current-date block
 * and a list of contracts. Each part has its own has-check, so parts can be tested one by one
 * before use. The texts and the list go through the inherited hasStringValue and hasListValue
 * checks, while the date block is only tested for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The micro-finance credits summary: texts, the current date block and the contracts.
 */
public class DataEntityMfoCreditsInfo extends DataEntityApiResponse {

    private String title;
    private String button;
    private String detailTitle;
    private String detailButton;
    private DataEntityMfoCreditsInfoCurrentDate currentDate;
    private List<DataEntityMfoCreditsContracts> contracts;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getButton() {
        return button;
    }

    public boolean hasButton() {
        return hasStringValue(button);
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public boolean hasDetailTitle() {
        return hasStringValue(detailTitle);
    }

    public String getDetailButton() {
        return detailButton;
    }

    public boolean hasDetailButton() {
        return hasStringValue(detailButton);
    }

    public DataEntityMfoCreditsInfoCurrentDate getCurrentDate() {
        return currentDate;
    }

    /**
     * Only null is tested here; the block's own hasValue and hasCurrentDateInfo tell whether its
     * texts are filled.
     */
    public boolean hasCurrentDate() {
        return currentDate != null;
    }

    public List<DataEntityMfoCreditsContracts> getContracts() {
        return contracts;
    }

    public boolean hasContracts() {
        return hasListValue(contracts);
    }
}
