package eu.branebex.labs.android.robotools.injector;

/**
 * The kinds of listener that {@link Widget#handle()} attaches to a widget.
 */
public enum Type {
    /** the adapter of an AdapterView */
    Adapter,
    /** the item click listener of an AdapterView */
    ItemClick,
    /** the checked change listener of a CompoundButton */
    CheckedChange,
    /** the WebViewClient of a WebView */
    WebClient
}
