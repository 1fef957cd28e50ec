/*
 * Receives error reports from both logging utilities' error listener interfaces and discards them.
 */
package ru.ralrovik.mlk.application.listeners;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.utils.logs.Log;

public class SysLogListener implements Log.OnErrorListener, KitUtilLog.OnErrorListener {

    @Override
    public void onError(String tag, String message, Throwable throwable) {
    }
}
