package ru.quararo.tariffs.logic.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The personal offer a showcase opens: the offer id and its channel.
 */
public class EntityTariffShowcasePersonalOfferInfo extends BaseEntity {

    private final String id;
    private final String channel;

    public EntityTariffShowcasePersonalOfferInfo(String id, String channel) {
        this.id = id;
        this.channel = channel;
    }

    public String getId() {
        return id;
    }

    public String getChannel() {
        return channel;
    }
}
