package ru.ralrovik.mlk.events;

/**
 * Posted on the bus when an SMS with a login link arrives (SmsReceiver); the login screen logs in with it.
 */
public class OnSmsReceivedEvent {

    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
