/*
 * Parameters for an offer email request: offer id, channel, address and a save flag, all set once
 * by the constructor. Only the save flag has a reader in this class, and nothing here changes the
 * fields afterwards.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyOfferEmailParams extends BaseEntity {

    private String id;
    private String channel;
    private String email;
    private boolean saveEmail;

    public DataEntityLoyaltyOfferEmailParams(String id, String channel, String email, boolean saveEmail) {
        this.id = id;
        this.channel = channel;
        this.email = email;
        this.saveEmail = saveEmail;
    }

    public boolean isSaveEmail() {
        return saveEmail;
    }
}
