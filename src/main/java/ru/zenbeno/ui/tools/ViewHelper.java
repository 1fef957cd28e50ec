/*
 * Builds and adjusts Android views: layout params, margins, paddings, gravity and backgrounds.
 * Offsets holds four side sizes, and its setters return the same instance so calls chain. The
 * padding helpers read the current paddings into an Offsets, change one side or pair, and write
 * all four back, keeping the rest. Helpers that cast layout params need a matching parent type,
 * while the size setters edit existing params in place or create plain ones.
 */
package ru.zenbeno.ui.tools;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Px;
import androidx.core.view.ViewCompat;

import ru.zenbeno.utils.logs.Log;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class ViewHelper{

	private static final String TAG = "ViewHelper";

	/**
	 * A null bgRes keeps the default background; the LinearLayout.LayoutParams suit a LinearLayout
	 * parent.
	 */
	public static LinearLayout createLinearVrtMatchWidth(Activity activity, Integer bgRes){
		LinearLayout main = new LinearLayout(activity);
		if(bgRes != null)
			main.setBackgroundResource(bgRes);
		main.setOrientation(LinearLayout.VERTICAL);
		main.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		return main;
	}

	/**
	 * The Offsets constructor takes left, right, top, bottom, unlike the left, top, right, bottom
	 * order of View.setPadding.
	 */
	public static Offsets getViewPaddings(View view){
		return new Offsets(view.getPaddingLeft(), view.getPaddingRight(), view.getPaddingTop(), view.getPaddingBottom());
	}

	/**
	 * Gives the view's bounds in screen coordinates; a null view yields an all-zero Rect. A view
	 * at (10, 20) sized 100x50 gives left 10, top 20, right 110, bottom 70.
	 */
	public static Rect getViewRect(View view){
		Rect rect = new Rect();
		int[] loc = new int[2];

		if(view == null)
			return rect;

		view.getLocationOnScreen(loc);

		rect.left = loc[0];
		rect.top = loc[1];
		rect.right = rect.left + view.getWidth();
		rect.bottom = rect.top + view.getHeight();

		return rect;
	}

	public static void removePaddings(View view){
		view.setPadding(0, 0, 0, 0);
	}

	public static Drawable resetBackgroundGradientCorners(View view){
		return setBackgroundGradientCorners(view, 0);
	}

	/**
	 * mutate keeps views that share the same drawable state from changing too, and getCurrent
	 * picks the active drawable of a state list. A missing background, or one that is not a
	 * GradientDrawable, throws inside the try and is logged. The background read at the start is
	 * returned either way, possibly null.
	 */
	public static Drawable setBackgroundGradientCorners(View view, @Px float radius){
		Drawable background = view.getBackground();

		try{
			GradientDrawable gradientDrawable = (GradientDrawable)background.mutate().getCurrent();
			gradientDrawable.setCornerRadius(radius);
		}catch(Exception e){
			Log.e(TAG, e);
		}

		return background;
	}

	@SuppressWarnings("WeakerAccess")
	public static void setBackgroundTintList(View view, @ColorInt int color){
		ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
	}

	/**
	 * Runs later through post, so padding is read when it runs, not at call time. Setting a
	 * background resource can replace the view's padding with the drawable's, so the saved values
	 * are reapplied after it.
	 */
	public static void setBackgroundWithPadding(View view, @DrawableRes int background){
		view.post(() -> {
			int paddingLeft = view.getPaddingLeft();
			int paddingTop = view.getPaddingTop();
			int paddingRight = view.getPaddingRight();
			int paddingBottom = view.getPaddingBottom();

			view.setBackgroundResource(background);
			view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		});
	}

	/**
	 * The cast needs FrameLayout.LayoutParams; other params throw ClassCastException and null
	 * params throw NullPointerException. Setting the params back makes the change take effect;
	 * setGravityTop and setLinearGravity follow the same rule.
	 */
	public static void setGravityBottom(FrameLayout view){
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)view.getLayoutParams();
		lp.gravity = Gravity.BOTTOM;

		view.setLayoutParams(lp);
	}

	public static void setGravityTop(FrameLayout view){
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)view.getLayoutParams();
		lp.gravity = Gravity.TOP;

		view.setLayoutParams(lp);
	}

	public static void setLinearGravity(View view, int gravity){
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)view.getLayoutParams();
		lp.gravity = gravity;

		view.setLayoutParams(lp);
	}

	/**
	 * Creates fresh params, so any margins or gravity set earlier are lost.
	 */
	public static void setLinearLpMatchWidthNoWeight(View view, int height){
		view.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, height, 0f));
	}

	public static void setLinearLpWeightWidth(View view){
		setLinearLpWeightWidth(view, 1f);
	}

	/**
	 * Width 0 lets a horizontal LinearLayout size the view from its weight alone; the one-argument
	 * overload uses weight 1.
	 */
	public static void setLinearLpWeightWidth(View view, float weight){
		view.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, weight));
	}

	public static void setLp(View view, int size){
		setLp(view, size, size);
	}

	public static void setLp(View view, int width, int height){
		// Existing params are changed in place and a layout is requested. Without params, plain
		// ViewGroup.LayoutParams are created.
		if(view.getLayoutParams() != null){
			view.getLayoutParams().width = width;
			view.getLayoutParams().height = height;
			view.requestLayout();
		}else{
			view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		}
	}

	/**
	 * Without params, width falls back to WRAP_CONTENT.
	 */
	public static void setLpHeight(View view, int heightPx){
		if(view.getLayoutParams() != null){
			view.getLayoutParams().height = heightPx;
			view.requestLayout();
		}else{
			view.setLayoutParams(new ViewGroup.LayoutParams(WRAP_CONTENT, heightPx));
		}
	}

	/**
	 * If the view has params that are not MarginLayoutParams, nothing changes and the offsets are
	 * ignored. Without params, new MarginLayoutParams are created. Offsets must be non-null
	 * whenever params get set.
	 */
	public static void setLpMargin(View view, int width, int height, Offsets offsets){
		ViewGroup.MarginLayoutParams lp = null;
		ViewGroup.LayoutParams vlp = view.getLayoutParams();

		if(vlp != null){
			if(vlp instanceof ViewGroup.MarginLayoutParams)
				lp = (ViewGroup.MarginLayoutParams)vlp;
		}else{
			lp = new ViewGroup.MarginLayoutParams(width, height);
		}

		if(lp != null){
			lp.width = width;
			lp.height = height;
			lp.topMargin = offsets.top;
			lp.bottomMargin = offsets.bottom;
			lp.leftMargin = offsets.left;
			lp.rightMargin = offsets.right;

			view.setLayoutParams(lp);
		}
	}

	public static void setLpMargin(View v, int ws, Offsets offsets){
		setLpMargin(v, ws, ws, offsets);
	}

	public static void setLpMarginMatch(View v, Offsets offsets){
		setLpMargin(v, MATCH_PARENT, MATCH_PARENT, offsets);
	}

	public static void setLpMarginMatchWidth(View v, Offsets offsets){
		setLpMargin(v, MATCH_PARENT, WRAP_CONTENT, offsets);
	}

	public static void setLpMarginWrap(View v, Offsets offsets){
		setLpMargin(v, WRAP_CONTENT, WRAP_CONTENT, offsets);
	}

	public static void setLpMatch(View view){
		setLp(view, MATCH_PARENT, MATCH_PARENT);
	}

	public static void setLpMatchHeight(View view){
		setLp(view, WRAP_CONTENT, MATCH_PARENT);
	}

	public static void setLpMatchWidth(View view){
		setLp(view, MATCH_PARENT, WRAP_CONTENT);
	}

	public static void setLpMatchWidth(View view, int heightPx){
		setLp(view, MATCH_PARENT, heightPx);
	}

	/**
	 * Adds a rule with no anchor view. Null params are skipped; params of another type throw
	 * ClassCastException.
	 */
	public static void setLpRule(View view, int rule){
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)view.getLayoutParams();
		if(lp != null){
			lp.addRule(rule);
			view.setLayoutParams(lp);
		}
	}

	public static void setLpWrap(View view){
		setLp(view, WRAP_CONTENT, WRAP_CONTENT);
	}

	/**
	 * Changes only the bottom: paddings left 4, top 4, right 4, bottom 4 with padding 10 become
	 * left 4, top 4, right 4, bottom 10.
	 */
	public static void setPaddingBottom(View view, int padding){
		setPaddings(view, getViewPaddings(view).setBottom(padding));
	}

	public static void setPaddingHrz(View view, int padding){
		setPaddings(view, getViewPaddings(view).setHrz(padding));
	}

	public static void setPaddingLeft(View view, int padding){
		setPaddings(view, getViewPaddings(view).setLeft(padding));
	}

	public static void setPaddingRight(View view, int padding){
		setPaddings(view, getViewPaddings(view).setRight(padding));
	}

	public static void setPaddingTop(View view, int padding){
		setPaddings(view, getViewPaddings(view).setTop(padding));
	}

	public static void setPaddingVrt(View view, int padding){
		setPaddings(view, getViewPaddings(view).setVrt(padding));
	}

	public static void setPaddings(View view, Offsets offsets){
		view.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
	}

	/**
	 * Side sizes as applied to paddings and margins, all 0 until set. The no-argument constructor
	 * is package-private, so outside code starts from the static factories or the public
	 * constructors.
	 */
	public static class Offsets{

		int top = 0;
		int bottom = 0;
		int left = 0;
		int right = 0;

		Offsets(){
		}

		@SuppressWarnings("WeakerAccess")
		public Offsets(int left, int right, int top, int bottom){
			this.left = left;
			this.right = right;
			this.top = top;
			this.bottom = bottom;
		}

		/**
		 * One value per axis: (8, 4) gives left and right 8, top and bottom 4.
		 */
		public Offsets(int hrz, int vrt){
			this(hrz, hrz, vrt, vrt);
		}

		public static Offsets all(int size){
			return new Offsets().setAll(size);
		}

		public static Offsets bottom(int size){
			return new Offsets().setBottom(size);
		}

		public static Offsets hrz(int size){
			return new Offsets().setHrz(size);
		}

		public static Offsets left(int size){
			return new Offsets().setLeft(size);
		}

		@SuppressWarnings("unused")
		public static Offsets leftRight(int softMargin, int strongMargin){
			return new Offsets().setLeftRight(softMargin, strongMargin);
		}

		public static Offsets right(int size){
			return new Offsets().setRight(size);
		}

		public static Offsets top(int size){
			return new Offsets().setTop(size);
		}

		@SuppressWarnings("unused")
		public static Offsets topBottom(int softMargin, int strongMargin){
			return new Offsets().setTopBottom(softMargin, strongMargin);
		}

		public static Offsets vrt(int size){
			return new Offsets().setVrt(size);
		}

		/**
		 * Chains setVrt and setHrz, so all four sides get the same size and the same instance
		 * comes back.
		 */
		public Offsets setAll(int size){
			setVrt(size);
			return setHrz(size);
		}

		public Offsets setBottom(int size){
			bottom = size;
			return this;
		}

		public Offsets setHrz(int size){
			setLeft(size);
			return setRight(size);
		}

		public Offsets setLeft(int size){
			left = size;
			return this;
		}

		@SuppressWarnings("WeakerAccess")
		public Offsets setLeftRight(int softMargin, int strongMargin){
			setLeft(softMargin);
			return setRight(strongMargin);
		}

		public Offsets setRight(int size){
			right = size;
			return this;
		}

		public Offsets setTop(int size){
			top = size;
			return this;
		}

		@SuppressWarnings("WeakerAccess")
		public Offsets setTopBottom(int softMargin, int strongMargin){
			setTop(softMargin);
			return setBottom(strongMargin);
		}

		public Offsets setVrt(int size){
			setTop(size);
			return setBottom(size);
		}
	}
}
