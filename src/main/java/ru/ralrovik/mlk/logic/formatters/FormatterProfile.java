/*
 * Fills the display parts of profile and multi-account entities from their wrapped data, mainly
 * formatted phones. It also builds name and avatar-initial text. A multi-account splits into
 * current and original accounts; both carry slaves with their own phones, and only current carries
 * masters. Sub-parts are formatted by private overloads that create new entities, and top-level
 * calls change and return the object they were given.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.logic.entities.EntityMultiacc;
import ru.ralrovik.mlk.logic.entities.EntityMultiaccCurrent;
import ru.ralrovik.mlk.logic.entities.EntityMultiaccOriginal;
import ru.ralrovik.mlk.logic.entities.EntityMultiaccSlave;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiacc;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiaccCurrent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiaccOriginal;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiaccSlave;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;

public class FormatterProfile {

    /**
     * Single instance reused for every phone in the profile and account trees.
     */
    private FormatterPhone formatterPhone = new FormatterPhone();

    @NonNull
    public EntityProfile format(@NonNull EntityProfile entityProfile) {
        DataEntityProfile data = entityProfile.getDataEntity();
        if (data.hasPhone() || data.hasMsisdn()) {
            String phone = UtilText.notEmpty(data.getMsisdn(), data.getPhone());
            if (phone != null) {
                entityProfile.setPhone(formatterPhone.format(phone));
            }
        }

        return entityProfile;
    }

    @NonNull
    public EntityMultiacc format(@NonNull EntityMultiacc multiacc) {
        DataEntityMultiacc data = multiacc.getDataEntity();
        if (data.hasCurrent()) {
            multiacc.setCurrent(format(data.getCurrent()));
        }
        if (data.hasOriginal()) {
            multiacc.setOriginal(format(data.getOriginal()));
        }

        return multiacc;
    }

    @NonNull
    public EntityMultiaccCurrent format(@NonNull DataEntityMultiaccCurrent data) {
        EntityMultiaccCurrent current = new EntityMultiaccCurrent(data);
        if (data.hasMsisdn()) {
            current.setPhone(formatterPhone.format(data.getMsisdn()));
        }

        if (data.hasSlaves()) {
            List<EntityMultiaccSlave> slaves = new ArrayList<>();
            for (DataEntityMultiaccSlave dataEntityMultiaccSlave : data.getSlaves()) {
                slaves.add(format(dataEntityMultiaccSlave));
            }
            current.setSlaves(slaves);
        }

        if (data.hasMasters()) {
            List<EntityMsisdn> masters = new ArrayList<>();
            for (String dataMaster : data.getMasters()) {
                masters.add(new ru.quararo.components.logic.formatters.FormatterPhone().format(dataMaster));
            }
            current.setMasters(masters);
        }

        return current;
    }

    @Nullable
    public String formatName(@Nullable String name, @Nullable String surname) {
        String result = UtilText.notEmptyOrNull(name);
        if (!TextUtils.isEmpty(surname)) {
            if (result != null) {
                result += " " + surname;
            } else {
                result = surname;
            }
        }

        return result;
    }

    @NonNull
    public String formatAvatarText(@NonNull String name) {
        String[] names = name.split(" ");
        String firstName = name;
        String lastName = null;
        if (names.length >= 2) {
            firstName = names[0];
            lastName = names[1];
        }

        return text(firstName, lastName);
    }

    @NonNull
    public String text(@Nullable String firstName, @Nullable String lastName) {
        String avatarText = "";
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            avatarText = firstName.substring(0, 1)
                    .concat(lastName.substring(0, 1));
        } else if (!TextUtils.isEmpty(firstName)) {
            avatarText = firstName.substring(0, 1);
        } else if (!TextUtils.isEmpty(lastName)) {
            avatarText = lastName.substring(0, 1);
        }

        avatarText = avatarText.toUpperCase();

        return avatarText;
    }

    @NonNull
    private EntityMultiaccOriginal format(@NonNull DataEntityMultiaccOriginal data) {
        EntityMultiaccOriginal original = new EntityMultiaccOriginal(data);
        if (data.hasMsisdn()) {
            original.setPhone(formatterPhone.format(data.getMsisdn()));
        }

        if (data.hasSlaves()) {
            List<EntityMultiaccSlave> slaves = new ArrayList<>();
            for (DataEntityMultiaccSlave dataEntityMultiaccSlave : data.getSlaves()) {
                slaves.add(format(dataEntityMultiaccSlave));
            }
            original.setSlaves(slaves);
        }

        return original;
    }

    @NonNull
    private EntityMultiaccSlave format(@NonNull DataEntityMultiaccSlave data) {
        EntityMultiaccSlave slave = new EntityMultiaccSlave(data);
        if (data.hasMsisdn()) {
            slave.setPhone(formatterPhone.format(data.getMsisdn()));
        }

        return slave;
    }
}
