package ru.ralrovik.mlk.model.option;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;

/**
 * The answer to connecting, reading or disconnecting an option: the option as it stands now and the
 * options it collides with (those the user is asked to give up first).
 */
public class OptionsUpdateResponse extends Model {

    public Option currentOption;
    public RTList<Option> collisions;

    /** The option can be switched the way it is about to be: turned off when it is on, on when it is off. */
    public boolean isOptionAvailable(Option option) {
        return option != null && (option.isActivated() ? option.canBeDeactivated() : option.canBeActivated());
    }
}
