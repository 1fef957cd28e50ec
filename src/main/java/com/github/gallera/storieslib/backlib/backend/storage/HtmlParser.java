/*
 * Scans a slide's HTML with regular expressions and returns each quoted src value once, in the
 * order it first appears.
 */
package com.github.gallera.storieslib.backlib.backend.storage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the files a slide's HTML loads: the src of its images, and the src of its videos.
 */
public class HtmlParser {
    /**
     * Case-insensitive, and only a src in single or double quotes counts, so <IMG SRC='a.png'>
     * gives a.png.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern VIDEO_SRC = Pattern.compile("<(?:video|source)[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    public static List<String> getSrcUrls(String html) {
        return find(IMG_SRC, html);
    }

    public static List<String> getSrcVideoUrls(String html) {
        return find(VIDEO_SRC, html);
    }

    private static List<String> find(Pattern pattern, String html) {
        List<String> urls = new ArrayList<>();
        // A null page gives an empty list instead of an exception.
        if (html == null) return urls;
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            if (!urls.contains(matcher.group(1))) urls.add(matcher.group(1));
        }
        return urls;
    }
}
