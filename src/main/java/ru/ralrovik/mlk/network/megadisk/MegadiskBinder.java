/*
 * Lets MegadiskApi bind and unbind its ServiceConnection without holding an Android Context.
 */
package ru.ralrovik.mlk.network.megadisk;

import android.content.ServiceConnection;

public interface MegadiskBinder {

    void bind(ServiceConnection connection);

    void unbind(ServiceConnection connection);
}
