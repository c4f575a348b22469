/*
 * Switches among the background, logo and text sub-menu layouts so that at most one of the three
 * is visible. initializeSubMenuLayout must be called before showSubMenu, since it assigns the
 * lateinit layouts that showSubMenu reads.
 */
package com.valdedor.photography_logomaker.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.valdedor.photography_logomaker.R

class MenuVisibility(val activity: Activity) {
    lateinit var bgMenuLayout: LinearLayout
    lateinit var itemsMenuLayout: LinearLayout
    lateinit var textMenuLayout: LinearLayout
    lateinit var saveMenuLayout: LinearLayout
    lateinit var context: Context

    fun initializeSubMenuLayout() {
        bgMenuLayout = activity.findViewById(R.id.bg_sub_menu_layout)
        // This is the same logo_sub_menu_layout that LogoSubMenu wires, so showSubMenu(2) reveals
        // that menu.
        itemsMenuLayout = activity.findViewById(R.id.logo_sub_menu_layout)
        textMenuLayout = activity.findViewById(R.id.text_sub_menu_layout)
        context = activity.applicationContext
    }

    /**
     * n = 1, 2 or 3 shows the background, logo or text menu and hides the other two; any other
     * value leaves all visibilities as they were. GONE also removes the hidden menus from layout,
     * so they take no space.
     */
    fun showSubMenu(n: Int) {
        when (n) {
            1 -> {
                bgMenuLayout.visibility = View.VISIBLE
                itemsMenuLayout.visibility = View.GONE
                textMenuLayout.visibility = View.GONE
            }
            2 -> {
                bgMenuLayout.visibility = View.GONE
                itemsMenuLayout.visibility = View.VISIBLE
                textMenuLayout.visibility = View.GONE
            }
            3 -> {
                bgMenuLayout.visibility = View.GONE
                itemsMenuLayout.visibility = View.GONE
                textMenuLayout.visibility = View.VISIBLE
            }
        }
    }

}
