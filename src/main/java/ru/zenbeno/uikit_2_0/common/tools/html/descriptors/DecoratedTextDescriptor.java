/*
 * Supplies a private DecoratedText mark, so closing tags find only marks placed by
 * DecoratedTextDescriptors and not marks of other descriptor kinds.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.descriptors;

import ru.zenbeno.uikit_2_0.common.tools.html.spans.BuilderSpan;

public class DecoratedTextDescriptor extends BaseDescriptor {
	public DecoratedTextDescriptor(String tag, BuilderSpan builder) {
		super(tag, builder);
	}

	public Object getMark() {
		return new DecoratedText();
	}

	public Class<?> getMarkClass() {
		return DecoratedText.class;
	}

	private static class  DecoratedText {
	}
}
