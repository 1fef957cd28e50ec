/*
 * Holds a deep link name and its parameters behind a read-only map, so callers of getParams cannot
 * modify them.
 */
package ru.quararo.components.ui.navigation.intent;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public class DeepLinkImpl implements DeepLink {

    private final String name;

    private final Map<String, String> params;

    /**
     * Without parameters, getParams returns an empty map rather than null.
     */
    public DeepLinkImpl(@NonNull String name) {
        this.name = name;
        this.params = Collections.emptyMap();
    }

    public DeepLinkImpl(@NonNull String name, @NonNull Map<String, String> params) {
        this.name = name;
        // Wraps rather than copies, so later changes to the caller's map stay visible.
        this.params = Collections.unmodifiableMap(params);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
