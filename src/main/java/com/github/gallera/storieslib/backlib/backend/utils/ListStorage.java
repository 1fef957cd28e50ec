package com.github.gallera.storieslib.backlib.backend.utils;

import com.github.gallera.storieslib.backlib.backend.models.Narrative;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the list a reader is opened with from the list widget to the reader screen.
 */
public class ListStorage {
    private static ListStorage INSTANCE;

    private ArrayList<Narrative> narratives;

    public static ListStorage getInstance() {
        if (INSTANCE == null) INSTANCE = new ListStorage();
        return INSTANCE;
    }

    public ArrayList<Narrative> getNarratives() {
        return narratives;
    }

    public void setNarratives(List<Narrative> narratives) {
        this.narratives = narratives == null ? null : new ArrayList<>(narratives);
    }
}
