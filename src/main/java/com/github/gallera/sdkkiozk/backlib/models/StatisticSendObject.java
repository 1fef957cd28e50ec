/*
 * A list of reader statistic events that also carries a token field. It is itself an ArrayList, so
 * the events are its elements.
 */
package com.github.gallera.sdkkiozk.backlib.models;

import com.github.gallera.sdkkiozk.ui.reader.ReaderFragment;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StatisticSendObject extends ArrayList<ReaderFragment.StatisticEvent> {

    @SerializedName("token")
    public String token;

    public List<ReaderFragment.StatisticEvent> data;

    /**
     * Copies the given events into this list; token and data stay unset.
     */
    public StatisticSendObject(List<ReaderFragment.StatisticEvent> list) {
        addAll(list);
    }
}
