package com.zalbedor.android.megalivnesslibrary.utils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

/***
 * Class for generating and validating random strings of unique digits.
 */
public final class NumberUtils {

    /**
     * instance of random
     */
    private static Random RANDOM = new SecureRandom();

    /**
     * @param capacity - characters number to generate
     * @param maxNumber - maximum number in a sequence
     * @return - generated phrase
     */
    static public String createRandomValues(int capacity, int maxNumber){
        /* unique collection alternative */
        List<Integer> digits = new ArrayList<>();
        // Values of maxNumber above 10 add two-digit numbers, so the result can be longer than
        // capacity characters.
        for (Integer digit = 0; digit < maxNumber; digit++){
            digits.add(digit);
        }
        StringBuffer res = new StringBuffer();

        for(int i=0; i<capacity; i++){
            // Requires capacity <= maxNumber. Once the list is empty, nextInt(0) throws
            // IllegalArgumentException.
            int randomIndex = RANDOM.nextInt(digits.size());
            res.append(digits.get(randomIndex));
            // Removing each picked value guarantees that no value repeats. Example: capacity 5,
            // maxNumber 10 could give "40729".
            digits.remove(randomIndex);
        }
        return String.valueOf(res);
    }

    /**
     * returns true if this string is a decimal number of 5 digits consisting
     * of unique decimal elements
     * @return
     */
    static public boolean isValidPhraseDecimal(String str){
        // Surrounding whitespace is ignored, so " 12345 " is valid.
        str = str.trim();
        char []array = str.toCharArray();
        if (array.length != 5){
            return false;
        }
        for (char c: array)
            if(! Character.isDigit(c))
                return false;

        // Use the set to track uniqueness
        HashSet<String> set = new HashSet<>();
        // Check each character in this string
        for (char c : array) {
            // Example: "12321" fails at the second 2.
            if (!set.add(String.valueOf(c))) {
                // The collection already contains the character
                return false;
            }
        }
        return true;
    }

    private NumberUtils(){}
}
