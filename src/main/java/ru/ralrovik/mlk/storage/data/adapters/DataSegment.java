/*
 * Two overloads build the "segment_profile_b2b" request through dataApi with the caller's flag:
 * one returns the DataResult, and the other loads under a TasksDisposer.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2b;

public class DataSegment extends DataAdapter {

    public static void b2b(TasksDisposer disposer, boolean update) {
        // A null listener is given, so this overload hands no result to its caller.
        dataApi("segment_profile_b2b", update)
                .load(disposer, null);
    }

    public static DataResult<DataEntitySegmentProfileB2b> b2b(boolean update) {
        return dataApi("segment_profile_b2b", update)
                .load();
    }
}
