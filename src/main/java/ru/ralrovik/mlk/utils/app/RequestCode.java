/*
 * Hands out int request codes from a shared counter, starting at 100.
 */
package ru.ralrovik.mlk.utils.app;

public class RequestCode {

    private static volatile int mCode = 100;

    public static int generate(){
        // Post-increment returns the current value and then advances it: 100 first, 101 next.
        return mCode++;
    }
}
