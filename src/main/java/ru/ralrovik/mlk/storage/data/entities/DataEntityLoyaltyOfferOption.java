/*
 * A read-only option entry with a name, a short description and a link, each a raw string with its
 * own hasStringValue check. The link is not parsed or validated here, so a caller that opens it
 * must handle malformed text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An option of a loyalty offer bundle.
 */
public class DataEntityLoyaltyOfferOption extends BaseEntity {

    private String optionName;
    private String shortDescription;
    private String link;

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }
}
