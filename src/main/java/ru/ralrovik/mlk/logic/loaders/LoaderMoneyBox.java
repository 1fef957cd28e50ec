/*
 * Loads money-box conversion offers through the data API and converts them into a Result. The
 * Result holds an EntityMoneyBox and, optionally, the offer whose option id was chosen with
 * setOptionId. prepare turns each remainder that has a rest volume into an EntityMoneyBoxRemainder
 * with a formatted volume, an icon and its offer group. prepareOffersPack builds that group and
 * watches for the chosen option id while doing so. One space-delimited FormatterConcat is shared
 * by both steps.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBox;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxOffer;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxOffersGroup;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxRemainder;
import ru.ralrovik.mlk.logic.selectors.SelectorMoneyBox;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBox;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBoxOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBoxOffersGroup;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBoxRemainder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBoxRestVolume;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBoxTransactionUnit;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMoneyBox extends BaseLoaderDataApiSingle<DataEntityMoneyBox, LoaderMoneyBox.Result> {

    private FormatterConcat formatter;

    /**
     * Compared with equals against each built offer's id; when null, no offer is picked.
     */
    private String optionId;

    /**
     * A non-static inner class, so it can only be created from a LoaderMoneyBox instance.
     */
    public class Result {

        public EntityMoneyBox moneyBox;
        public EntityMoneyBoxOffer offer;

    }

    @Override
    protected String dataType() {
        return "money_box_convertation_offers";
    }

    /**
     * The formatter is created on the first call and kept, so every format call within and across
     * loads shares one space delimiter.
     */
    private FormatterConcat formatter() {
        if (formatter == null) {
            formatter = new FormatterConcat().setDelimiter(" ");
        }
        return formatter;
    }

    /**
     * Returns only the first group whose type equals EXCHANGE, ignoring case, and which has
     * offerings. Later groups are ignored, and null is returned if no group qualifies. result is
     * passed in so a matching offer can be recorded while offers are built.
     */
    private EntityMoneyBoxOffersGroup prepareOffersPack(List<DataEntityMoneyBoxOffersGroup> groups, Result result) {

        for (DataEntityMoneyBoxOffersGroup dataGroup : groups) {

            // Конвертируем только EXCHANGE
            if (!"EXCHANGE".equalsIgnoreCase(dataGroup.getType()) || !dataGroup.hasProductOfferings()) {
                continue;
            }

            EntityMoneyBoxOffersGroup offersGroup = new EntityMoneyBoxOffersGroup();
            offersGroup.setTitle(dataGroup.getTitle());
            offersGroup.setDescription(dataGroup.getDescription());

            List<EntityMoneyBoxOffer> offers = new ArrayList<>();
            for (DataEntityMoneyBoxOffer dataOffer : dataGroup.getProductOfferings()) {
                EntityMoneyBoxOffer offer = new EntityMoneyBoxOffer();
                offer.setOptionId(dataOffer.getOptionId());
                offer.setTitle(dataOffer.getTitle());
                offer.setType(dataOffer.getOfferType());
                offer.setIsAvailable(dataOffer.isAvailable());
                if (dataOffer.hasDescription()) {
                    offer.setDescription(new KitFormatterHtml().format(dataOffer.getDescription()));
                }
                // The background is chosen by SelectorMoneyBox from the remainder type and
                // availability.
                offer.setBackground(SelectorMoneyBox.getOfferBackground(dataOffer.getRemainderType(), dataOffer.isAvailable()));

                if (dataOffer.hasWithdraw()) {

                    if (dataOffer.hasDeposit()) { // Если это конвертация

                        // Only the first deposit unit is shown; any further units in the list are
                        // not used.
                        DataEntityMoneyBoxTransactionUnit depositUnit = dataOffer.getDeposit().get(0);
                        DataEntityMoneyBoxTransactionUnit withDrawUnit = dataOffer.getWithdraw();
                        offer.setDeposit(formatter().format(depositUnit.getVolume(), depositUnit.getUnit()));
                        offer.setWithdraw(formatter().format(withDrawUnit.getVolume(), withDrawUnit.getUnit()));
                    } else { // Если это пакет/услуга/опция

                        // Without a deposit, the withdraw amount is shown in the deposit slot and
                        // withdraw stays unset.
                        DataEntityMoneyBoxTransactionUnit withDrawUnit = dataOffer.getWithdraw();
                        offer.setDeposit(formatter().format(withDrawUnit.getVolume(), withDrawUnit.getUnit()));
                    }
                }

                // A later match overwrites an earlier one, including across remainders, so the
                // last matching offer wins.
                if (optionId != null && optionId.equals(offer.getOptionId())) {
                    result.offer = offer;
                }

                offers.add(offer);
            }
            offersGroup.setOffers(offers);

            return offersGroup;
        }
        return null;
    }

    @Override
    protected Result prepare(DataEntityMoneyBox data) {

        // Created before the loop because prepareOffersPack may fill result.offer while remainders
        // are processed.
        Result result = new Result();

        EntityMoneyBox moneyBox = new EntityMoneyBox();
        moneyBox.setDescriptionLink(data.getDescriptionLink());
        List<EntityMoneyBoxRemainder> remainders = new ArrayList<>();
        if (data.hasMoneyboxRemainders()) {
            for (DataEntityMoneyBoxRemainder dataRemainer : data.getMoneyboxRemainders()) {
                // A remainder without a rest volume is left out entirely, even if it has offer
                // packs.
                if (!dataRemainer.hasRestVolume()) {
                    continue;
                }
                EntityMoneyBoxRemainder remainder = new EntityMoneyBoxRemainder();
                remainder.setTitle(dataRemainer.getTitle());
                DataEntityMoneyBoxRestVolume dataVolume = dataRemainer.getRestVolume();
                // The numeric value is first formatted as money text, then joined with its unit by
                // the concat formatter.
                String volume = new FormatterMoney().format(dataVolume.getValue()).formatted();
                remainder.setVolume(formatter().format(volume, dataVolume.getUnit()));
                if (dataRemainer.hasOfferPacks()) {
                    // May be set to null when none of the groups qualifies as an EXCHANGE group
                    // with offerings.
                    remainder.setOffersPack(prepareOffersPack(dataRemainer.getOfferPacks(), result));
                }
                remainder.setIcon(SelectorMoneyBox.getRemainderIcon(dataRemainer.getRemainderType()));
                remainders.add(remainder);
            }
        }
        // The remainders list is always set, and is empty when the data has none.
        moneyBox.setRemainders(remainders);

        result.moneyBox = moneyBox;

        return result;
    }

    public LoaderMoneyBox() {
        super(new ProfileApiImpl(), new DataApiImpl());

        // Fixes the offerTypes argument to EXCHANGE, which matches the only group type
        // prepareOffersPack converts.
        setArg("offerTypes", "EXCHANGE");
    }

    public LoaderMoneyBox setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }
}
