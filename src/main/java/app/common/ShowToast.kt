package app.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows a short toast; posted to the main thread, as the play loop calls it from its own. */
fun Context.showToast(message: String?) {
    Handler(Looper.getMainLooper()).post { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
}

fun Context.showToast(messageRes: Int) = showToast(getString(messageRes))
