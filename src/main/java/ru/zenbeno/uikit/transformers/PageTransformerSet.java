/*
 * Applies several page transformers to each page by forwarding every transformPage call to each
 * one registered. A HashSet holds them, so their order is unspecified and adding the same instance
 * twice has no extra effect.
 */
package ru.zenbeno.uikit.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

public class PageTransformerSet implements ViewPager.PageTransformer
{
	private Set<PageViewTransformerBase> transformers = new HashSet<>();

	public void addTransformer(PageViewTransformerBase transformer)
	{
		transformers.add(transformer);
	}

	@Override public void transformPage(View page, float position)
	{
		for (ViewPager.PageTransformer transformer : transformers)
		{
			transformer.transformPage(page, position);
		}
	}
}
