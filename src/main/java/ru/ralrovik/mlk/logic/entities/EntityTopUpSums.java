/*
 * Collects what a top-up choice offers: a title and informer text, a list of plain integer sums, a
 * list of richer EntityTopUpSum entries, one suggested amount and two positions. Nothing in this
 * class ties the positions to either list, so a caller must check them against the list size.
 * Strings and lists use the inherited presence helpers and the suggested amount uses a null check.
 * The two positions have no has-method and can be null.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntityTopUpSums implements Entity {
    private EntityMoney suggestedAmount;
    /**
     * Boxed Integers, so unboxing one that was never set throws a NullPointerException.
     */
    private Integer suggestedPosition;
    private Integer defaultPosition;
    private String informerText;
    private String title;
    /**
     * Plain integers with no currency, unlike the EntityMoney amounts held in
     * additionalSuggestedSums.
     */
    private List<Integer> suggestedSums;
    private List<EntityTopUpSum> additionalSuggestedSums;

    public List<EntityTopUpSum> getAdditionalSuggestedSums() {
        return additionalSuggestedSums;
    }

    public Integer getDefaultPosition() {
        return defaultPosition;
    }

    public String getInformerText() {
        return informerText;
    }

    public EntityMoney getSuggestedAmount() {
        return suggestedAmount;
    }

    public Integer getSuggestedPosition() {
        return suggestedPosition;
    }

    public List<Integer> getSuggestedSums() {
        return suggestedSums;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasAdditionalSuggestedSums() {
        return hasListValue(additionalSuggestedSums);
    }

    public boolean hasInformerText() {
        return hasStringValue(informerText);
    }

    public boolean hasSuggestedAmount() {
        return suggestedAmount != null;
    }

    public boolean hasSuggestedSums() {
        return hasListValue(suggestedSums);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setAdditionalSuggestedSums(List<EntityTopUpSum> additionalSuggestedSums) {
        this.additionalSuggestedSums = additionalSuggestedSums;
    }

    public void setDefaultPosition(Integer defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public void setInformerText(String informerText) {
        this.informerText = informerText;
    }

    public void setSuggestedAmount(EntityMoney suggestedAmount) {
        this.suggestedAmount = suggestedAmount;
    }

    public void setSuggestedPosition(Integer suggestedPosition) {
        this.suggestedPosition = suggestedPosition;
    }

    public void setSuggestedSums(List<Integer> suggestedSums) {
        this.suggestedSums = suggestedSums;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
