package eu.branebex.labs.android.sorm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import eu.branebex.labs.android.sorm.annotations.Column;
import eu.branebex.labs.android.sorm.annotations.Entity;
import eu.branebex.labs.android.sorm.annotations.Id;
import eu.branebex.labs.android.sorm.core.query.Query;

/**
 * Stores {@link Entity} classes in SQLite: one table per class (made when first used), one column per
 * {@link Column} field, the {@link Id} field as the row id.
 */
public class EntityManager {

    private static final String DATABASE = "sorm.db";

    private final SQLiteOpenHelper mHelper;
    private final Set<Class<?>> mTables = new HashSet<>();

    EntityManager(Context context) {
        mHelper = new SQLiteOpenHelper(context, DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return mHelper.getWritableDatabase();
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void commit() {
        SQLiteDatabase db = getDatabase();
        if (db.inTransaction()) {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    public void rollback() {
        SQLiteDatabase db = getDatabase();
        if (db.inTransaction()) {
            db.endTransaction();
        }
    }

    public <T> Query<T> createQuery(Class<T> cls) {
        return new Query<>(this, cls);
    }

    /** Inserts the entity and sets its id. */
    public void create(Object entity) {
        Class<?> cls = entity.getClass();
        long id = getDatabase().insertOrThrow(table(cls), null, values(entity, false));
        Field idField = idField(cls);
        if (idField != null) {
            setValue(idField, entity, id);
        }
    }

    /** Updates the row of the entity's id (inserts it when it has no row). */
    public void save(Object entity) {
        Class<?> cls = entity.getClass();
        table(cls);
        Field idField = idField(cls);
        long id = idField != null && getValue(idField, entity) != null
                ? ((Number) getValue(idField, entity)).longValue() : 0;
        int updated = idField == null ? 0 : getDatabase().update(tableName(cls), values(entity, false),
                columnName(idField) + " = ?", new String[]{String.valueOf(id)});
        if (updated == 0) {
            create(entity);
        }
    }

    public void delete(Object entity) {
        Class<?> cls = entity.getClass();
        table(cls);
        Field idField = idField(cls);
        getDatabase().delete(tableName(cls), columnName(idField) + " = ?",
                new String[]{String.valueOf(getValue(idField, entity))});
    }

    public void deleteAll(Class<?> cls) {
        table(cls);
        getDatabase().delete(tableName(cls), null, null);
    }

    public <T> List<T> findAll(Class<T> cls) {
        return createQuery(cls).load();
    }

    // ------ used by Query ------

    /** The table name of the class, after making the table if needed. */
    public synchronized String table(Class<?> cls) {
        String name = tableName(cls);
        if (mTables.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
            boolean first = true;
            for (Field field : columns(cls)) {
                if (!first) {
                    sql.append(", ");
                }
                first = false;
                sql.append(columnName(field)).append(' ').append(sqlType(field.getType()));
                if (field.isAnnotationPresent(Id.class)) {
                    sql.append(" PRIMARY KEY AUTOINCREMENT");
                }
            }
            getDatabase().execSQL(sql.append(')').toString());
        }
        return name;
    }

    public <T> T read(Cursor cursor, Class<T> cls) {
        try {
            java.lang.reflect.Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : columns(cls)) {
                int index = cursor.getColumnIndex(columnName(field));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                Object value;
                if (type == long.class || type == Long.class) {
                    value = cursor.getLong(index);
                } else if (type == int.class || type == Integer.class) {
                    value = cursor.getInt(index);
                } else if (type == double.class || type == Double.class) {
                    value = cursor.getDouble(index);
                } else if (type == float.class || type == Float.class) {
                    value = cursor.getFloat(index);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (type == Date.class) {
                    value = new Date(cursor.getLong(index));
                } else if (type == BigDecimal.class) {
                    value = new BigDecimal(cursor.getString(index));
                } else {
                    value = cursor.getString(index);
                }
                setValue(field, entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value as SQLite stores it (booleans as 0/1, dates as milliseconds). */
    public static String sqlValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        if (value instanceof Date) {
            return String.valueOf(((Date) value).getTime());
        }
        return String.valueOf(value);
    }

    private static String tableName(Class<?> cls) {
        Entity entity = cls.getAnnotation(Entity.class);
        if (entity == null) {
            throw new IllegalArgumentException(cls.getName() + " is no @Entity");
        }
        return entity.table();
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) || field.isAnnotationPresent(Id.class)) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    private static Field idField(Class<?> cls) {
        for (Field field : columns(cls)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
        }
        return null;
    }

    private static String columnName(Field field) {
        Column column = field.getAnnotation(Column.class);
        return column != null ? column.name() : "_id";
    }

    private static String sqlType(Class<?> type) {
        if (type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }

    private static ContentValues values(Object entity, boolean withId) {
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            if (field.isAnnotationPresent(Id.class) && !withId) {
                continue;
            }
            Object value = getValue(field, entity);
            String name = columnName(field);
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Long || value instanceof Integer) {
                values.put(name, ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                values.put(name, ((Date) value).getTime());
            } else {
                values.put(name, value.toString());
            }
        }
        return values;
    }

    private static Object getValue(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setValue(Field field, Object entity, Object value) {
        try {
            field.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
