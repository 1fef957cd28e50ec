/*
 * Shows a single footer row whose compose text follows the view model's isTyping LiveData: it is
 * visible while the value is true and hidden otherwise. The holder subscribes once when it is
 * built. It then drops its observer when its view leaves the window and subscribes again when the
 * view returns. Binding does nothing, because the row has no data per position.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.MainFragment
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel

/**
 * Always reports one item with one view type. All behavior lives in the holder it creates.
 */
internal class FooterAdapter(private val viewModel: DchatViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FooterHolder(itemView: View, viewModel: DchatViewModel) : RecyclerView.ViewHolder(itemView) {

        var footer: ConstraintLayout
        var compose: MaterialTextView

        init {

            footer = itemView.findViewById(R.id.footer)
            compose = footer.findViewById(R.id.compose)

            // The observer follows MainFragment.getInstance()'s lifecycle and is also removed
            // while this holder's view is detached from the window.
            val observer = Observer { t: Boolean? ->
                if (t == true)
                    compose.visibility = View.VISIBLE
                else {
                    // False and null both land here. INVISIBLE keeps the text's space, so the
                    // footer keeps its height when typing starts or stops.
                    compose.visibility = View.INVISIBLE
                }
            }
            viewModel.isTyping.observe(MainFragment.getInstance() as LifecycleOwner, observer)
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing first means the observer is never registered twice. That covers a
                    // second attach without a detach and the registration made in init, and it
                    // also ties the observer to whatever fragment instance getInstance returns
                    // now.
                    viewModel.isTyping.removeObserver(observer)
                    viewModel.isTyping.observe(MainFragment.getInstance() as LifecycleOwner, observer)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    viewModel.isTyping.removeObserver(observer)
                }
            })
            footer.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * The layout resource id is used as the view type value.
     */
    override fun getItemViewType(position: Int): Int = R.layout.footer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.footer,
                parent, false
            )
        return FooterHolder(view, viewModel)

    }
}
