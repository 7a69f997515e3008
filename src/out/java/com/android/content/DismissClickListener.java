package com.android.content;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    private final Intent outer;

    DismissClickListener(Intent Intent) {
        outer = Intent;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the static alert, which is the most recently created dialog.
        Intent.alert.dismiss();
    }
}
