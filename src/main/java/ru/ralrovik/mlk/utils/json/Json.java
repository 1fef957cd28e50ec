/*
 * Wraps a Jackson ObjectMapper that ignores unknown properties and parses dates by trying several
 * formats in turn. The methods convert a whole string, or the value under one top-level key, and
 * rethrow any failure wrapped in a RuntimeException. Collection targets must use the JavaType
 * overload, which returns empty immutable collections for missing or null keys.
 */
package ru.ralrovik.mlk.utils.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Json {

    private static final ObjectMapper OBJECT_MAPPER;

    static {
        OBJECT_MAPPER = new ObjectMapper();
        OBJECT_MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Order matters: the date-with-time pattern must come before the date-only one.
        // parse(String) does not need to consume the whole input, so "dd.MM.yyyy" would accept a
        // value that has a time and silently drop the time. A date-only value fails the first two
        // formats and matches the third.
        OBJECT_MAPPER.setDateFormat(new CollectionDateFormat()
                .add(new StdDateFormat())
                .add("dd.MM.yyyy HH:mm")
                .add("dd.MM.yyyy")
        );
    }

    /**
     * Builds a type such as ArrayList<Foo> for the JavaType overload of toObject.
     */
    public static CollectionType constructCollectionType(Class<? extends Collection> collectionClass, Class<?> elementClass) {
        return OBJECT_MAPPER.getTypeFactory().constructCollectionType(collectionClass, elementClass);
    }

    /**
     * Collection classes are rejected because a bare Class loses the element type.
     */
    public static synchronized <T> T toObject(String json, String key, Class<T> clazz) {
        if (Collection.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported Collection class subclasses use for that 'T toObject(String data, String key, JavaType typeToken)'");
        }
        try {
            JsonNode rootAsJson = OBJECT_MAPPER.readTree(json);
            if (rootAsJson.get(key) == null) {
                return null;
            }
            JsonNode jsonNode = rootAsJson.get(key);
            // asText() takes the node's text value, so the key is expected to hold a JSON string
            // containing serialized JSON, which is parsed a second time; for example
            // {"k":"{\"a\":1}"} yields an object built from {"a":1}.
            return OBJECT_MAPPER.readValue(jsonNode.asText(), clazz);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A present value is re-serialized with toString() and read as the given type, so this handles
     * nested arrays and objects directly.
     */
    public static synchronized <T> T toObject(String json, String key, JavaType typeToken) {
        try {
            JsonNode rootAsJson = OBJECT_MAPPER.readTree(json);

            if (rootAsJson.get(key) == null || rootAsJson.get(key).isNull()) {
                return resolveEmptyCollection(typeToken);
            }
            JsonNode jsonNode = rootAsJson.get(key);
            return (T) OBJECT_MAPPER.readValue(jsonNode.toString(), typeToken);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> T resolveEmptyCollection(JavaType typeToken) {
        // Each test asks whether the raw class is List, Set, Collection or Map, or a supertype of
        // one. A List or Collection target gets EMPTY_LIST, a Set target gets EMPTY_SET and a Map
        // target gets EMPTY_MAP. A concrete class such as ArrayList fails every test and yields
        // null. The returned collections are immutable.
        return typeToken.getRawClass().isAssignableFrom(List.class) ? (T) Collections.EMPTY_LIST
                :  typeToken.getRawClass().isAssignableFrom(Set.class) ? (T) Collections.EMPTY_SET
                :  typeToken.getRawClass().isAssignableFrom(Collection.class) ? (T) Collections.EMPTY_LIST
                :  typeToken.getRawClass().isAssignableFrom(Map.class) ? (T) Collections.EMPTY_MAP
                : null;

    }

    public static synchronized <T> T toObject(String json, Class<T> clazz) {
        try {
            return OBJECT_MAPPER.readValue(json, clazz);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized String toString(Object obj) {
        try {
            return OBJECT_MAPPER.writeValueAsString(obj);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A SimpleDateFormat subclass used only for parsing: parse(String) tries each added format in
     * insertion order and returns the first success. Formatting and parsing by position throw
     * UnsupportedOperationException.
     */
    private static class CollectionDateFormat extends SimpleDateFormat {
        private final Collection<DateFormat> mDateFormats = new ArrayList<>();

        public CollectionDateFormat add(String pattern) {
            add(new SimpleDateFormat(pattern));
            return this;
        }

        public CollectionDateFormat add(DateFormat df) {
            mDateFormats.add(df);
            return this;
        }

        @Override
        public StringBuffer format(Date date, StringBuffer stringBuffer, FieldPosition fieldPosition) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date parse(String string, ParsePosition parsePosition) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date parse(String string) throws ParseException {
            for (DateFormat df : mDateFormats) {
                try {
                    return df.parse(string);
                } catch (ParseException ignored) {
                }
            }
            // An error offset of -1 is reported because no single format's failure position
            // applies.
            throw new ParseException("Unknown date format: " + string, -1);
        }
    }

}
