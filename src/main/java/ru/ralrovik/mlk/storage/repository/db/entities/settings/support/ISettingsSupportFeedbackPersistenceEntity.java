/*
 * Read-only access to a single feedback link string. Unlike its neighbouring interfaces, it does
 * not extend IPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.settings.support;

public interface ISettingsSupportFeedbackPersistenceEntity {

    String getLink();
}
