/*
 * Holds one process-wide list of pending DataCollection events, oldest at the front. The list is
 * loaded from a private file when the instance is first built and written back only by saveQueue,
 * so adds and removals between saves live only in memory. toJsonEventQueueString reads a slice
 * from the front together with its uids, which a caller can pass to removeUids to drop exactly
 * those events; toAvroEventsStream reads the same slice without uids. All instance methods
 * synchronize on the one instance.
 */
package com.bralatro.mcc.api.queue;

import android.content.Context;

import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.tools.FileTools;
import com.bralatro.mcc.api.types.DataCollection;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Events waiting to be sent to the data collection server, oldest first. The queue is kept in a
 * private file, so events survive a restart. At most MAX_EVENTS are kept; the oldest go first.
 */
public class EventQueue {
    private static final String QUEUE_FILE = "mcc_event_queue.ser";
    /**
     * When add pushes the count past this, events are dropped from the front: a 5001st event
     * removes the first one, leaving 5000.
     */
    private static final int MAX_EVENTS = 5000;
    private static EventQueue instance;

    private final Context context;
    private final ArrayList<DataCollection> events = new ArrayList<DataCollection>();

    @SuppressWarnings("unchecked")
    private EventQueue(Context context) {
        // The application context is kept because the singleton outlives any caller's context.
        this.context = context.getApplicationContext();
        if (FileTools.privateFileExists(this.context, QUEUE_FILE)) {
            Object saved = FileTools.loadObjectFromPrivateFile(this.context, QUEUE_FILE);
            // A file holding any other object, or null, leaves the queue empty; the element type
            // cannot be checked at runtime, hence the unchecked cast.
            if (saved instanceof ArrayList) {
                events.addAll((ArrayList<DataCollection>) saved);
            }
        }
    }

    public static synchronized EventQueue getInstance(Context context) {
        if (instance == null) {
            instance = new EventQueue(context);
        }
        return instance;
    }

    public synchronized void add(Context context, DataCollection event) {
        events.add(event);
        // Trimming from the front means the newest event is always kept.
        while (events.size() > MAX_EVENTS) {
            events.remove(0);
        }
    }

    public synchronized boolean isEmpty() {
        return events.isEmpty();
    }

    public synchronized int size() {
        return events.size();
    }

    /**
     * Every event whose uid is in uids is dropped, including several sharing one uid; uids with no
     * queued event are ignored.
     */
    public synchronized void removeUids(Collection<String> uids) {
        Iterator<DataCollection> iterator = events.iterator();
        while (iterator.hasNext()) {
            if (uids.contains(iterator.next().getUid())) {
                iterator.remove();
            }
        }
    }

    public synchronized void saveQueue(Context context) {
        // An empty queue deletes the file rather than writing an empty list, so the next start
        // finds no file and begins empty.
        if (events.isEmpty()) {
            FileTools.deletePrivateFile(this.context, QUEUE_FILE);
        } else {
            // A copy of the list is written, so later changes to events do not touch the object
            // being saved.
            FileTools.saveObjectToPrivateFile(this.context, QUEUE_FILE, new ArrayList<DataCollection>(events), true);
        }
    }

    /**
     * The oldest events, at most maxEvents, as {"events":[...]} in their collection JSON form.
     */
    public synchronized EventQueueString toJsonEventQueueString(int maxEvents) {
        JSONArray array = new JSONArray();
        ArrayList<String> uids = new ArrayList<String>();
        // Stops at whichever comes first, maxEvents or the end of the queue; a maxEvents of 0 or
        // less gives an empty batch.
        for (int i = 0; i < events.size() && i < maxEvents; i++) {
            DataCollection event = events.get(i);
            try {
                array.put(new JSONObject(event.toJsonString()));
                uids.add(event.getUid());
            } catch (Exception e) {
                BralatroTools.logException(EventQueue.class.getName(), e);
            }
        }
        try {
            return new EventQueueString(new JSONObject().put("events", array).toString(), uids);
        } catch (Exception e) {
            // A failure while wrapping the array returns null instead of a batch.
            return null;
        }
    }

    /**
     * The oldest events, at most maxEvents, as event records, one JSON object per line.
     */
    public synchronized byte[] toAvroEventsStream(int maxEvents) {
        StringBuilder stream = new StringBuilder();
        for (int i = 0; i < events.size() && i < maxEvents; i++) {
            // Each record ends in a newline, so three events give three lines plus a trailing
            // newline.
            stream.append(events.get(i).toAvroEvent(context).toJson().toString()).append('\n');
        }
        return stream.toString().getBytes(StandardCharsets.UTF_8);
    }
}
