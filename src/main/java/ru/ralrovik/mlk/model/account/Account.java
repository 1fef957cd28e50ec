/*
 * Database entity for a saved account, mapped by sorm annotations to the table MLK_Saved_Accounts.
 * It stores an account string and the last usage time in milliseconds, keyed by the "_ID" column.
 * createAccount builds a fresh entry stamped with the current time.
 */
package ru.ralrovik.mlk.model.account;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.sorm.annotations.Column;
import eu.branebex.labs.android.sorm.annotations.Entity;
import eu.branebex.labs.android.sorm.annotations.Id;

@Entity(table = "MLK_Saved_Accounts")
public class Account extends Model {

    /**
     * Column names are public constants so other code can refer to the same names the annotations
     * use.
     */
    public static final String COLUMN_ACCOUNT = "COLUMN_ACCOUNT";
    public static final String COLUMN_LAST_USAGE = "COLUMN_LAST_USAGE";

    @Column(name = "_ID")
    @Id
    private long _id;

    @Column(name = COLUMN_ACCOUNT)
    private String account;

    @Column(name = COLUMN_LAST_USAGE)
    private long lastUsageTime;

    /**
     * Stamps the new entry with System.currentTimeMillis as its last usage time.
     */
    public static Account createAccount(String phone) {
        Account account = new Account();
        account.setAccount(phone);
        account.setLastUsageTime(System.currentTimeMillis());

        return account;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getLastUsageTime() {
        return lastUsageTime;
    }

    public void setLastUsageTime(long lastUsageTime) {
        this.lastUsageTime = lastUsageTime;
    }

    /**
     * This class has no setter for _id, so a newly created Account returns 0 here.
     */
    public long getId() {
        return _id;
    }
}
