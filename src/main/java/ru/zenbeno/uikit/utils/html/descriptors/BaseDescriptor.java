/*
 * Pairs a custom tag name with a span builder. Subclasses supply a new marker object for the
 * opening tag and that marker's class, so HtmlTagHandler can find the marker again on the closing
 * tag.
 */
package ru.zenbeno.uikit.utils.html.descriptors;

import ru.zenbeno.uikit.utils.html.spans.BuilderSpan;

public abstract class BaseDescriptor {
    private String tag;
    private BuilderSpan builder;

    protected BaseDescriptor(String tag, BuilderSpan builder) {
        this.tag = tag;
        this.builder = builder;
    }

    public String getTag() {
        return tag;
    }

    public BuilderSpan builder() {
        return builder;
    }

    public abstract Object getMark();

    public abstract Class<?> getMarkClass();
}
