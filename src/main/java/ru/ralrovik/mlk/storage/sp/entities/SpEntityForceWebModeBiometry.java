package ru.ralrovik.mlk.storage.sp.entities;

/**
 * The biometry state of the forced web mode for one phone number: whether it was requested and
 * the token it gave.
 */
public class SpEntityForceWebModeBiometry {

    private String phoneNumber;
    private String token;
    private boolean requested;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public boolean isRequested() {
        return requested;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRequested(boolean requested) {
        this.requested = requested;
    }
}
