/*
 * Pairs an HTML tag name with a span builder. Subclasses supply the mark object that the tag
 * handler places on opening and the class it searches by on closing.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.descriptors;

import ru.zenbeno.uikit_2_0.common.tools.html.spans.BuilderSpan;

public abstract class BaseDescriptor {

	private String tag;
	private BuilderSpan builder;

	protected BaseDescriptor(String tag, BuilderSpan builder) {
		this.tag = tag;
		this.builder = builder;
	}

	public BuilderSpan builder() {
		return builder;
	}

	public abstract Class<?> getMarkClass();

	public abstract Object getMark();

	public String getTag() {
		return tag;
	}
}
