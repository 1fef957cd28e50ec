/*
 * One command for the service: the code becomes Message.what and the optional Bundle its data when
 * MegadiskApi sends it, either directly or after queueing.
 */
package ru.ralrovik.mlk.network.megadisk;

import android.os.Bundle;

public class MegadiskRequest extends MegadiskMessage {

    public MegadiskRequest(int command) {
        this.name = command;
    }

    public MegadiskRequest(int command, Bundle args) {
        this.name = command;
        this.bundle = args;
    }

    public int getCommand() {
        return name;
    }

    /**
     * False after the one-argument constructor, so sendMessage leaves the Message data unset.
     */
    public boolean hasArgs() {
        return bundle != null;
    }

    public Bundle getArgs() {
        return bundle;
    }
}
