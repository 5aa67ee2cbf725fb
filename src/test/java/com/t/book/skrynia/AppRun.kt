package com.t.book.skrynia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * Runs the app as a person would under Robolectric (with AppTestRunner): the stub server up, MainActivity started from the
 * launcher, time passing on the main looper while background work runs, taps on views by id name.
 */
class AppRun(withServer: Boolean = true) {

    /** The port that AppTestRunner gave the app before it started. */
    val port: Int = URI(System.getProperty("stub.server.url")).port

    init {
        // The device is on Wi-Fi, as a phone at home would be.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        if (withServer) StubServer.start(port)
        // Robolectric plays no media: every data source the app sets gets an hour-long track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        // Frames come at the display's pace as app time passes: an endless animation would otherwise push the clock on
        // with every frame, and settle() would never end.
        ShadowChoreographer.setPaused(true)
    }

    /** Every screen the fragment container has shown, in order. */
    val screens = mutableListOf<String>()

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).create().also {
        it.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f.id == R.id.fragmentContainer) screens += f.javaClass.simpleName
            }
        }, false)
    }.start().postCreate(null).resume().visible()
    val activity: MainActivity get() = controller.get()

    /** Lets [seconds] of app time pass in 100 ms steps, giving network and disk threads real time too. */
    fun settle(seconds: Double = 6.0) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The screen on top of the fragment container. */
    val topFragment: Fragment?
        get() = activity.supportFragmentManager.fragments.lastOrNull { it.id == R.id.fragmentContainer }

    /** The topmost shown view with this id name whose centre is on screen (a list's next item may peek in beside). */
    fun view(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val root = activity.window.decorView
        return shown().lastOrNull { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            view.id == id && at[0] + view.width / 2 in 0 until root.width && at[1] + view.height / 2 in 0 until root.height
        } ?: error("no shown view with id $idName on ${topFragment?.javaClass?.simpleName}")
    }

    /** The text the TextView with this id shows. */
    fun text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Taps [view] (by id name) where a finger would: at its centre. */
    fun tap(idName: String) = tap(view(idName))

    /** Taps [view] at ([x], [y]) of its own (its centre unless given), through the window as a finger would; [dragBy] moves the finger sideways before it lifts. */
    fun tap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f, dragBy: Float = 0f) {
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        val actions = if (dragBy == 0f) listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            else listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        actions.forEach { action ->
            val dx = if (action == MotionEvent.ACTION_DOWN) 0f else dragBy
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, location[0] + x + dx, location[1] + y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Saves what the screen shows as a PNG. */
    fun snapshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun close() {
        // The screens shown last finish starting (their first frames and posts) before they close, as a person's second would.
        settle(1.0)
        controller.pause().stop().destroy()
        // Lets Compose's main-thread dispatcher finish what the closed screens left, before Robolectric clears the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StubServer.stop()
    }

    /** Every shown view under [view], in drawing order. */
    fun shown(view: View = activity.window.decorView): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())
}
