/*
 * Builds the RemoteViews for a single app widget id. The setters only record operations on one
 * shared RemoteViews instance, and nothing reaches the widget until update passes it to
 * AppWidgetManager.updateAppWidget. Because layoutId is called from the base constructor, it runs
 * before any subclass property is initialised and must not depend on one. Colours, dimensions and
 * strings are resolved from the context at the moment each setter is called.
 */
package ru.zenbeno.architecture.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

abstract class BaseWidget(
    @JvmField protected val context: Context,
    @JvmField protected val widgetId: Int
) {
    /**
     * Accumulates every recorded operation, so each update sends all earlier changes as well.
     */
    private val views: RemoteViews
    private val manager: AppWidgetManager

    @LayoutRes
    protected abstract fun layoutId(): Int

    init {
        manager = AppWidgetManager.getInstance(context)
        views = RemoteViews(context.packageName, layoutId())
    }

    protected fun setText(
        @IdRes textViewId: Int,
        @StringRes text: Int
    ) {
        views.setTextViewText(textViewId, context.getString(text))
    }

    protected fun setText(
        @IdRes textViewId: Int,
        text: String
    ) {
        views.setTextViewText(textViewId, text)
    }

    protected fun gone(@IdRes viewId: Int) {
        views.setViewVisibility(viewId, View.GONE)
    }

    protected fun visible(@IdRes viewId: Int) {
        views.setViewVisibility(viewId, View.VISIBLE)
    }

    protected fun invisible(@IdRes viewId: Int) {
        views.setViewVisibility(viewId, View.INVISIBLE)
    }

    /**
     * False means VISIBLE here, while visible(id, false) below gives GONE.
     */
    protected fun invisible(@IdRes viewId: Int, invisible: Boolean) {
        views.setViewVisibility(viewId, if (invisible) View.INVISIBLE else View.VISIBLE)
    }

    protected fun visible(@IdRes viewId: Int, visible: Boolean) {
        views.setViewVisibility(viewId, if (visible) View.VISIBLE else View.GONE)
    }

    protected fun setDrawable(
        @IdRes imageViewId: Int,
        @DrawableRes drawable: Int
    ) {
        views.setImageViewResource(imageViewId, drawable)
    }

    protected fun setBackgroundDrawable(
        @IdRes imageViewId: Int,
        @DrawableRes drawable: Int
    ) {
        // Calls the named setter on the hosted view by method name, passing the drawable resource
        // id.
        views.setInt(imageViewId, "setBackgroundResource", drawable)
    }

    protected fun setClick(
        @IdRes viewId: Int,
        intent: PendingIntent
    ) {
        views.setOnClickPendingIntent(viewId, intent)
    }

    protected fun setFontColor(
        @IdRes viewId: Int,
        @ColorRes color: Int
    ) {
        views.setTextColor(viewId, ContextCompat.getColor(context, color))
    }

    protected fun setBackgroundColor(
        @IdRes imageViewId: Int,
        @ColorRes color: Int
    ) {
        views.setInt(imageViewId, "setBackgroundColor", ContextCompat.getColor(context, color))
    }

    protected fun setFontSize(
        @IdRes viewId: Int,
        @DimenRes size: Int
    ) {
        // The dimension is already resolved to pixels, so COMPLEX_UNIT_PX stops it from being
        // scaled again.
        views.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(size))
    }

    protected fun setPaddings(
        @IdRes viewId: Int,
        @DimenRes paddingH: Int,
        @DimenRes paddingV: Int
    ) {
        // The horizontal value goes to left and right and the vertical to top and bottom; for
        // example, 8dp at density 2 gives 16 px on both sides.
        val resources = context.getResources()
        val left = resources.getDimensionPixelSize(paddingH)
        val top = resources.getDimensionPixelSize(paddingV)
        views.setViewPadding(viewId, left, top, left, top)
    }

    protected fun resString(id: Int): String {
        return context.getString(id)
    }

    protected fun resString(id: Int, vararg args: Any?): String {
        return context.getString(id, *args)
    }

    protected fun update() {
        // Pushes the accumulated views to this widget id; the changes above stay invisible until
        // this is called.
        manager.updateAppWidget(widgetId, views)
    }

    protected fun toast(@StringRes text: Int) {
        toast(context.getString(text))
    }

    protected fun toast(text: String) {
        // Uses the long duration, unlike the short toasts of the screen classes.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
