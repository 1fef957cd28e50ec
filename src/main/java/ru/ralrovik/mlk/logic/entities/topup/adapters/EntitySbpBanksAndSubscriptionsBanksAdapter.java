/*
 * Turns a stored SBP banks-and-subscriptions record into the top-up entity, keeping only bank
 * groups and bank entries that pass its filters. adapt maps the optional content block and
 * subscriptions list, then calls getBanks. getBanks keeps groups of type QUICK_PAY or OTHER with a
 * non-empty type and title, and hands each group's entries to getList. getList drops entries for
 * which UtilPackages.appInstalled returns false. If no group survives, adapt returns null for the
 * whole record, even when content or subscriptions exist. The package manager reaches getList only
 * through setPackageManager, which returns the adapter so it can be chained before adapt.
 */
package ru.ralrovik.mlk.logic.entities.topup.adapters;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.packages.UtilPackages;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityContentPayConfirmationInfo;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityContentPickBankInfo;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsBanks;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsBanksList;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsContent;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsSubscriptions;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ContentPayConfirmationInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ContentPickBankInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ISbpBanksAndSubscriptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsBanksListPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsBanksPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsContentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity;

public class EntitySbpBanksAndSubscriptionsBanksAdapter extends
        EntityAdapter<ISbpBanksAndSubscriptionsPersistenceEntity,
                EntityTopUpSbpBanksAndSubscriptions.Builder> {

    /**
     * Read by getList for every bank entry; it stays null until setPackageManager is called.
     */
    private PackageManager packageManager;

    /**
     * Builds one entity per qualifying group, in input order. For example, groups typed QUICK_PAY,
     * OTHER and CARD give two entities, because CARD is skipped, as is any group whose type or
     * title is empty. banks itself must not be null, since it is iterated directly.
     */
    private List<EntitySbpBanksAndSubscriptionsBanks> getBanks(List<SbpBanksAndSubscriptionsBanksPersistenceEntity> banks) {

        List<EntitySbpBanksAndSubscriptionsBanks> listEntityBanks = new ArrayList<>();

        for (SbpBanksAndSubscriptionsBanksPersistenceEntity banksList : banks) {

            // TextUtils.isEmpty rejects null and empty strings alike.
            if (!TextUtils.isEmpty(banksList.getType()) && !TextUtils.isEmpty(banksList.getTypeTitle())) {

                if ("QUICK_PAY".equals(banksList.getType()) ||
                        "OTHER".equals(banksList.getType())) {

                    EntitySbpBanksAndSubscriptionsBanks.Builder entityBuilder =
                            EntitySbpBanksAndSubscriptionsBanks.Builder.anEntitySbpBanksAndSubscriptionsBanks();

                    entityBuilder.type(banksList.getType());
                    entityBuilder.typeTitle(banksList.getTypeTitle());
                    // The group type is passed down so each bank entry records which group it came
                    // from. A null result from getList is stored as is, and the group is still
                    // added.
                    entityBuilder.list(getList(banksList.getList(), banksList.getType()));

                    listEntityBanks.add(entityBuilder.build());
                }
            }
        }

        // An empty result becomes null, which adapt uses as the signal to drop the whole record.
        if (UtilCollections.isEmpty(listEntityBanks)) {
            return null;
        } else {
            return listEntityBanks;
        }
    }

    /**
     * A missing content block yields null. The pick-bank and pay-confirmation parts are mapped by
     * their own helpers, and each of those also returns null when its part is absent.
     */
    private EntitySbpBanksAndSubscriptionsContent getContent(SbpBanksAndSubscriptionsContentPersistenceEntity content) {

        if (content == null) {
            return null;
        }

        EntityContentPickBankInfo entityPickBankInfo = getPickBankInfo(content.getPickBankInfo());
        EntityContentPayConfirmationInfo entityPayConfirmationInfo = getPayConfirmationInfo(content.getPayConfirmationInfo());

        EntitySbpBanksAndSubscriptionsContent.Builder entityBuilder =
                EntitySbpBanksAndSubscriptionsContent.Builder.anEntitySbpBanksAndSubscriptionsContent();
        entityBuilder.title(content.getTitle());
        entityBuilder.otherBankButtonText(content.getOtherBankButtonText());
        entityBuilder.pickBankInfo(entityPickBankInfo);
        entityBuilder.payConfirmationInfo(entityPayConfirmationInfo);

        return entityBuilder.build();
    }

    /**
     * Filters in two passes: first it keeps the entries whose package UtilPackages.appInstalled
     * accepts for packageManager, then it builds one entity per kept entry, tagged with the group
     * type. It returns null rather than an empty list when nothing is kept, and list must be
     * non-null. Example: three entries with two installed packages yield two entities, in their
     * original order.
     */
    private List<EntitySbpBanksAndSubscriptionsBanksList> getList(List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> list,
                                                                  String type) {

        List<EntitySbpBanksAndSubscriptionsBanksList> listEntityBanksList = new ArrayList<>();

        List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> controlListBanksList = new ArrayList<>();

        for (SbpBanksAndSubscriptionsBanksListPersistenceEntity listBanksList : list) {
            if (UtilPackages.appInstalled(packageManager, listBanksList.getPackageName())) {
                controlListBanksList.add(listBanksList);
            }
        }

        if (UtilCollections.isEmpty(controlListBanksList)) {
            return null;
        }

        for (SbpBanksAndSubscriptionsBanksListPersistenceEntity listBanksList : controlListBanksList) {

            EntitySbpBanksAndSubscriptionsBanksList.Builder entityBuilder =
                    EntitySbpBanksAndSubscriptionsBanksList.Builder.anEntitySbpBanksAndSubscriptionsBanksList();

            entityBuilder.bankName(listBanksList.getBankName());
            entityBuilder.logoURL(listBanksList.getLogoURL());
            entityBuilder.schema(listBanksList.getSchema());
            entityBuilder.packageName(listBanksList.getPackageName());
            entityBuilder.type(type);

            listEntityBanksList.add(entityBuilder.build());
        }

        return listEntityBanksList;
    }

    /**
     * title and subtitle are set only when non-empty, so null or empty texts leave whatever value
     * the builder already holds.
     */
    private EntityContentPayConfirmationInfo getPayConfirmationInfo(ContentPayConfirmationInfoPersistenceEntity content) {

        if (content == null) {
            return null;
        }

        EntityContentPayConfirmationInfo.Builder entityBuilder =
                EntityContentPayConfirmationInfo.Builder.anEntityContentPayConfirmationInfo();

        if (!TextUtils.isEmpty(content.getTitle())) {
            entityBuilder.title(content.getTitle());
        }
        if (!TextUtils.isEmpty(content.getSubtitle())) {
            entityBuilder.subtitle(content.getSubtitle());
        }
        return entityBuilder.build();
    }

    /**
     * Copies title and hint as they are, unlike getPayConfirmationInfo, which skips empty texts.
     */
    private EntityContentPickBankInfo getPickBankInfo(ContentPickBankInfoPersistenceEntity pickBankInfo) {

        if (pickBankInfo == null) {
            return null;
        }

        EntityContentPickBankInfo.Builder entityBuilder =
                EntityContentPickBankInfo.Builder.anEntityContentPickBankInfo();
        entityBuilder.title(pickBankInfo.getTitle());
        entityBuilder.hint(pickBankInfo.getHint());

        return entityBuilder.build();
    }

    /**
     * Copies every subscription without filtering. adapt calls this only for a non-empty list, so
     * an absent or empty list ends up as null in the result rather than as an empty list.
     */
    private List<EntitySbpBanksAndSubscriptionsSubscriptions> getSubscriptions(List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> subscriptions) {

        List<EntitySbpBanksAndSubscriptionsSubscriptions> listEntitySubscriptions = new ArrayList<>();

        for (SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity bankSubscription : subscriptions) {

            EntitySbpBanksAndSubscriptionsSubscriptions.Builder entityBuilder =
                    EntitySbpBanksAndSubscriptionsSubscriptions.Builder.anEntitySbpBanksAndSubscriptionsSubscriptions();
            entityBuilder.bankName(bankSubscription.getBankName());
            entityBuilder.logoURL(bankSubscription.getLogoURL());
            entityBuilder.id(bankSubscription.getId());
            entityBuilder.hint(bankSubscription.getHint());
            entityBuilder.createDate(bankSubscription.getCreateDate());

            listEntitySubscriptions.add(entityBuilder.build());
        }
        return listEntitySubscriptions;
    }

    /**
     * Returns null for a null source and also when getBanks finds no usable group, so content and
     * subscriptions alone never produce a result. Content and subscriptions are mapped before
     * banks, so that work is done even when the record is then discarded.
     */
    public EntityTopUpSbpBanksAndSubscriptions adapt(ISbpBanksAndSubscriptionsPersistenceEntity source) {

        if (source == null) {
            return null;
        }

        EntitySbpBanksAndSubscriptionsContent entityBanksContent = getContent(source.getContent());
        List<EntitySbpBanksAndSubscriptionsSubscriptions> entitySubscriptions = null;
        if (!UtilCollections.isEmpty(source.getSubscriptions())) {
            entitySubscriptions = getSubscriptions(source.getSubscriptions());
        }
        List<EntitySbpBanksAndSubscriptionsBanks> entityBanks = getBanks(source.getBanks());

        if (entityBanks == null) {
            return null;
        }

        EntityTopUpSbpBanksAndSubscriptions.Builder entityBuilder =
                EntityTopUpSbpBanksAndSubscriptions.Builder.anEntityTopUpSbpBanksAndSubscriptions();

        entityBuilder.content(entityBanksContent);
        entityBuilder.subscriptions(entitySubscriptions);
        entityBuilder.banks(entityBanks);

        return entityBuilder.build();
    }

    /**
     * Returns this so the setter can be chained directly before adapt.
     */
    public EntitySbpBanksAndSubscriptionsBanksAdapter setPackageManager(PackageManager packageManager) {
        this.packageManager = packageManager;
        return this;
    }
}
