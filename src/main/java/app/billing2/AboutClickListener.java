package app.billing2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prilanix.autoclicker.ui.activities.AboutActivity;

import a6.InfoDialog;


import util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several About screen actions, chosen by index.
 */
public final class AboutClickListener implements View.OnClickListener {
   public final int index;
   public final AboutActivity activity;

   public AboutClickListener(AboutActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      // Index 0 opens the app's store page, 1 starts an email, 2 opens a document, 3 shows an info
      // dialog, 4 opens the developer page, 5 to 7 open social links, 8 and any other value open
      // other store pages.
      switch (this.index) {
         case 0: {
            AboutActivity act10 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act10, "this$0");
            DimensionUtils.openUrl(act10, "https://play.google.com/store/apps/details?id=com.example.autoclicker");
            return;
         }
         case 1: {
            AboutActivity act11 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act11, "this$0");
            // SENDTO with a mailto URI limits the chooser to email apps.
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            Uri uri = Uri.parse("mailto:support@vendor.example");
            emailIntent.setData(uri);
            emailIntent.putExtra("android.intent.extra.EMAIL", "support@vendor.example");
            emailIntent.putExtra("android.intent.extra.SUBJECT", "SampleApp");
            Context context = (Context)act11;
            String title = "E-Mail";
            // A chooser lets the user choose the mail app; it is titled "E-Mail".
            Intent chooser = Intent.createChooser(emailIntent, title);
            context.startActivity(chooser);
            return;
         }
         case 2: {
            AboutActivity act12 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act12, "this$0");
            DimensionUtils.openUrl(act12, "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing");
            return;
         }
         case 3: {
            AboutActivity act13 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act13, "this$0");
            (new InfoDialog()).show(act13.getSupportFragmentManager(), (String)null);
            return;
         }
         case 4: {
            AboutActivity act14 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act14, "this$0");
            DimensionUtils.openUrl(act14, "https://play.google.com/store/apps/dev?id=0000000000000000000");
            return;
         }
         case 5: {
            AboutActivity act9 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act9, "this$0");
            DimensionUtils.openUrl(act9, "https://vendor.example/instagram");
            break;
         }
         case 6: {
            AboutActivity act8 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act8, "this$0");
            DimensionUtils.openUrl(act8, "https://chat.whatsapp.com/EXAMPLE_INVITE_CODE");
            break;
         }
         case 7: {
            AboutActivity act7 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act7, "this$0");
            DimensionUtils.openUrl(act7, "https://t.me/sampleapp");
            break;
         }
         case 8: {
            AboutActivity act6 = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act6, "this$0");
            DimensionUtils.openUrl(act6, "https://play.google.com/store/apps/details?id=com.example.screendimmer");
            return;
         }
         default: {
            AboutActivity act = this.activity;
            int value = AboutActivity.defaultValue;
            Intrinsics.checkNotNullParameter(act, "this$0");
            // Every index not listed above, including negatives, ends up here.
            DimensionUtils.openUrl(act, "https://play.google.com/store/apps/details?id=com.example.playback");
         }
      }

   }
}
