package ru.zenbeno.utils.url;

import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Pair;

import java.util.List;
import java.util.regex.Pattern;

import ru.zenbeno.utils.logs.Log;

public class UtilLinks {
    private static final String TAG = UtilLinks.class.getSimpleName();

    /**
     * Each pattern's matches become links; a match that starts with none of the pair's schemes
     * gets the first of them prefixed.
     */
    public static void addLinks(Spannable spannable, List<Pair<Pattern, String[]>> pairs) {
        for (Pair<Pattern, String[]> pair : pairs) {
            Linkify.addLinks(spannable, pair.first,
                    pair.second != null && pair.second.length > 0 ? pair.second[0] : null,
                    pair.second, null, null);
        }
    }

    /**
     * @return null for an empty url or one that can't be parsed
     */
    public static Uri getUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Uri.parse(url.trim());
        } catch (Exception e) {
            Log.e(TAG, e);
            return null;
        }
    }
}
