package ru.zenbeno.uikit.utils.html.spans;

/**
 * Factory that HtmlTagHandler calls once per closing custom tag to create the span applied.
 */
public abstract class BuilderSpan {

    public abstract Object build();

}
