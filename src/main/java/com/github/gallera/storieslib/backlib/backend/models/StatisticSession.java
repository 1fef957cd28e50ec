package com.github.gallera.storieslib.backlib.backend.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The current statistics session. It lasts expireIn seconds after it was saved or its statistic
 * last updated; after that (or with no session) needToUpdate() asks for a new one.
 */
public class StatisticSession {
    private static StatisticSession INSTANCE;

    public String id;
    @SerializedName("expire_in")
    public int expireIn;
    public transient long updatedAt;
    public transient List<Integer> viewed = new ArrayList<>();

    public static StatisticSession getInstance() {
        if (INSTANCE == null) INSTANCE = new StatisticSession();
        return INSTANCE;
    }

    public void save() {
        if (viewed == null) viewed = new ArrayList<>();
        updatedAt = System.currentTimeMillis();
        INSTANCE = this;
    }

    public static void clear() {
        INSTANCE = null;
    }

    public static boolean needToUpdate() {
        StatisticSession session = getInstance();
        return session.id == null || System.currentTimeMillis() - session.updatedAt > session.expireIn * 1000L;
    }

    public static void updateStatistic() {
        getInstance().updatedAt = System.currentTimeMillis();
    }
}
