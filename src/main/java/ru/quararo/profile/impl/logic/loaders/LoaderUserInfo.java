/*
 * Builds the user-info entity shown on the profile screen from the cached profile-info response.
 * prepare() copies the name, region and e-mail as they are. It derives the avatar text from the
 * name and formats the phone. It parses birth and contract dates with one shared pattern and wraps
 * the gender with its name resource.
 */
package ru.quararo.profile.impl.logic.loaders;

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
import ru.quararo.profile.impl.logic.entities.EntityUserInfo;
import ru.quararo.profile.impl.storage.data.config.ProfileDataType;
import ru.quararo.profile.impl.storage.data.entities.DataEntityProfileUser;

public class LoaderUserInfo extends BaseLoaderDataApiSingle<DataEntityProfileUser, EntityUserInfo> {

    /**
     * Incoming birth and contract dates must match this pattern, because both are parsed with it
     * before being reformatted for display.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm";

    public LoaderUserInfo(ProfileApi featureApi, DataApi dataApi) {
        super(featureApi, dataApi);
    }

    @Override
    protected String dataType() {
        return ProfileDataType.PROFILE_INFO_GET;
    }

    @Override
    protected EntityUserInfo prepare(DataEntityProfileUser data) {
        EntityUserInfo result = new EntityUserInfo();

        // Имя профиля
        result.setName(data.getApiName());
        // Avatar text comes from the same api name, so both fields change together if the name
        // source changes.
        result.setFormattedAvatarName(new FormatterAvatar().formatAvatarText(data.getApiName()));

        // Регион подключения
        result.setRegionName(data.getRegionName());

        // e-mail
        result.setPersonalEmail(data.getPersonalEmail());

        // Телефон для связи
        if (data.hasAdditionalPhoneNumber()) {
            // A phone is only formatted and set when present; otherwise additionalPhone stays
            // unset on the entity.
            result.setAdditionalPhone(new FormatterPhone().format(data.getAdditionalPhoneNumber()));
        }

        // One FormatterDate instance serves both the parsing and the formatting of both dates.
        FormatterDate formatter = new FormatterDate();

        // The birth date keeps both the parsed Date and its dd.MM.yyyy text. The contract start
        // below keeps only the text.
        if (data.hasBirthDate()) {
            Date date = formatter.convertToDate(data.getBirthDate(), DATE_FORMAT);
            EntityDateTime birth = new EntityDateTime();
            birth.setDate(date);
            birth.setFormattedDate(formatter.convertToDdMmYyyy(date));
            result.setBirthDate(birth);
        }

        if (data.hasContractStart()) {
            Date date = formatter.convertToDate(data.getContractStart(), DATE_FORMAT);
            result.setContractDate(formatter.convertToDdMmYyyy(date));
        }

        // Пол
        String gender = data.getGender();
        // hasGender is not consulted here, so an EntityGender is built for whatever gender value
        // arrived, including a missing one.
        result.setGender(new EntityGender(gender, SelectorGender.getNameRes(gender)));

        return result;
    }
}
