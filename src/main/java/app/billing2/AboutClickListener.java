package app.billing2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prilanix.autoclicker.ui.activities.AboutActivity;

import com.prilanix.autoclicker.ui.activities.InfoDialog;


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
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DimensionUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.autoclicker");
            return;
         }
         case 1: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // SENDTO with a mailto URI limits the chooser to email apps.
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            Uri uri = Uri.parse("mailto:support@vendor.example");
            emailIntent.setData(uri);
            emailIntent.putExtra("android.intent.extra.EMAIL", "support@vendor.example");
            emailIntent.putExtra("android.intent.extra.SUBJECT", "SampleApp");
            // A chooser lets the user choose the mail app; it is titled "E-Mail".
            Intent chooser = Intent.createChooser(emailIntent, "E-Mail");
            activity.startActivity(chooser);
            return;
         }
         case 2: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DimensionUtils.openUrl(activity, "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing");
            return;
         }
         case 3: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            (new InfoDialog()).show(activity.getSupportFragmentManager(), null);
            return;
         }
         case 4: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DimensionUtils.openUrl(activity, "https://play.google.com/store/apps/dev?id=0000000000000000000");
            return;
         }
         case 5: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DimensionUtils.openUrl(activity, "https://vendor.example/instagram");
            break;
         }
         case 6: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DimensionUtils.openUrl(activity, "https://chat.whatsapp.com/EXAMPLE_INVITE_CODE");
            break;
         }
         case 7: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DimensionUtils.openUrl(activity, "https://t.me/sampleapp");
            break;
         }
         case 8: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            DimensionUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.screendimmer");
            return;
         }
         default: {
            AboutActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Every index not listed above, including negatives, ends up here.
            DimensionUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.playback");
         }
      }

   }
}
