package ru.zenbeno.uikit.utils.html.descriptors;

import ru.zenbeno.uikit.utils.html.spans.BuilderSpan;

/**
 * Descriptor whose opening tag places a new ObliqueStrike marker. getMarkClass lets HtmlTagHandler
 * find the last one on close and build its span.
 */
public class ObliqueStrikeDescriptor extends BaseDescriptor {

    public ObliqueStrikeDescriptor(String tag, BuilderSpan builder) {
        super(tag, builder);
    }

    @Override
    public Object getMark() {
        return new ObliqueStrike();
    }

    @Override
    public Class<?> getMarkClass() {
        return ObliqueStrike.class;
    }

    private static class ObliqueStrike { }
}
