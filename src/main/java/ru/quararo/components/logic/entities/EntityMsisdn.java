package ru.quararo.components.logic.entities;

/**
 * A phone number as FormatterPhone prepares it: the original text, the clean forms (base, no plus,
 * full) and the formatted forms (base, no plus, full).
 */
public class EntityMsisdn extends EntityPhone {

    public EntityMsisdn(String original, String cleanBase, String cleanNoPlus, String cleanFull, String formattedBase, String formattedNoPlus, String formattedFull) {
        super(original, cleanBase, cleanNoPlus, cleanFull, formattedBase, formattedNoPlus, formattedFull);
    }
}
