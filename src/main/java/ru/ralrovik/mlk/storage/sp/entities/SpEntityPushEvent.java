package ru.ralrovik.mlk.storage.sp.entities;

/**
 * A push event (OPENED, DELIVERED) not yet reported to the server, with the signature it is
 * reported with.
 */
public class SpEntityPushEvent {

    private String id;
    private String type;
    private String signature;

    public SpEntityPushEvent(String id, String type, String signature) {
        this.id = id;
        this.type = type;
        this.signature = signature;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSignature() {
        return signature;
    }
}
