package com.github.gallera.storieslib.backlib.backend.models;

/**
 * A font the slides use; the session answer lists them for download.
 */
public class CacheFontObject {
    public String url;
}
