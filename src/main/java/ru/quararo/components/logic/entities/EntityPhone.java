/*
 * Holds one phone number in seven string forms: the original text, plus clean and formatted
 * variants of the base, no-plus and full forms. Each form has its own getter, and the object
 * offers no setters.
 */
package ru.quararo.components.logic.entities;

public class EntityPhone {

    private String cleanBase;
    private String cleanNoPlus;
    private String cleanFull;
    private String formattedBase;
    private String formattedNoPlus;
    private String formattedFull;
    private String original;

    /**
     * Leaves all seven fields null, so every getter returns null.
     */
    public EntityPhone() {

    }

    /**
     * Original comes first here but is declared last among the fields. Each value is stored
     * exactly as given, with no checks.
     */
    public EntityPhone(String originalContact, String baseContact, String noPlusContact, String fullContact, String formattedBaseContact, String formattedNoPlusContact, String formattedFullContact) {
        original = originalContact;
        cleanBase = baseContact;
        cleanNoPlus = noPlusContact;
        cleanFull = fullContact;
        formattedBase = formattedBaseContact;
        formattedNoPlus = formattedNoPlusContact;
        formattedFull = formattedFullContact;
    }

    public String original() {
        return original;
    }

    public String cleanBase() {
        return cleanBase;
    }

    public String cleanNoPlus(){
        return cleanNoPlus;
    }

    public String cleanFull(){
        return cleanFull;
    }

    public String formattedBase(){
        return formattedBase;
    }

    public String formattedNoPlus(){
        return formattedNoPlus;
    }

    public String formattedFull(){
        return formattedFull;
    }
}
