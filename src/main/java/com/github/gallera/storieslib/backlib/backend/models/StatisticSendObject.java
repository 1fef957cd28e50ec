package com.github.gallera.storieslib.backlib.backend.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The statistic rows of a session, sent on update and on close.
 */
public class StatisticSendObject {
    @SerializedName("session_id")
    public String sessionId;
    public List<List<Object>> statistic;

    public StatisticSendObject(String sessionId, List<List<Object>> statistic) {
        this.sessionId = sessionId;
        this.statistic = statistic;
    }
}
