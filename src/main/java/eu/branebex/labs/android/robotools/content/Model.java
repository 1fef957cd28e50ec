package eu.branebex.labs.android.robotools.content;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A data entity read from the server's JSON: {@link #parse(JSONObject)} fills the fields of this object by
 * their names (or their Gson {@code @SerializedName}); subclasses may override it to read more.
 */
public class Model {

    private static final Gson sGson = new Gson();

    /**
     * Fills this object from the JSON object (nothing when null) and returns it.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> T parse(JSONObject json) throws JSONException {
        if (json == null) {
            return (T) this;
        }
        Object parsed;
        try {
            parsed = sGson.fromJson(json.toString(), getClass());
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage());
        }
        for (Class<?> c = getClass(); c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(parsed);
                    if (value != null || !json.has(jsonName(field))) {
                        if (value != null) {
                            field.set(this, value);
                        }
                    } else {
                        field.set(this, null);
                    }
                } catch (IllegalAccessException e) {
                    throw new JSONException(e.getMessage());
                }
            }
        }
        return (T) this;
    }

    private static String jsonName(Field field) {
        com.google.gson.annotations.SerializedName name = field.getAnnotation(com.google.gson.annotations.SerializedName.class);
        return name != null ? name.value() : field.getName();
    }
}
