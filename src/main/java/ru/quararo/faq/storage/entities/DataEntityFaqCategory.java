package ru.quararo.faq.storage.entities;

/**
 * A category of the FAQ category response: the feature's public entity, under the name the storage
 * layer uses.
 */
public class DataEntityFaqCategory extends ru.quararo.faq.api.storage.entities.DataEntityFaqCategory {
}
