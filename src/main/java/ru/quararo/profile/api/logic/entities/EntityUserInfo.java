/*
 * Personal details of a user, most of them with a setter, getter and has-check: gender, birth
 * date, additional phone, email, account, passport and personal account data. Name, contract date,
 * formatted avatar name and region name have no setter.
 */
package ru.quararo.profile.api.logic.entities;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.logic.entities.EntityMsisdn;

public interface EntityUserInfo {

    void setGender(EntityGender entityValue);
    EntityGender getGender();
    boolean hasGender();

    String getName();

    void setBirthDate(EntityDateTime entityValue);

    EntityDateTime getBirthDate();

    boolean hasBirthDate();

    void setAdditionalPhone(EntityMsisdn entityValue);

    EntityMsisdn getAdditionalPhone();

    boolean hasAdditionalPhone();

    void setPersonalEmail(String entityValue);

    String getPersonalEmail();

    boolean hasPersonalEmail();

    String getContractDate();

    boolean hasContractDate();
    void setAccountNumber(String entityValue);

    String getAccountNumber();

    boolean hasAccountNumber();

    void setPassportNumber(String entityValue);

    String getPassportNumber();

    boolean hasPassportNumber();

    String getFormattedAvatarName();

    void setHasRussianPassport(Boolean hasRussianPassport);

    /**
     * Unlike the other has-methods, this is the only getter for the flag and returns a boxed
     * Boolean, so a null result must be handled.
     */
    Boolean hasRussianPassport();

    void setPersonalAccountNumber(String entityValue);
    String getPersonalAccountNumber();
    boolean hasPersonalAccountNumber();
    void setPersonalAccountStart(String entityValue);
    String getPersonalAccountStart();
    boolean hasPersonalAccountStart();

    String getRegionName();
}
