package com.android.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Only checking the box writes anything. Unchecking afterwards leaves the stored false in place.
 * apply() writes asynchronously, so the change is not persisted at return.
 */
class DontShowAgainListener implements CompoundButton.OnCheckedChangeListener {

    private final Intent outer;
    private final Context context;

    DontShowAgainListener(Intent Intent, Context context) {
        outer = Intent;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the state from the view, which matches the isChecked argument.
        if(buttonView.isChecked()) {
            SharedPreferences sharedPreferences1 = context.getSharedPreferences("",  Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences1.edit();
            editor.putBoolean(decrypt( 0 , 4   ,10315), false);
            editor.apply();
        }
    }

    /**
     * Encoded characters read by {@link #decrypt(int, int, int)}.
     * decrypt XORs each entry from offset up to len (exclusive) with key.
     */
    private static short[] cipherChars = {10296,10275,10276,10300};
    private static String decrypt(int offset, int len, int key) {
        char[] out = new char[len - offset];
        for (int i = 0; i < len - offset; i ++)
            out[i] = (char) (cipherChars[offset + i] ^ key);
        return new String(out);
    }
}
