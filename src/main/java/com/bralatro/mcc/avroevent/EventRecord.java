package com.bralatro.mcc.avroevent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the event schema's records. Each record keeps the fields that were set, under their
 * schema names, and writes them as one JSON object: nested records as objects, lists as arrays
 * and enum symbols by name. A field set to null is left out.
 */
public abstract class EventRecord implements Serializable {

    private final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();

    protected Object get(String name) {
        return fields.get(name);
    }

    protected void put(String name, Object value) {
        if (value == null) {
            fields.remove(name);
        } else {
            fields.put(name, value);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            try {
                json.put(field.getKey(), toJsonValue(field.getValue()));
            } catch (Exception e) {
                // A value JSON cannot hold, such as NaN, is left out
            }
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof EventRecord) {
            return ((EventRecord) value).toJson();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(item == null ? JSONObject.NULL : toJsonValue(item));
            }
            return array;
        }
        return value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
