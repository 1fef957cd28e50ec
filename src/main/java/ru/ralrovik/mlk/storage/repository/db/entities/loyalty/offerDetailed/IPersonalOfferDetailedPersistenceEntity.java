/*
 * Read-only view of a detailed personal offer record that combines scalar strings with four nested
 * lists. Three of the lists are typed by this package's interfaces and one by
 * ITariffPersistenceEntity. rejectionButton and sendEmail are primitive flags, and endDate is kept
 * as a plain String.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;

public interface IPersonalOfferDetailedPersistenceEntity extends IPersistenceEntity {

    String activationSystem();
    List<IPersonalOfferBadgePersistenceEntity> badges();
    String bannerUrl();
    List<IPersonalOfferOptionPersistenceEntity> bundleInfoOptions();
    List<ITariffPersistenceEntity> bundleInfoTariffs();
    String buttonText();
    String channel();
    String description();
    String detailBannerUrl();
    String endDate();
    List<IPersonalOfferImportantPersistenceEntity> mainInfo();
    String offerId();
    String partnerLogoUrl();
    String partnerName();
    String personalOfferType();
    String priceId();
    String promoactionId();
    boolean rejectionButton();
    /**
     * A boxed Integer, so implementations may return null here.
     */
    Integer remainingTime();
    boolean sendEmail();
    String subTitle();
    String title();
    String videoUrl();
}
