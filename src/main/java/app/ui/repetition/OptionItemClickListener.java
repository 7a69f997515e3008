package app.ui.repetition;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;


/**
 * Stores a unit spinner choice; kind 0 writes the interval unit, any other kind the swipe unit.
 */
public final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;

    public OptionItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                // Units are stored one-based: position 0 is saved as 1, position 1 as 2, and so
                // on.
                int unit = position + 1;
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("sjfh12jkfmnvxmf", unit);
                edit.apply();
                return;
            }
            default: {
                int unit = position + 1;
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("sjfggkfmnvxmf", unit);
                edit.apply();
                return;
            }
        }
    }
}
