package ru.ralrovik.mlk.storage.repository.db.entities.alerts;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read view of one stored alert. In AlertPersistenceEntity each accessor returns its field
 * directly, so unset values come back null and lists are not copies.
 */
public interface IAlertPersistenceEntity extends IPersistenceEntity {

    /**
     * Amount string
     */
    String amount();

    /**
     * Alert button text
     */
    String buttonName();

    /**
     * Alert button link
     */
    String buttonUrl();

    /**
     * Alert context types
     */
    List<String> contextTypes();

    /**
     * Alert icon url
     */
    String iconUrl();

    /**
     * In application url
     */
    String inAPPUrl();

    /**
     * Alert context level
     */
    String level();

    /**
     * Alert id
     */
    String messageId();

    /**
     * Screen the alert belongs to. AlertPersistenceEntity.Builder never sets it.
     */
    String screenName();

    /**
     * Short alert description
     */
    String shortText();

    /**
     * Tab on which alert message needs to be shown
     */
    String tab();

    /**
     * Alert text
     */
    String text();

    /**
     * Alert title
     */
    String title();

    /**
     * In application url
     */
    String urlForInApp();

    /**
     * Alert link name
     */
    String urlText();

    /**
     * Alert view
     */
    String view();

    /**
     * Groups for context types
     */
    List<String> groups();
}
