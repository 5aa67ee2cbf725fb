package com.t.book.features.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.t.book.skrynia.AppRun
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps a parent takes on the way to and inside the parents' corner, shared by the sign-in, account and paywall tests. */
object AccountSteps {

    /** Answers the adult gate's sum with the button that shows it. */
    fun passAdultGate(run: AppRun) {
        val sum = Regex("""(\d+) \+ (\d+) = \?""").find(text(run, "quizTextView"))!!.groupValues.let { it[1].toInt() + it[2].toInt() }
        val button = listOf("first", "second", "third").first { text(run, "${it}ButtonText") == sum.toString() }
        run.tap("${button}Button")
        run.settle()
    }

    /** Main menu → adult gate → sign-in → Google (the stand-in answers with a server auth code). */
    fun signInWithGoogle(run: AppRun) {
        run.tap("accountButton")
        run.settle()
        passAdultGate(run)
        run.tap("signInWithGoogle")
        run.settle(0.5)
        val started = shadowOf(run.activity).nextStartedActivityForResult
        shadowOf(run.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        run.settle()
    }

    fun text(run: AppRun, idName: String): String =
        run.activity.findViewById<TextView>(run.activity.resources.getIdentifier(idName, "id", run.activity.packageName)).text.toString()

    /** Taps the link inside a label (a clickable span), as a finger on the underlined words would. */
    fun tapLink(run: AppRun, idName: String, index: Int = 0) {
        val view = run.activity.findViewById<TextView>(run.activity.resources.getIdentifier(idName, "id", run.activity.packageName))!!
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)[index].onClick(view)
        run.settle()
    }

    /** Presses a button of the dialog on top. */
    fun pressDialogButton(run: AppRun, which: Int) {
        run.settle(0.5)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        run.settle()
    }

    fun storedUser(): String? = RuntimeEnvironment.getApplication()
        .getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getString("_kUserKey_", null)
}
