package app.billing2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.FileProvider;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.DemoActivity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Draws a 1080x1920 score card, saves it as a PNG in the cache directory and opens a share chooser
 * with the image and text.
 */
public final class ScoreShareListener implements View.OnClickListener {
   public final boolean isNewHighScore;
   public final int score;
   public final int bestScore;
   public final DemoActivity activity;
   public final int level;

   public ScoreShareListener(boolean isNewHighScore, int score, int bestScore, DemoActivity activity, int level) {
      this.isNewHighScore = isNewHighScore;
      this.score = score;
      this.bestScore = bestScore;
      this.activity = activity;
      this.level = level;
   }

   @Override
   public final void onClick(View v) {
      try {
         DemoActivity activity = this.activity;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // On a new high score, the current score is the best one.
         int highScore = this.isNewHighScore ? this.score : this.bestScore;
         Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
         Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
         Canvas canvas = new Canvas(bitmap);
         TypedValue typedValue = new TypedValue();
         // Colours come from the activity theme so the card matches the app's current appearance.
         Resources.Theme theme = activity.getTheme();
         theme.resolveAttribute(R.attr.colorSurface, typedValue, true);
         int backgroundColor = typedValue.data;
         theme = activity.getTheme();
         theme.resolveAttribute(R.attr.colorSurfaceContainerHigh, typedValue, true);
         int cardColor = typedValue.data;
         theme = activity.getTheme();
         theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
         int accentColor = typedValue.data;
         theme = activity.getTheme();
         theme.resolveAttribute(R.attr.colorTertiary, typedValue, true);
         int colorTertiary = typedValue.data;
         theme = activity.getTheme();
         theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true);
         int colorOnSurface = typedValue.data;
         theme = activity.getTheme();
         theme.resolveAttribute(R.attr.colorOnSurfaceVariant, typedValue, true);
         int colorOnSurfaceVariant = typedValue.data;
         canvas.drawColor(backgroundColor);
         Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         cardPaint.setColor(cardColor);
         // Card is inset 48 px on each side, so it spans x 48 to 1032.
         RectF cardRect = new RectF(48.0F, 200.0F, 1080.0F - 48.0F, 1500.0F);
         canvas.drawRoundRect(cardRect, 48.0F, 48.0F, cardPaint);
         Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         titlePaint.setColor(colorOnSurface);
         titlePaint.setTextSize(56.0F);
         titlePaint.setTextAlign(Paint.Align.CENTER);
         Typeface defaultTypeface = Typeface.DEFAULT;
         Typeface boldTypeface = Typeface.create(defaultTypeface, Typeface.BOLD);
         titlePaint.setTypeface(boldTypeface);
         canvas.drawText("Auto Clicker", 1080.0F / 2.0F, 340.0F, titlePaint);
         Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         badgePaint.setColor(colorTertiary);
         // Badge is 260 px wide, centred at x 540.
         RectF badgeRect = new RectF(1080.0F / 2.0F - 130.0F, 380.0F, 1080.0F / 2.0F + 130.0F, 450.0F);
         canvas.drawRoundRect(badgeRect, 35.0F, 35.0F, badgePaint);
         Paint badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         badgeTextPaint.setColor(Color.WHITE);
         badgeTextPaint.setTextSize(38.0F);
         badgeTextPaint.setTextAlign(Paint.Align.CENTER);
         badgeTextPaint.setTypeface(Typeface.create(defaultTypeface, Typeface.BOLD));
         canvas.drawText("COLOR GAME", 1080.0F / 2.0F, 428.0F, badgeTextPaint);
         Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         circlePaint.setColor(accentColor);
         circlePaint.setAlpha(40);
         canvas.drawCircle(1080.0F / 2.0F, 620.0F, 100.0F, circlePaint);
         Paint trophyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         trophyPaint.setColor(accentColor);
         trophyPaint.setTextSize(120.0F);
         trophyPaint.setTextAlign(Paint.Align.CENTER);
         canvas.drawText("\ud83c\udfc6", 1080.0F / 2.0F, 660.0F, trophyPaint);
         Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         labelPaint.setColor(colorOnSurfaceVariant);
         labelPaint.setTextSize(36.0F);
         labelPaint.setTextAlign(Paint.Align.CENTER);
         canvas.drawText("FINAL SCORE", 1080.0F / 2.0F, 790.0F, labelPaint);
         Paint scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         scorePaint.setColor(accentColor);
         scorePaint.setTextSize(160.0F);
         scorePaint.setTextAlign(Paint.Align.CENTER);
         scorePaint.setTypeface(Typeface.create(defaultTypeface, Typeface.BOLD));
         canvas.drawText(String.valueOf(this.score), 1080.0F / 2.0F, 960.0F, scorePaint);
         Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         levelPaint.setColor(colorTertiary);
         levelPaint.setTextSize(48.0F);
         levelPaint.setTextAlign(Paint.Align.CENTER);
         levelPaint.setTypeface(Typeface.create(defaultTypeface, Typeface.BOLD));
         StringBuilder levelBuilder = new StringBuilder("Level ");
         int level = this.level;
         canvas.drawText(levelBuilder.append(level).append(" Reached").toString(), 1080.0F / 2.0F, 1050.0F, levelPaint);
         String bestScoreText;
         // A new best gets a highlighted banner; otherwise the previous high score is shown in
         // plain text.
         if (this.isNewHighScore) {
            Paint newBestPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            newBestPaint.setColor(accentColor);
            RectF newBestRect = new RectF(1080.0F / 2.0F - 180.0F, 1100.0F, 1080.0F / 2.0F + 180.0F, 1170.0F);
            canvas.drawRoundRect(newBestRect, 35.0F, 35.0F, newBestPaint);
            Paint newBestTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            newBestTextPaint.setColor(Color.WHITE);
            newBestTextPaint.setTextSize(36.0F);
            newBestTextPaint.setTextAlign(Paint.Align.CENTER);
            newBestTextPaint.setTypeface(Typeface.create(defaultTypeface, Typeface.BOLD));
            String newBestText = "\ud83c\udf89 NEW HIGH SCORE! \ud83c\udf89";
            canvas.drawText(newBestText, 1080.0F / 2.0F, 1148.0F, newBestTextPaint);
         } else {
            Paint bestPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bestPaint.setColor(colorOnSurfaceVariant);
            bestPaint.setTextSize(36.0F);
            bestPaint.setTextAlign(Paint.Align.CENTER);
            bestScoreText = "High Score: " + highScore;
            canvas.drawText(bestScoreText, 1080.0F / 2.0F, 1140.0F, bestPaint);
         }

         Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         dividerPaint.setColor(colorOnSurfaceVariant);
         dividerPaint.setAlpha(50);
         dividerPaint.setStrokeWidth(2.0F);
         canvas.drawLine(148.0F, 1220.0F, 1080.0F - 148.0F, 1220.0F, dividerPaint);
         Paint challengePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         challengePaint.setColor(colorOnSurface);
         challengePaint.setTextSize(44.0F);
         challengePaint.setTextAlign(Paint.Align.CENTER);
         challengePaint.setTypeface(Typeface.create(defaultTypeface, Typeface.BOLD));
         canvas.drawText("Can you beat my score?", 1080.0F / 2.0F, 1320.0F, challengePaint);
         Paint downloadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         downloadPaint.setColor(colorOnSurfaceVariant);
         downloadPaint.setTextSize(32.0F);
         downloadPaint.setTextAlign(Paint.Align.CENTER);
         canvas.drawText("Download Auto Clicker from Play Store", 1080.0F / 2.0F, 1420.0F, downloadPaint);
         Paint urlPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         urlPaint.setColor(colorOnSurfaceVariant);
         urlPaint.setTextSize(28.0F);
         urlPaint.setTextAlign(Paint.Align.CENTER);
         urlPaint.setAlpha(150);
         canvas.drawText("play.google.com/store/apps/details?id=com.example.autoclicker", 1080.0F / 2.0F, 1800.0F, urlPaint);
         // The fixed file name means each share overwrites the previous image.
         File file = new File(activity.getCacheDir(), "color_game_score.png");
         FileOutputStream out = new FileOutputStream(file);
         Throwable t = null;

         // The stream is closed whether or not compress fails, and the original error is passed
         // on.
         try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         } catch (Throwable e) {
            t = e;
            throw e;
         } finally {
            CloseableKt.closeFinally(out, t);
         }

