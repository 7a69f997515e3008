package app.ui.repetition;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;


/**
 * Stores a count dropdown's choice; kind 0 writes the touch point count, any other kind the swipe
 * action count.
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
                // Counts start at one: position 0 is saved as 1, position 1 as 2, and so on.
                int count = position + 1;
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("sjfh12jkfmnvxmf", count);
                edit.apply();
                return;
            }
            default: {
                int count = position + 1;
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("sjfggkfmnvxmf", count);
                edit.apply();
                return;
            }
        }
    }
}
