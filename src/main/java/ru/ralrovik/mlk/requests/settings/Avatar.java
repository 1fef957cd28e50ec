/*
 * Validates avatar pixel sizes against a fixed list; the request classes call checkSize to reject
 * any other size before a request is built.
 */
package ru.ralrovik.mlk.requests.settings;

import java.util.Arrays;

public class Avatar {

    /**
     * Must stay sorted ascending, because Arrays.binarySearch only works on sorted input.
     */
    private static final int[] SUPPORTED_SIZES = {
            50, 75, 140
    };

    public static boolean isSupportedSize(int size) {
        return Arrays.binarySearch(SUPPORTED_SIZES, size) >= 0;
    }

    public static void checkSize(int size) {
        if (!isSupportedSize(size)) {
            throw new IllegalArgumentException("Unsupported size: " + size);
        }
    }

}
