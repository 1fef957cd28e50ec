package ru.zenbeno.uikit.utils.log;

/**
 * The log of the old kit: the new kit's log under this name, with an error that has no throwable.
 */
public class UtilLog extends ru.zenbeno.uikit_2_0.common.utils.KitUtilLog {

    public static void e(final String tag, final String message) {
        e(tag, message, null);
    }
}
