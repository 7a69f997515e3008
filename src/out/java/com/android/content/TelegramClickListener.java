package com.android.content;

import android.content.Context;
import android.view.View;

class TelegramClickListener implements View.OnClickListener {

    private final Intent outer;
    private final Context context;

    TelegramClickListener(Intent Intent, Context context) {
        outer = Intent;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the latest dialog, then starts whichever intent getTelegramInt picks.
        Intent.alert.dismiss();
        context.startActivity(outer.getTelegramInt(context));
    }
}
