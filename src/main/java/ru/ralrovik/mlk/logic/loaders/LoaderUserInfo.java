/*
 * Builds the user profile view model from the "profile_info_get" response. prepare copies the
 * name, region and email, derives avatar text from the name, formats the optional extra phone,
 * parses the birth and contract dates into display form, and maps the gender code to a label
 * resource. The second constructor lets callers supply their own profile and data APIs instead of
 * the default implementations.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.Date;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityDateTime;
import ru.ralrovik.mlk.logic.entities.EntityGender;
import ru.ralrovik.mlk.logic.entities.EntityUserInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterDate;
import ru.ralrovik.mlk.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;
import ru.ralrovik.mlk.logic.selectors.SelectorGender;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileUser;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderUserInfo extends BaseLoaderDataApiSingle<DataEntityProfileUser, EntityUserInfo> {

    public LoaderUserInfo() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderUserInfo(ProfileApi profileApi, DataApi dataApi) {
        super(profileApi, dataApi);
    }

    @Override
    protected EntityUserInfo prepare(DataEntityProfileUser data) {
        EntityUserInfo ui = new EntityUserInfo();
        ui.setName(data.getApiName());
        ui.setFormattedAvatarName(new FormatterProfile().formatAvatarText(data.getApiName()));
        ui.setRegionName(data.getRegionName());
        ui.setPersonalEmail(data.getPersonalEmail());

        // When there is no additional number, the phone is not set on the entity.
        if (data.hasAdditionalPhoneNumber()) {
            ui.setAdditionalPhone(new FormatterPhone().format(data.getAdditionalPhoneNumber()));
        }

        FormatterDate fd = new FormatterDate();

        // The input is parsed with the pattern "dd.MM.yyyy HH:mm". The entity keeps both the
        // parsed Date and its convertToDdMmYyyy text.
        if (data.hasBirthDate()) {
            Date birth = fd.convertToDate(data.getBirthDate(), "dd.MM.yyyy HH:mm");

            EntityDateTime dt = new EntityDateTime();
            dt.setDate(birth);
            dt.setFormattedDate(fd.convertToDdMmYyyy(birth));

            ui.setBirthDate(dt);
        }

        // Only the formatted text of the contract start is stored, not the Date itself.
        if (data.hasContractStart()) {
            Date start = fd.convertToDate(data.getContractStart(), "dd.MM.yyyy HH:mm");
            ui.setContractDate(fd.convertToDdMmYyyy(start));
        }

        // The gender is always set. A null or unknown code maps to the undefined label through
        // SelectorGender.
        String gender = data.getGender();
        ui.setGender(new EntityGender(gender, SelectorGender.getNameRes(gender)));
        return ui;
    }

    @Override
    protected String dataType() {
        return "profile_info_get";
    }
}
