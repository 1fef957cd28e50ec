/*
 * Supplies a private ObliqueStrike mark, so closing tags find only marks placed by
 * ObliqueStrikeDescriptors, separate from text-style marks.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.descriptors;

import ru.zenbeno.uikit_2_0.common.tools.html.spans.BuilderSpan;

public class ObliqueStrikeDescriptor extends BaseDescriptor {
	public ObliqueStrikeDescriptor(String tag, BuilderSpan builder) {
		super(tag, builder);
	}

	public Object getMark() {
		return new ObliqueStrike();
	}

	public Class<?> getMarkClass() {
		return ObliqueStrike.class;
	}

	private static class  ObliqueStrike {
	}
}
