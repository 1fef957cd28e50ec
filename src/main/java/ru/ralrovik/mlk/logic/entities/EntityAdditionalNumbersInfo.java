/*
 * Holds the details shown for one additional number: the number, its id, type name, one-time and
 * daily charges, and FAQ entries with a collapsed flag. Strings are checked through the Entity
 * helper hasStringValue and the FAQ list through hasListValue. Charges are held as strings and
 * never parsed or summed here.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersFaqItem;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbersInfo implements Entity {

    private String number;
    private String id;
    private String typeName;
    /**
     * Kept as text, so any formatting or parsing happens outside this class.
     */
    private String oneTimeCharge;
    private String dailyCharge;

    /**
     * Defaults to false until set; there is no presence check for it.
     */
    private boolean faqCollapsed;
    private List<EntityAdditionalNumbersFaqItem> faq;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean hasNumber() {
        // Delegates to hasStringValue, as the other string checks do.
        return hasStringValue(number);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        // The id is checked separately from the number; either may be present alone.
        return hasStringValue(id);
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean hasTypeName() {
        return hasStringValue(typeName);
    }

    public String getOneTimeCharge() {
        return oneTimeCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    public boolean hasOneTimeCharge() {
        // Reports presence only; a present charge may still read as zero.
        return hasStringValue(oneTimeCharge);
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public void setDailyCharge(String dailyCharge) {
        this.dailyCharge = dailyCharge;
    }

    public boolean hasDailyCharge() {
        // Checked the same way as the one-time charge.
        return hasStringValue(dailyCharge);
    }

    public boolean isFaqCollapsed() {
        return faqCollapsed;
    }

    /**
     * Only stored; the FAQ list is not touched when it changes.
     */
    public void setFaqCollapsed(boolean faqCollapsed) {
        this.faqCollapsed = faqCollapsed;
    }

    public List<EntityAdditionalNumbersFaqItem> getFaq() {
        return faq;
    }

    public void setFaq(List<EntityAdditionalNumbersFaqItem> faq) {
        this.faq = faq;
    }

    public boolean hasFaq() {
        // Delegates to hasListValue, so the empty-list rule comes from Entity.
        return hasListValue(faq);
    }
}
