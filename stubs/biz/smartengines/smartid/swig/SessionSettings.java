/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). The document types a session looks for and its options.
 */
package biz.smartengines.smartid.swig;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SessionSettings {

    private final Set<String> enabledDocumentTypes = new LinkedHashSet<>();
    private final Map<String, String> options = new LinkedHashMap<>();

    public void AddEnabledDocumentTypes(String mask) {
        enabledDocumentTypes.add(mask);
    }

    /**
     * "*" removes every type.
     */
    public void RemoveEnabledDocumentTypes(String mask) {
        if ("*".equals(mask)) {
            enabledDocumentTypes.clear();
        } else {
            enabledDocumentTypes.remove(mask);
        }
    }

    public Set<String> GetEnabledDocumentTypes() {
        return enabledDocumentTypes;
    }

    public void SetOption(String name, String value) {
        options.put(name, value);
    }

    public String GetOption(String name) {
        return options.get(name);
    }
}
