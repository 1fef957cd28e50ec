/*
 * Models the main API response for this feature. It holds two titles and a description, lists of
 * active options, available options, badges, features and info entries, and a single nested
 * call-history summary. The class has no setters or constructor, so none of its own methods assign
 * these fields; it only exposes getters and has-checks. String and list fields are tested through
 * the inherited hasStringValue and hasListValue helpers.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAgentEveMain extends DataEntityApiResponse {

    private String activeOptionTitle;
    private List<DataEntityAgentEveMainActiveOption> activeOptions;
    private List<DataEntityAgentEveMainAvailableOption> availableOptions;
    private String availableOptionsTitle;
    private List<DataEntityAgentEveMainBadge> badges;
    /**
     * This is the only nested single-object field. hasCallHistory tests it with a plain null check
     * rather than a base helper, so any non-null summary counts as present, even one whose own
     * fields are all unset.
     */
    private DataEntityAgentEveMainCallHistory callHistory;
    private String description;
    private List<DataEntityAgentEveMainFeature> features;
    /**
     * The name is singular but the field holds a list, and hasInfo tests that list through
     * hasListValue.
     */
    private List<DataEntityAgentEveMainInfo> info;
    private String title;

    public String getActiveOptionTitle() {
        return activeOptionTitle;
    }

    public List<DataEntityAgentEveMainActiveOption> getActiveOptions() {
        return activeOptions;
    }

    public List<DataEntityAgentEveMainAvailableOption> getAvailableOptions() {
        return availableOptions;
    }

    public String getAvailableOptionsTitle() {
        return availableOptionsTitle;
    }

    public List<DataEntityAgentEveMainBadge> getBadges() {
        return badges;
    }

    public DataEntityAgentEveMainCallHistory getCallHistory() {
        return callHistory;
    }

    public String getDescription() {
        return description;
    }

    public List<DataEntityAgentEveMainFeature> getFeatures() {
        return features;
    }

    public List<DataEntityAgentEveMainInfo> getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasActiveOptionTitle() {
        return hasStringValue(activeOptionTitle);
    }

    public boolean hasActiveOptions() {
        return hasListValue(activeOptions);
    }

    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
    }

    public boolean hasAvailableOptionsTitle() {
        return hasStringValue(availableOptionsTitle);
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasCallHistory() {
        return callHistory != null;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public boolean hasInfo() {
        return hasListValue(info);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
