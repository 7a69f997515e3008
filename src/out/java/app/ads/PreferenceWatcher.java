/*
 * Registers shared-preferences change listeners for each preference file named in a configuration
 * map and records a snapshot of that map. listeners maps file names to their listeners so each
 * file is registered once; callbacks collects one PreferenceSnapshot per call. Both collections
 * are changed only under synchronized(this).
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.fg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class PreferenceWatcher {
    public final Context context;
    
    public final HashMap listeners;
    public final ArrayList callbacks;
    
    public PreferenceWatcher(Context context) {
        this.listeners = new HashMap<>();
        this.callbacks = new ArrayList<>();
        this.context = context;
    }
    
    public final void registerPreferenceListeners() {
        // When this flag is off, nothing is registered and no snapshot is added.
        if (!(Boolean) g7.q_2.d.c.a(fg.w9)) {
            return;
        }
        AdUtils manager = f7.l_2.A.c;
        // The configured string is parsed into a map whose keys are the preference file names to
        // watch.
        HashMap preferenceUpdateMap = AdUtils.parseMap(
            (String) g7.q_2.d.c.a(fg.B9));
        Set files = preferenceUpdateMap.keySet();
        
        Iterator iter = files.iterator();
        while(iter.hasNext()) {
            String file = (String)iter.next();
            // Locking per file makes the contains-check and put atomic, so two concurrent calls
            // cannot register the same file twice.
            synchronized(this) {
                if(!this.listeners.containsKey((Object)file)) {
                    // The key "__default__" selects the app's default shared preferences; any
                    // other key opens the file with that name in mode 0 (MODE_PRIVATE).
                    SharedPreferences preferences = 
                        Objects.equals((Object)file, (Object)"__default__")
                        ? PreferenceManager.getDefaultSharedPreferences(this.context)
                        : this.context.getSharedPreferences((String)file, 0);
                    PreferenceChangeListener listener = new PreferenceChangeListener(this, file);
                    // Keeping the listener in the map holds a strong reference; SharedPreferences
                    // keeps change listeners only weakly, so without it the listener could be
                    // collected.
                    this.listeners.put((Object)file, (Object)listener);
                    preferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)listener);
                }
            }
        }
        
        // A snapshot is added on every enabled call, even when no new files were registered, so
        // repeated calls make the list grow.
        PreferenceSnapshot snapshot = new PreferenceSnapshot(preferenceUpdateMap);
        synchronized(this) {
            this.callbacks.add((Object)snapshot);
        }
    }
}
