package com.melvelio.aravali.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.ui.widgets.AppBarBehavior

class CustomAppBarLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attributeSet, defStyleAttr) {

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        // A new Behavior is built on every call, so each caller gets its own instance, with its drag callback set
        // to AppBarBehavior before it is returned.
        val fixedBehavior = Behavior()

        fixedBehavior.setDragCallback(AppBarBehavior())
        return fixedBehavior
    }
}
