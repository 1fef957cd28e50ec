/*
 * Shows a cornered popup that lists text options as rows and runs each option's listener when its
 * row is tapped. initPopupView inflates the layout, raises the corner view and binds the options
 * list to an AdapterLinear. addOption then appends entries and re-renders the list, so options
 * added before initPopupView has run are dropped by the safe calls.
 */
package ru.quararo.multiacc.ui.popups

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat

import ru.quararo.components.ui.popups.PopupCorner
import ru.quararo.multiacc.R
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit.adapters.AdapterLinear
import ru.zenbeno.uikit.interfaces.IClickListener

class PopupMultiaccountNumberOptions(activity: Activity, group: Group, tracker: FeatureTrackerDataApi): PopupCorner(activity, group, tracker) {

    private var optionsLinear: AdapterLinear<Pair<String, IClickListener>>? = null
    private var options: MutableList<Pair<String, IClickListener>>? = null

    /**
     * Re-renders the whole list on each call and returns this, so options can be chained.
     */
    fun addOption(text: String, listener: IClickListener): PopupMultiaccountNumberOptions {
        options?.add(Pair(text, listener))
        optionsLinear?.refresh(options)
        return this
    }

    override fun initPopupView(): View {
        options = mutableListOf()

        val view = inflate(R.layout.multiacc_view_popup_number_options)

        corner = view.findViewById(R.id.corner)
        // Zero is an unspecified measure spec, so the corner gets its natural measured size before
        // any layout pass.
        corner.measure(0, 0)

        ViewCompat.setElevation(corner, activity.resources.getDimension(R.dimen.uikit_old_card_elevation))

        // Each row's root view must be a TextView, because the binder casts it; a tap runs that
        // row's own listener.
        optionsLinear = AdapterLinear<Pair<String, IClickListener>>(activity, view.findViewById(R.id.options)).init(options, R.layout.multiacc_item_popup_options) { item, view1 ->
            (view1 as TextView).text = item.first
            view1.setOnClickListener { item.second.click() }
        }

        return view
    }
}
