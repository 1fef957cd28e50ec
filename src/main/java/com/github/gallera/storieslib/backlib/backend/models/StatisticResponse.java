package com.github.gallera.storieslib.backlib.backend.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to opening a statistics session: the session and the fonts to cache.
 */
public class StatisticResponse {
    public StatisticSession session;
    @SerializedName("cache")
    public List<CacheFontObject> cachedFonts;
}
