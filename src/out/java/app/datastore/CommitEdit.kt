package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Runs the transform and freezes its result so it can no longer be modified
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public suspend fun Preferences.commitEdit(
    transform: suspend (Preferences) -> Preferences
): Preferences {
    // The transform must return a MutablePreferences, otherwise the cast throws
    // ClassCastException.
    val updated = transform(this)
    (updated as MutablePreferences).freeze()
    return updated
}
