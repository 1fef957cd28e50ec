/*
 * Shared base holding a numeric message code and its optional Bundle for requests and responses.
 */
package ru.ralrovik.mlk.network.megadisk;

import android.os.Bundle;

abstract class MegadiskMessage {

    protected int name;
    protected Bundle bundle;
}
