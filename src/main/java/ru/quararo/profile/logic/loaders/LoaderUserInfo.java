/*
 * Converts the profile-info response into an EntityUserInfoImpl for display. The base loader uses
 * dataType to select the request and passes its DataEntityProfileUser response to prepare. prepare
 * copies the plain fields and runs the shared formatters over the avatar text, passport number,
 * phone, dates, gender and account details.
 */
package ru.quararo.profile.logic.loaders;

import java.util.Date;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.logic.formatters.FormatterAvatar;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.logic.selectors.SelectorGender;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;
import ru.quararo.profile.logic.entities.EntityUserInfoImpl;
import ru.quararo.profile.logic.formatters.FormatterProfile;
import ru.quararo.profile.storage.data.config.ProfileDataType;
import ru.quararo.profile.storage.data.entities.DataEntityProfileAccountNumberB2b;
import ru.quararo.profile.storage.data.entities.DataEntityProfileUser;

public class LoaderUserInfo extends BaseLoaderDataApiSingle<DataEntityProfileUser, EntityUserInfo> {

    /**
     * Pattern used to parse both the birth date and the contract start strings of the response;
     * both are then re-rendered by convertToDdMmYyyy.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm";

    /**
     * Kept as a field so the account number formatting reuses one instance.
     */
    private FormatterProfile formatterProfile = new FormatterProfile();

    public LoaderUserInfo(ProfileApi externalApi, DataApi dataApi) {
        super(externalApi, dataApi);
    }

    @Override
    protected String dataType() {
        return ProfileDataType.PROFILE_INFO_GET;
    }

    @Override
    protected EntityUserInfoImpl prepare(DataEntityProfileUser response) {
        EntityUserInfoImpl userInfo = new EntityUserInfoImpl();

        userInfo.setName(response.getApiName());
        userInfo.setFormattedAvatarName(new FormatterAvatar().formatAvatarText(response.getApiName()));
        userInfo.setRegionName(response.getRegionName());
        userInfo.setPersonalEmail(response.getPersonalEmail());
        userInfo.setHasRussianPassport(response.hasRussianPassport());

        if (response.hasPassportNumber()) {
            // Each asterisk in the masked passport number becomes a bullet character.
            userInfo.setPassportNumber(response.getPassportNumber().replaceAll("\\*", "\u2022"));
        }
        if (response.hasAdditionalPhoneNumber()) {
            userInfo.setAdditionalPhone(new FormatterPhone().format(response.getAdditionalPhoneNumber()));
        }

        FormatterDate formatterDate = new FormatterDate();
        if (response.hasBirthDate()) {
            Date birthDate = formatterDate.convertToDate(response.getBirthDate(), DATE_FORMAT);

            // Unlike FormatterProfile.formatBirthDate, this entity gets no formatted time, and its
            // formatted date is rebuilt from the parsed Date rather than copied from the response.
            EntityDateTime entity = new EntityDateTime();
            entity.setDate(birthDate);
            entity.setFormattedDate(formatterDate.convertToDdMmYyyy(birthDate));
            userInfo.setBirthDate(entity);
        }
        if (response.hasContractStart()) {
            String contractDate = formatterDate.convertToDdMmYyyy(formatterDate.convertToDate(response.getContractStart(), DATE_FORMAT));
            userInfo.setContractDate(contractDate);
        }

        // Gender is set even when the response carries no code; the code is passed unchanged to
        // both EntityGender and SelectorGender.getNameRes.
        String genderCode = response.getGender();
        userInfo.setGender(new EntityGender(genderCode, SelectorGender.getNameRes(genderCode)));
        // A plain account number takes precedence and is grouped by four. The nested personal
        // account model is read only when it is absent, and each of its two fields is copied
        // unformatted, only if present.
        if (response.hasAccountNumber()) {
            userInfo.setAccountNumber(formatterProfile.formatAccountNumber(response.getAccountNumber()));
        } else if (response.hasUserProfilePersonalAccountNumberModel()) {
            DataEntityProfileAccountNumberB2b accountNumberB2b = response.getUserProfilePersonalAccountNumberModel();
            if (accountNumberB2b.hasPersonalAccountNumber()) {
                userInfo.setPersonalAccountNumber(accountNumberB2b.getPersonalAccountNumber());
            }
            if (accountNumberB2b.hasPersonalAccountStart()) {
                userInfo.setPersonalAccountStart(accountNumberB2b.getPersonalAccountStart());
            }
        }

        return userInfo;
    }
}