         // This authority has to match a FileProvider declared by the app, or getUriForFile
         // throws.
         String authority = activity.getPackageName() + ".FileProvider";
         Uri uri = FileProvider.getUriForFile(activity, authority, file);
         String shareText;
         if (this.isNewHighScore) {
            int levelTextReached = this.level;
            int newScore = this.score;
            shareText = activity.getString(R.string.share_new_high_score_text, levelTextReached, newScore);
         } else {
            int levelReached = this.level;
            int score = this.score;
            shareText = activity.getString(R.string.share_score_text, levelReached, score);
         }

         Intrinsics.checkNotNull(shareText);
         Intent shareIntent = new Intent("android.intent.action.SEND");
         shareIntent.setType("image/png");
         shareIntent.putExtra("android.intent.extra.STREAM", uri);
         StringBuilder textBuilder = new StringBuilder();
         // Share text is the score message, a blank line, the download text, and then the store
         // link.
         String downloadText = shareText + "\n\n" + activity.getString(R.string.download_app_text);
         textBuilder.append(downloadText);
         String url = "\nhttps://play.google.com/store/apps/details?id=com.example.autoclicker";
         textBuilder.append(url);
         String shareTextFull = textBuilder.toString();
         shareIntent.putExtra("android.intent.extra.TEXT", shareTextFull);
         {
            // Read permission on the content URI lets the receiving app open the image.
            int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
            shareIntent.addFlags(flags);
            String chooserTitle = activity.getString(R.string.share_score);
            Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
            activity.startActivity(chooser);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Lets checked exceptions from writing the image pass through onClick undeclared.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
