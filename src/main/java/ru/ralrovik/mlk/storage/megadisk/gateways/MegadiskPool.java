/*
 * Registry of listeners grouped by integer response type, each stored under a random UID so one
 * can be removed alone. Every access goes through one lock, and the getters return copies, so
 * callers can invoke listeners outside it. An empty inner map is not kept: remove drops the type
 * once its last listener goes, so contain and isEmpty reflect only types with live listeners.
 */
package ru.ralrovik.mlk.storage.megadisk.gateways;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MegadiskPool {

    private final Object lock = new Object();
    /**
     * Response type to (UID to listener).
     */
    private Map<Integer, Map<String, MegadiskListener>> map;

    public MegadiskPool() {
        map = new HashMap<>();
    }

    public boolean isEmpty() {
        synchronized (lock) {
            return map.isEmpty();
        }
    }

    public boolean contain(int type) {
        synchronized (lock) {
            return map.containsKey(type);
        }
    }

    public List<MegadiskListener> get(int type) {
        synchronized (lock) {
            // Returns a snapshot; later puts or removes do not change a list already handed out.
            return map.containsKey(type) ? new ArrayList<>(map.get(type).values()) : Collections.emptyList();
        }
    }

    public List<MegadiskListener> extract(int type) {
        synchronized (lock) {
            // Calling get while holding the lock works because Java monitors are reentrant; an
            // absent type yields an empty list and changes nothing.
            List<MegadiskListener> list = get(type);
            if (!list.isEmpty()) map.remove(type);
            return list;
        }
    }

    public List<Pair<Integer, MegadiskListener>> getAll() {
        synchronized (lock) {
            List<Pair<Integer, MegadiskListener>> list = new ArrayList<>();
            for (Map.Entry<Integer, Map<String, MegadiskListener>> entry : map.entrySet()) {
                for (Map.Entry<String, MegadiskListener> listener : entry.getValue().entrySet()) {
                    list.add(new Pair<>(entry.getKey(), listener.getValue()));
                }
            }
            return list;
        }
    }

    /**
     * Takes a snapshot of every (type, listener) pair and then empties the pool, both under one
     * lock, so no put slips between them.
     */
    public List<Pair<Integer, MegadiskListener>> extractAll() {
        synchronized (lock) {
            List<Pair<Integer, MegadiskListener>> list = getAll();
            map.clear();
            return list;
        }
    }

    public String put(int type, MegadiskListener listener) {
        // A random UID per registration, so registering the same listener twice yields two
        // entries.
        String UID = UUID.randomUUID().toString();
        synchronized (lock) {
            if (map.containsKey(type)) {
                map.get(type).put(UID, listener);
            } else {
                Map<String, MegadiskListener> m = new HashMap<>();
                m.put(UID, listener);
                map.put(type, m);
            }
            return UID;
        }
    }

    public void remove(int type, String UID) {
        synchronized (lock) {
            Map<String, MegadiskListener> m = map.get(type);
            if (m != null) {
                // Removes the entry with the given UID; an unknown type or UID is ignored.
                for (Map.Entry<String, MegadiskListener> entry : m.entrySet()) {
                    if (entry.getKey().equals(UID)) {
                        m.remove(UID);

                        // Dropping the emptied type keeps contain false once no listener is left.
                        if (m.isEmpty()) {
                            map.remove(type);
                        } else {
                            map.put(type, m);
                        }
                        break;
                    }
                }
            }
        }
    }
}
