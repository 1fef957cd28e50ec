package ru.ralrovik.mlk.model.option;

/**
 * A category of options that can be connected, as the reminders screen lists it: its title and the id the
 * options list is opened with.
 */
public class OptionConnectItem {

    private final String name;
    private final String id;

    public OptionConnectItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
