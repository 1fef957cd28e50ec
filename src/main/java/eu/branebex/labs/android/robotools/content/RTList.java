package eu.branebex.labs.android.robotools.content;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of entities read from a JSON array: each object of the array becomes one item of the given class
 * (a {@link Model} is filled with its own {@link Model#parse(JSONObject)}).
 */
public class RTList<T> extends ArrayList<T> {

    public RTList() {
    }

    public RTList(Collection<? extends T> items) {
        super(items);
    }

    public RTList(JSONArray array, Class<? extends T> cls) throws JSONException {
        fill(array, cls);
    }

    /**
     * Adds the items of the array (nothing when null) and returns this list.
     */
    @SuppressWarnings("unchecked")
    public RTList<T> fill(JSONArray array, Class<? extends T> cls) throws JSONException {
        if (array == null) {
            return this;
        }
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONObject && Model.class.isAssignableFrom(cls)) {
                try {
                    Model item = (Model) cls.getDeclaredConstructor().newInstance();
                    add((T) item.parse((JSONObject) value));
                } catch (ReflectiveOperationException e) {
                    throw new JSONException(e.toString());
                }
            } else if (value == JSONObject.NULL) {
                add(null);
            } else if (cls.isInstance(value)) {
                add((T) value);
            } else {
                add((T) new com.google.gson.Gson().fromJson(value.toString(), cls));
            }
        }
        return this;
    }
}
