/*
 * Bundles one main balance entity of each of the four kinds: the main record, the window, the
 * corp-acc balance and the B2b balance. All four fields are public and start as null, because
 * nothing here assigns them, so callers must set them and check them for null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.main.relations;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;

public class BalanceMainFull {
    public BalanceMainPersistenceEntity mainPersistenceEntity;
    public BalanceMainB2bWindowPersistenceEntity modalWindow;
    public BalanceMainB2bCorpAccPersistenceEntity balanceCorpAcc;
    public BalanceMainB2bPersistenceEntity b2bBalance;
}
