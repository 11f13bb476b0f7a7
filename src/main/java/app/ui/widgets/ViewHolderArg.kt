package app.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melvelio.aravali.R

/**
 * The app's small alert dialog: artwork, a title and up to two buttons. [art] is a drawable shown
 * above the title, or a layout inflated there instead. The positive button calls
 * [ItemActionListener.onSelect], the negative one [ItemActionListener.onDelete].
 */
class ViewHolderArg(
    art: Int,
    title: String,
    cancelable: Boolean,
    inflater: LayoutInflater,
    activity: Activity,
    showPositive: Boolean,
    showNegative: Boolean,
    positiveText: String,
    negativeText: String,
    @JvmField val actionListener: ItemActionListener,
) : Dialog(activity) {

    /**
     * [onPositive] runs on the positive button; the negative button only closes the dialog.
     */
    constructor(
        art: Int,
        title: String,
        cancelable: Boolean,
        inflater: LayoutInflater,
        activity: Activity,
        showPositive: Boolean,
        showNegative: Boolean,
        positiveText: String,
        negativeText: String,
        onPositive: () -> Unit,
    ) : this(
        art, title, cancelable, inflater, activity, showPositive, showNegative, positiveText, negativeText,
        object : ItemActionListener {
            override fun onDelete(viewHolder: ViewHolderArg) = viewHolder.dismiss()
            override fun onSelect(viewHolder: ViewHolderArg) = onPositive()
        },
    )

    init {
        val root = inflater.inflate(R.layout.dialog_action, null)
        val artView = root.requireViewById<ImageView>(R.id.dialogArt)
        if (art != 0 && activity.resources.getResourceTypeName(art) == "layout") {
            artView.visibility = View.GONE
            inflater.inflate(art, root.requireViewById<FrameLayout>(R.id.dialogArtContainer), true)
        } else if (art != 0) {
            artView.setImageResource(art)
        }
        root.requireViewById<TextView>(R.id.dialogTitle).text = title
        root.requireViewById<TextView>(R.id.dialogPositive).apply {
            text = positiveText
            visibility = if (showPositive) View.VISIBLE else View.GONE
            setOnClickListener(ActionClickListener(this@ViewHolderArg, 0))
        }
        root.requireViewById<TextView>(R.id.dialogNegative).apply {
            text = negativeText
            visibility = if (showNegative) View.VISIBLE else View.GONE
            setOnClickListener(ActionClickListener(this@ViewHolderArg, 2))
        }
        setContentView(root)
        setCancelable(cancelable)
    }
}
