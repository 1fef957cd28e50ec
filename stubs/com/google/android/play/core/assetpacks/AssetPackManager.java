// Stand-in for Play Core (not served by the registry): the store's asset delivery, which an app not
// installed from the store can't use. Every pack is reported not installed, and a fetch fails with
// API_NOT_AVAILABLE.
package com.google.android.play.core.assetpacks;

import android.app.Activity;

import com.google.android.play.core.assetpacks.model.AssetPackErrorCode;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssetPackManager {

    private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();

    public synchronized void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        Map<String, AssetPackState> states = new LinkedHashMap<>();
        for (String name : packNames) {
            states.put(name, new AssetPackState(name, AssetPackStatus.NOT_INSTALLED, AssetPackErrorCode.API_NOT_AVAILABLE));
        }
        return Task.forResult(new AssetPackStates(states));
    }

    public Task<AssetPackStates> fetch(List<String> packNames) {
        Map<String, AssetPackState> states = new LinkedHashMap<>();
        List<AssetPackStateUpdateListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (String name : packNames) {
            AssetPackState state = new AssetPackState(name, AssetPackStatus.FAILED, AssetPackErrorCode.API_NOT_AVAILABLE);
            states.put(name, state);
            for (AssetPackStateUpdateListener listener : current) {
                listener.onStateUpdate(state);
            }
        }
        return Task.forResult(new AssetPackStates(states));
    }

    /**
     * @return null: no pack is ever downloaded here
     */
    public AssetPackLocation getPackLocation(String packName) {
        return null;
    }

    public Task<Integer> showCellularDataConfirmation(Activity activity) {
        return Task.forResult(Activity.RESULT_CANCELED);
    }
}
