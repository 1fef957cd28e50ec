/*
 * Reads a file from the app's assets into a String through Streams.streamToString.
 */
package ru.ralrovik.mlk.utils;

import android.content.Context;

import eu.branebex.labs.android.robotools.net.Streams;

import java.io.IOException;
import java.io.InputStream;

public class Assets {
    public static String getFileTextContent(Context ctx, String assetsPath) {
        String result = null;

        InputStream istream;
        try {
            istream = ctx.getAssets().open(assetsPath);
            result = Streams.streamToString(istream);
        } catch (IOException ignored) {
            //ignored
        }

        // Null when opening or reading throws IOException, for example for a path that isn't in
        // the assets.
        return result;
    }
}
