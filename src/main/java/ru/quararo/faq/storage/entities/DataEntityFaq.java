package ru.quararo.faq.storage.entities;

/**
 * A question of the FAQ list response: the feature's public entity, under the name the storage
 * layer uses.
 */
public class DataEntityFaq extends ru.quararo.faq.api.storage.entities.DataEntityFaq {
}
