/*
 * Base for command arguments: subclasses return their Bundle from getArgs, and the two createArg
 * helpers build a fresh one-entry Bundle holding either a Parcelable or an int.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.requests;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class MegadiskEntityRequest {

    public abstract Bundle getArgs();

    protected Bundle createArg(String key, Parcelable value) {
        Bundle args = new Bundle();
        args.putParcelable(key, value);
        return args;
    }

    protected Bundle createArg(String key, int value) {
        Bundle args = new Bundle();
        args.putInt(key, value);
        return args;
    }
}
