/*
 * Concrete AppDao built from an AppDataBase: it hands the database to the base class and reports
 * an empty list of required type converters.
 */
package ru.ralrovik.mlk.storage.repository.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl extends AppDao {
  private final RoomDatabase __db;

  public AppDao_Impl(AppDataBase __db) {
    super(__db);
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
