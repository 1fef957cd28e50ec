/*
 * Combines several per-view transformers into one ViewPager transformer by handing each page and
 * position to every registered transformer in turn.
 */
package ru.zenbeno.ui.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

public class PageTransformerSet implements ViewPager.PageTransformer {

	/**
	 * A HashSet keeps one entry per instance, so adding a transformer twice applies it once, and
	 * the order in which transformers run is not defined.
	 */
	private Set<PageViewTransformerBase> transformers = new HashSet<>();

	public void addTransformer(PageViewTransformerBase transformer) {
		transformers.add(transformer);
	}

	@Override
	public void transformPage(@NonNull View page, float position) {
		for (ViewPager.PageTransformer pageTransformer : transformers) {
			pageTransformer.transformPage(page, position);
		}
	}
}
