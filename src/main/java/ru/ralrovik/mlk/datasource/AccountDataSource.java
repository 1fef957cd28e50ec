/*
 * Stores phone-number accounts through an entity manager and lets callers create, look up, list
 * and delete them. saveAccount is the synchronized write path; the read and delete methods query
 * the manager directly.
 */
package ru.ralrovik.mlk.datasource;

import android.content.Context;

import eu.branebex.labs.android.sorm.EntityManager;
import eu.branebex.labs.android.sorm.EntityManagerFactory;

import java.util.List;

import ru.ralrovik.mlk.model.account.Account;

public class AccountDataSource {

    private EntityManager entityManager;

    public AccountDataSource(Context context) {
        initEntityManager(context);
    }

    private synchronized EntityManager em() {
        return entityManager;
    }

    private void initEntityManager(Context context) {
        // The field is always null when called from the constructor, so a manager is always
        // fetched from the factory.
        if (entityManager == null) {
            entityManager = EntityManagerFactory.getEntityManager(context);
        }
    }

    /**
     * Save account or update last usage time if account exist
     *
     * @param phone Phone of account
     */
    public synchronized void saveAccount(String phone) {
        // The existence check, lookup and write all run inside one transaction, so the
        // update-or-create choice and its write happen together.
        em().beginTransaction();
        if (isAccountExist(phone)) {
            Account account = findAccount(phone);
            // An existing account only gets its last usage time set to now; nothing else changes.
            account.setLastUsageTime(System.currentTimeMillis());
            em().save(account);
        } else {
            em().create(Account.createAccount(phone));
        }
        em().commit();
    }

    public boolean isAccountExist(String phone) {
        return em().createQuery(Account.class).where("COLUMN_ACCOUNT").isEqualTo(phone).loadCount() > 0L;
    }

    /**
     * Returns null, not an empty list, when no accounts exist; otherwise the most recently used
     * account comes first. This takes two queries: a count, then the ordered load.
     */
    public List<Account> findAllAccounts() {
        return  (em().createQuery(Account.class).loadCount() > 0L) ? (em().createQuery(Account.class).orderBy("COLUMN_LAST_USAGE", "DESC").load()) : null;
    }

    public Account findAccount(String phone) {
        return em().createQuery(Account.class)
                .where("COLUMN_ACCOUNT").isEqualTo(phone)
                .loadSingle();
    }

    public void clearAllAccounts() {
        em().deleteAll(Account.class);
    }

    /**
     * Deletes by the account's phone value, so any stored row with that value is removed.
     */
    public void deleteAccount(Account account) {
        deleteAccount(account.getAccount());
    }

    public void deleteAccount(String phone) {
        em().createQuery(Account.class)
                .where("COLUMN_ACCOUNT").isEqualTo(phone)
                .delete();
    }
}
