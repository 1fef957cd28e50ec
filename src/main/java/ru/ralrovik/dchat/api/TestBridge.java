/*
 * Keeps a list of callbacks per string key. on appends to a key's list, creating it on first use,
 * and dispatch calls every callback for that key in registration order. A key with no callbacks is
 * ignored, and a callback registered twice runs twice.
 */
package ru.ralrovik.dchat.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class TestBridge {

  public interface OnTestBridgeEventsListener {
    void onDispatch(String text);
  }

  private final HashMap<String, ArrayList<OnTestBridgeEventsListener>> events = new HashMap<>();

  public void dispatch(String key, String text) {

    if (events.containsKey(key)) {
      ArrayList<OnTestBridgeEventsListener> callbacks = events.get(key);
      for (OnTestBridgeEventsListener callback : callbacks) {
        callback.onDispatch(text);
      }
    }

  }

  public void on(String key, OnTestBridgeEventsListener callback) {

    if (!events.containsKey(key)) {
      events.put(key, new ArrayList<>());
    }

    ArrayList<OnTestBridgeEventsListener> keyCallbacks = Objects.requireNonNull(events.get(key));

    keyCallbacks.add(callback);
  }

}
