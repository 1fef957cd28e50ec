/*
 * Holds one alert, built from its persisted form by adaptFrom. The HTML text becomes a Spannable,
 * a CLOSED context type becomes a flag, link data goes into an EntityAlertParams, and the alert
 * level yields tracking codes through SelectorAlert. For refill links with a non-zero amount, the
 * amount is appended to the in-app URL as a query parameter. The has* methods let callers check
 * which fields were filled before reading them.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import android.text.Spannable;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.logic.selectors.SelectorAlert;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;

public class EntityAlert extends Entity implements EntityAdapter<IAlertPersistenceEntity> {
    private String id;
    private String level;
    private String title;
    private Spannable textFormatted;
    private boolean isClosedContextType;
    private EntityAlertParams params;
    /**
     * Tracking codes stay null unless the level has a value when adaptFrom runs; hasTrackingName
     * and hasTrackingType test for that.
     */
    private Integer trackingName;
    private Integer trackingType;

    public EntityAlert() {

    }

    @Override
    public void adaptFrom(IAlertPersistenceEntity entity) {
        level = entity.level();
        title = entity.title();

        // Without source text, textFormatted keeps whatever value it had, null on a fresh
        // instance.
        if (entity.text() != null) {
            textFormatted = new FormatterHtml().format(entity.text());
        }

        // True only when the list has entries and one of them is exactly CLOSED.
        isClosedContextType = !UtilCollections.isEmpty(entity.contextTypes()) && entity.contextTypes().contains("CLOSED");

        params = new EntityAlertParams();
        params.setInAPPUrl(entity.inAPPUrl());
        params.setUrlText(entity.urlText());
        params.setMessageId(entity.messageId());

        // The amount is added only when both strings have a value and the URL contains "refill";
        // setInAPPUrl above must run first, since the new URL is built from params.getInAPPUrl().
        if (hasStringValue(entity.amount())
                && hasStringValue(entity.inAPPUrl())
                && entity.inAPPUrl().contains("refill")) {
            EntityMoney money = new FormatterMoney().format(entity.amount());
            if (money.amountWithCents() != 0) {
                // The amount is made positive and rounded up: 150.4 or -150.4 both give 151, so
                // "base" becomes "base/?amount=151".
                params.setInAPPUrl(String.format("%s/?%s=%s", params.getInAPPUrl(), "amount", (int) Math.ceil(Math.abs(money.amountWithCents()))));
            }
        }

        if (hasStringValue(entity.level())) {
            trackingName = SelectorAlert.getTrackingName(entity.level());
            trackingType = SelectorAlert.getTrackingType(entity.level());
        }
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public Spannable getTextFormatted() {
        return textFormatted;
    }

    public EntityAlertParams getParams() {
        return params;
    }

    public Integer getTrackingName() {
        return trackingName;
    }

    public Integer getTrackingType() {
        return trackingType;
    }

    public boolean isClosedContextType() {
        return isClosedContextType;
    }

    /**
     * id is filled only through setId; adaptFrom does not set it.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasLevel() {
        return hasStringValue(level);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasTextFormatted() {
        return hasStringValue(textFormatted);
    }

    public boolean hasParams() {
        return params != null;
    }

    /**
     * True only when params exist and hold a message id with a value.
     */
    public boolean hasMessageId() {
        return hasParams() && params.hasMessageId();
    }

    public boolean hasTrackingName() {
        return trackingName != null;
    }

    public boolean hasTrackingType() {
        return trackingType != null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTextFormatted(Spannable text) {
        this.textFormatted = text;
    }

    public void setParams(EntityAlertParams params) {
        this.params = params;
    }

    public void setTrackingName(Integer trackingName) {
        this.trackingName = trackingName;
    }

    public void setTrackingType(Integer trackingType) {
        this.trackingType = trackingType;
    }

    public void setClosedContextType(boolean isClosedContextType) {
        this.isClosedContextType = isClosedContextType;
    }

    /**
     * Equality covers the context flag, formatted text, level, params and title; id and the
     * tracking codes are not compared, and hashCode uses the same five fields, so equal alerts
     * hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityAlert that = (EntityAlert) o;

        if (isClosedContextType != that.isClosedContextType) return false;
        if (textFormatted != null ? !textFormatted.equals(that.textFormatted) : that.textFormatted != null)
            return false;
        if (level != null ? !level.equals(that.level) : that.level != null) return false;
        if (params != null ? !params.equals(that.params) : that.params != null) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        int result = textFormatted != null ? textFormatted.hashCode() : 0;
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (isClosedContextType ? 1 : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
