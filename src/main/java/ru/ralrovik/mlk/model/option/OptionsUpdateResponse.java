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
}
