/*
 * Shows a message's list of ButtonItem choices as one RecyclerView row, either as a vertical stack
 * or as a wrapping horizontal flex row, chosen by the variant string. getItemViewType turns the
 * variant into a layout id. onCreateViewHolder inflates that layout through a Theme_DChat-wrapped
 * inflater and builds the matching holder, and onBindViewHolder hands it the whole list. Each
 * holder rebuilds its buttons on every bind and sends the first accepted click to the shared
 * callback.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.graphics.Outline
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.utils.toDP

/**
 * message may be null, and then the row is shown with no buttons; callback receives the ButtonItem
 * that was tapped.
 */
class ButtonsAdapter(
    private val message: List<ButtonItem>?,
    private val variant: String? = null,
    private val callback: (event: ButtonItem) -> Unit
) : Adapter<ViewHolder>() {

    /**
     * Always one row, because the whole button list is drawn inside a single container item, so
     * position is never used.
     */
    override fun getItemCount() : Int {
        return 1
    }

    /**
     * The layout resource id is used as the view type, so onCreateViewHolder can switch on it
     * directly; a null or unrecognised variant falls back to the vertical layout, the same as
     * "BIG".
     */
    override fun getItemViewType(position: Int): Int {
        return when (variant) {
            "BIG" -> R.layout.timeline_item_vertical_buttons_container
            "NORMAL" -> R.layout.timeline_item_horizontal_buttons_container
            else -> R.layout.timeline_item_vertical_buttons_container
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is VerticalButtonsHolder) { //Определяемся, какой вид кнопок отображать
            holder.bind(message)
        }
        if (holder is HorizontalButtonsHolder) {
            holder.bind(message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Wrapping the parent's context in Theme_DChat and cloning the inflater with it gives the
        // inflated views that theme whatever theme the host list has, and the holders later
        // inflate their buttons from that same itemView.context.
        val themedCtx = ContextThemeWrapper(parent.context, R.style.Theme_DChat)
        val inflater = LayoutInflater.from(parent.context).cloneInContext(themedCtx)

        when (viewType) {
            R.layout.timeline_item_vertical_buttons_container -> {
                val view = inflater.inflate(
                    R.layout.timeline_item_vertical_buttons_container,
                    parent,
                    false
                )
                return VerticalButtonsHolder(view, callback)
            }
            R.layout.timeline_item_horizontal_buttons_container -> {
                val view = inflater.inflate(
                    R.layout.timeline_item_horizontal_buttons_container,
                    parent, false
                )

                return HorizontalButtonsHolder(view, callback)
            }

            else -> {
                // getItemViewType only ever returns the two ids above, so this branch just repeats
                // the vertical case as a fallback.
                val view = inflater.inflate(R.layout.timeline_item_vertical_buttons_container, parent, false)
                return VerticalButtonsHolder(view, callback)
            }
        }
    }

    class HorizontalButtonsHolder(itemView : View, private val callback: (event: ButtonItem) -> Unit): ViewHolder(itemView) {
        private val buttonsHorizontalLayout = itemView.findViewById<FlexboxLayout>(R.id.flex_horizontal_buttons)
        /**
         * This flag is shared by all buttons in the holder: the first click on any of them sets it
         * and every later click is ignored, and bind does not clear it, so it stays set for the
         * holder's lifetime.
         */
        private var isUsed = false

        fun bind (message: List<ButtonItem>?) {

            // Clearing first keeps a rebind from adding a second set of buttons after the old
            // ones.
            buttonsHorizontalLayout.removeAllViews()

            message?.forEach { btnItem  ->
                val inflater = View.inflate(
                    itemView.context, R.layout.horizontal_button,
                    buttonsHorizontalLayout
                )
                // View.inflate with a root attaches the new button to the flex layout and returns
                // that layout, so findViewById searches the whole container; giving the found
                // button a fresh id straight away makes the next iteration find its own newly
                // added R.id.chip rather than this one.
                val label = inflater.findViewById<Button>(R.id.chip)
                label.id = View.generateViewId()
                label.text = btnItem.label

                if (message.size == 1) {
                    // The button's current params are copied into FlexboxLayout params, keeping
                    // its width and height, so that flexGrow can be set on them.
                    val lp = FlexboxLayout.LayoutParams(label.layoutParams)
                    lp.flexGrow = 1F
                    label.layoutParams = lp
                } //Устанавливаем максимальную ширину кнопки в случае, если она одна

                label.setOnClickListener  {
                    if (isUsed) return@setOnClickListener else isUsed = true
                    callback(btnItem)
                }
            }
        }
    }

    class VerticalButtonsHolder(itemView: View, private val callback: (event: ButtonItem) -> Unit): ViewHolder(itemView) {
        private val buttonsList = itemView.findViewById<LinearLayoutCompat>(R.id.buttons_container)
        /**
         * Same one-shot guard as in HorizontalButtonsHolder: one accepted click per holder, across
         * all its buttons and all binds.
         */
        private var isUsed = false

        fun bind (message: List<ButtonItem>?) {

            buttonsList.removeAllViews()

            message?.forEach { button ->
                val inflater = View.inflate(itemView.context, R.layout.vertical_button, buttonsList)
                // As in the horizontal holder, the returned view is the container itself, so both
                // ids are replaced right after lookup to keep the next button's lookups from
                // landing on this one.
                val label = inflater.findViewById<MaterialTextView>(R.id.button_label)
                val clickableLayout = inflater.findViewById<ConstraintLayout>(R.id.clickable)
                label.id = View.generateViewId()
                label.text = button.label
                clickableLayout.id = View.generateViewId()
                clickableLayout.setOnClickListener {
                    if (isUsed) return@setOnClickListener else isUsed = true
                    callback(button)
                }
                // Rounds only the outer corners of the stack. A lone button gets all four corners
                // rounded. The first of several gets a rect reaching curveRadius below its bottom,
                // so only its top corners show rounded. The last gets one starting curveRadius
                // above its top, so only its bottom ones do. Middle buttons stay square. For
                // example, with a 20 px radius and a 300x50 first button, the rect is 0,0,300,70.
                clickableLayout.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        // Matching below uses ===, so it depends on instance identity; if the same
                        // ButtonItem instance is both first and last of a longer list, the
                        // first-button branch wins.
                        val curveRadius = 7.toDP()
                        when {
                            ((message.first() === button) && (message.size == 1)) -> {
                                outline?.setRoundRect(
                                    0,
                                    0,
                                    view!!.width,
                                    view.height,
                                    curveRadius.toFloat()
                                )
                            }
                            (message.first() === button) -> {
                                outline?.setRoundRect(
                                    0,
                                    0,
                                    view!!.width,
                                    view.height + curveRadius,
                                    curveRadius.toFloat()
                                )
                            }
                            (message.last() === button) -> {
                                outline?.setRoundRect(
                                    0,
                                    0-curveRadius,
                                    view!!.width,
                                    view.height,
                                    curveRadius.toFloat()
                                )
                            }
                            else -> {
                                outline?.setRoundRect(0, 0, view!!.width, view.height, 0F)
                            }
                        }
                    }
                }
                // Clips the view's drawing to the outline set above, so the rounded shape shows on
                // the content itself.
                clickableLayout.clipToOutline = true
            }
        }
    }
}
