package com.valdedor.photography_logomaker

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does: the manifest's launcher entry, with MyApplication. */
fun startApp(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
}

/** Builds the activity that [from] last started, from the intent it sent. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The editor, opened from the home screen's first tile. */
fun openEditor(): CreateActivity {
    val home = startApp()
    home.findViewById<LinearLayout>(R.id.above_layout).getChildAt(0).performClick()
    return next(home, CreateActivity::class.java)
}

fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds (images load on Universal Image Loader's threads). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        idle()
        Thread.sleep(10)
    }
}

fun child(activity: Activity, parent: Int, index: Int): View =
    activity.findViewById<ViewGroup>(parent).getChildAt(index)

fun tap(activity: Activity, parent: Int, index: Int) {
    child(activity, parent, index).performClick()
    idle()
}

/** Taps the item at [position] of the list in [recycler], laid out first. */
fun tapItem(recycler: RecyclerView, position: Int) {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 640, 1000)
    recycler.findViewHolderForAdapterPosition(position)!!.itemView.let {
        (it.findViewById<View>(R.id.itemadded) ?: it).performClick()
    }
    idle()
}
