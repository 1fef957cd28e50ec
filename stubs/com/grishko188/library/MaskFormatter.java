/*
 * Stand-in for the MaskFormatter library's formatter (com.grishko188:MaskFormatter is served only by JitPack):
 * puts the characters of a value into the places of a mask's symbol ("+7 ### ### ####" with '#') and takes
 * them out again.
 */
package com.grishko188.library;

public class MaskFormatter {

    private String mMask = "";
    private char mSymbol = '#';

    public static MaskFormatter single() {
        return new MaskFormatter();
    }

    public MaskFormatter mask(String mask) {
        mMask = mask != null ? mask : "";
        return this;
    }

    public MaskFormatter symbol(char symbol) {
        mSymbol = symbol;
        return this;
    }

    /** The value in the mask: its characters in the symbol's places, in order, up to the last one given. */
    public String format(String value) {
        if (value == null) {
            return null;
        }
        String raw = clear(value);
        StringBuilder result = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mMask.length() && next < raw.length(); i++) {
            char m = mMask.charAt(i);
            result.append(m == mSymbol ? raw.charAt(next++) : m);
        }
        if (next < raw.length()) {
            result.append(raw.substring(next));
        }
        return result.toString();
    }

    /** The value without the mask: its literal start and the mask's other literal characters taken out. */
    public String clear(String value) {
        if (value == null) {
            return null;
        }
        String prefix = literalPrefix();
        String text = value.startsWith(prefix) ? value.substring(prefix.length()) : value;
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == mSymbol || mMask.indexOf(c, prefix.length()) < 0) {
                result.append(c);
            }
        }
        return result.toString();
    }

    private String literalPrefix() {
        int end = mMask.indexOf(mSymbol);
        return end < 0 ? mMask : mMask.substring(0, end);
    }
}
