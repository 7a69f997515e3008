package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Copies the preferences into a new mutable instance, lets the body change it and returns it
public suspend fun Preferences.snapshotPreferences(
    body: suspend (MutablePreferences) -> Unit
): Preferences {
    // The receiver is left unchanged; only the copy is edited.
    val mutable = toMutablePreferences()
    body(mutable)
    // Returned unfrozen, so later edits through the copy stay possible.
    return mutable
}
