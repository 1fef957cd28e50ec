/*
 * Bundles one commercial balance entity of each of the four kinds: the main record, the window,
 * the corp-acc balance and the B2b balance. The fields are public and mutable, and nothing in this
 * class assigns them. Each one therefore stays null until outside code sets it, so readers must
 * check for null before use.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.relations;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;

public class BalanceCommercialFull {
    public BalanceCommercialPersistenceEntity mainPersistenceEntity;
    public BalanceCommercialB2bWindowPersistenceEntity modalWindow;
    public BalanceCommercialB2bCorpAccPersistenceEntity balanceCorpAcc;
    public BalanceCommercialB2bPersistenceEntity b2bBalance;
}
