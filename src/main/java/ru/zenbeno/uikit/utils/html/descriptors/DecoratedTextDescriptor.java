/*
 * Descriptor whose opening tag places a new DecoratedText marker. getMarkClass lets HtmlTagHandler
 * find the last one on close and build its span.
 */
package ru.zenbeno.uikit.utils.html.descriptors;

import ru.zenbeno.uikit.utils.html.spans.BuilderSpan;

public class DecoratedTextDescriptor extends BaseDescriptor {

    public DecoratedTextDescriptor(String tag, BuilderSpan builder) {
        super(tag, builder);
    }

    @Override
    public Object getMark() {
        return new DecoratedText();
    }

    @Override
    public Class<?> getMarkClass() {
        return DecoratedText.class;
    }

    private static class DecoratedText { }
}
