package eu.branebex.labs.android.robotools.text;

/**
 * Splits a text at a delimiter string (not at each of its characters, as java.util.StringTokenizer does);
 * empty parts between two delimiters are tokens too.
 */
public class StringTokenizer {

    private final String mText;
    private final String mDelimiter;
    private int mPosition;

    public StringTokenizer(String text, String delimiter) {
        mText = text != null ? text : "";
        mDelimiter = delimiter;
        mPosition = mText.isEmpty() ? -1 : 0;
    }

    public boolean hasMoreTokens() {
        return mPosition >= 0;
    }

    public String nextToken() {
        if (mPosition < 0) {
            throw new java.util.NoSuchElementException();
        }
        int end = mText.indexOf(mDelimiter, mPosition);
        String token;
        if (end < 0) {
            token = mText.substring(mPosition);
            mPosition = -1;
        } else {
            token = mText.substring(mPosition, end);
            mPosition = end + mDelimiter.length();
        }
        return token;
    }
}
