/*
 * Rejects text that contains a surrogate or other-symbol character, except the numero sign. Empty
 * text passes.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

public class ValidatorText extends Validator {

    @Override
    public String validate(String value) {
        String result = null;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // 19 - Character.SURROGATE, 28 - Character.OTHER_SYMBOL
            switch (Character.getType(c)) {
                case 19:
                case 28:
                    // Characters outside the Basic Multilingual Plane arrive as UTF-16 surrogate
                    // pairs, so each of their halves hits the first case.
                    if (c != '№') {
                        result = "Некорректное значение";
                    }
            }
        }
        return result;
    }
}
