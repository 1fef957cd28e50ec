/*
 * Reports the personal account state as four independent flags in an API response. They are
 * primitive booleans with no setters here, so a flag that is never set reads as false, and nothing
 * in the class keeps them exclusive of each other.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The state of the personal account: activated, being activated, digital shelf.
 */
public class DataEntityPersonalAccountStatus extends DataEntityApiResponse {

    private boolean activated;
    private boolean activating;
    private boolean digitalShelf;
    private boolean notFilled;

    public boolean isActivated() {
        return activated;
    }

    public boolean isActivating() {
        return activating;
    }

    public boolean isDigitalShelf() {
        return digitalShelf;
    }

    public boolean isNotFilled() {
        return notFilled;
    }
}
