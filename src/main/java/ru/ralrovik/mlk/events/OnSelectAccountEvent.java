/*
 * Carries one account string, set by the constructor and read through getAccount.
 */
package ru.ralrovik.mlk.events;

public class OnSelectAccountEvent {

    private String account;

    public OnSelectAccountEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
