/*
 * Holds the storage key that SpServices uses for its tooltip flag.
 */
package ru.quararo.services.storage.sp.config;

public class SpServicesFields {

    public static final String SERVICES_STORIES_TOOLTIP_SHOWN = "services_stories_tooltip_shown";
}
