/*
 * Read-only view of ten identity and document strings plus a trusted flag, and it extends no other
 * interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

public interface IGosuslugiDataPersistenceEntity {

    String birthDate();

    String birthPlace();

    String firstName();

    String issueDate();

    String issueId();

    String issuedBy();

    String lastName();

    String middleName();

    String number();

    String series();

    boolean trusted();

}
