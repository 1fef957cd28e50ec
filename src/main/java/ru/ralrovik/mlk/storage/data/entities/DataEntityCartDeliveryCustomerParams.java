/*
 * Built through its constructor and not changed afterwards, since it has no setters; only email
 * and phone have getters and has-checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a delivery address request: the customer's contacts.
 */
public class DataEntityCartDeliveryCustomerParams extends BaseEntity {

    private String email;
    private String customerName;
    private String comments;
    private String phone;

    /**
     * Stores the four arguments as given, including null; keep the argument order email, name,
     * comments, phone when calling it.
     */
    public DataEntityCartDeliveryCustomerParams(String email, String customerName, String comments, String phone) {
        this.email = email;
        this.customerName = customerName;
        this.comments = comments;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public String getPhone() {
        return phone;
    }

    public boolean hasPhone() {
        return hasStringValue(phone);
    }
}
