/*
 * Base data-access object that keeps the app database so clearAllData can empty all its tables.
 */
package ru.ralrovik.mlk.storage.repository.db.dao;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public abstract class AppDao {

    private final AppDataBase appDataBase;

    public AppDao(final AppDataBase appDataBase) {
        this.appDataBase = appDataBase;
    }

    public void clearAllData() {
        appDataBase.clearAllTables();
    }

}
