/*
 * String constants naming file kinds; STORED_FILE names the downloads folder in FileCache.
 */
package com.github.gallera.sdkkiozk.backlib.cache;

public class FileType {
    public final static String ARTICLE_TEXT = "article_text";
    public final static String ARTICLE_IMAGE = "article_image";
    public final static String STORED_FILE = "stored";
    public final static String TEMP_FILE = "tmp";
}
