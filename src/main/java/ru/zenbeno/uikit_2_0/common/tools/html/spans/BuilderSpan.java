/*
 * Base for builders whose build returns the span object applied to a tag.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.spans;

public abstract class BuilderSpan {
	public abstract Object build();
}
