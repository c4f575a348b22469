// Replacement for the Bottomify library's bottom navigation bar, which no reachable registry
// serves: a horizontal bar whose child views (given in the layout) are its items; a tap on item
// i reports NavigationItem(i) to the listener.
package com.volcaniccoder.bottomify

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

interface OnNavigationItemChangeListener {
    fun onNavigationItemChanged(navigationItem: BottomifyNavigationView.NavigationItem)
}

class BottomifyNavigationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    class NavigationItem(val position: Int)

    private var listener: OnNavigationItemChangeListener? = null

    fun setOnNavigationItemChangedListener(listener: OnNavigationItemChangeListener) {
        this.listener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { listener?.onNavigationItemChanged(NavigationItem(indexOfChild(child))) }
    }
}
