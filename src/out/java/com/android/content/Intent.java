package com.android.content;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * All dialog state lives in static fields, so there is only one dialog at a time. Each setAction
 * call replaces these references.
 */
public class Intent {
    private static TextView secondButton ,firstButton , text ,tv;
    static AlertDialog alert;
    private static CheckBox check;
    private static LinearLayout dialog , button ;
    /**
     * Must run after setAction has created check, firstButton and secondButton. Otherwise these
     * fields are null.
     */
    private static void designTexts() {
        check.setLayoutParams(param());
        check.setPadding(5,5,5,5);
        firstButton.setTextSize(15);
        firstButton.setPadding(20 , 40 , 30 , 0);
        firstButton.setLayoutParams(param());
        // 3 is the value of Gravity.LEFT.
        firstButton.setGravity(3);
        firstButton.setTextColor(Color.parseColor(decrypt( 7 , 14 , 3783)));
        secondButton.setTextSize(15);
        secondButton.setPadding(20 , 40 , 30 , 0);
        secondButton.setTextColor(Color.parseColor(decrypt( 14 ,21 , 4838)));
    }
    private static void designLayouts() {
        button.setLayoutParams(param());
        button.setPadding(0,10,0,0);
        dialog.setPadding(32,32,32,32);
        dialog.setElevation(0);
        dialog.setOrientation(LinearLayout.VERTICAL);
        // Color.parseColor throws IllegalArgumentException unless the decoded string is a valid
        // color. Corner radius is 30.
        dialog.setBackgroundDrawable(new RoundedDrawable(new Intent()).getIns(30,decrypt( 0 ,7 , 24950)));
        dialog.setLayoutParams(param());
        // This uses alert.getWindow(), so alert must be created first. The transparent inset
        // background is replaced at line 96 after show().
        alert.getWindow().setBackgroundDrawable(new InsetDrawable((Drawable)(new ColorDrawable(0)),20));


    }
    /**
     * Returns a new instance on every call, so no two views share one params object.
     */
    private static LinearLayout.LayoutParams param(){
        LinearLayout.LayoutParams p =  new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        p.weight = 1;
        return p;
    }
    /**
     * Shows the dialog only while the stored flag is true. The flag defaults to true when the key
     * is absent. DontShowAgainListener writes its flag to this same preferences file.
     */
    public static void setAction(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("" , Context.MODE_PRIVATE);
        boolean showD = sharedPreferences.getBoolean(decrypt(  21 ,25 ,  -8919) , true);
        if(showD ) {
            // A second call while a dialog is showing overwrites alert. The dismiss listeners then
            // act on the newer dialog only.
            alert = new AlertDialog.Builder(context).create();
            dialog = new LinearLayout(context);
            button = new LinearLayout(context);
            check = new CheckBox(context);
            check.setText(decrypt( 25 ,46 , -10938));
            check.setTextColor(Color.WHITE);
            firstButton = new TextView(context);
            secondButton = new TextView(context);

            // designLayouts reads alert's window, so alert must already exist here.
            designLayouts();
            designTexts();

            button.addView(firstButton);
            button.addView(secondButton);

            dialog.addView(check);
            dialog.addView(button);

            alert.setView(dialog);
            alert.setMessage(decrypt( 46 , 148 , -8645));
            alert.setTitle(decrypt( 148 , 170 ,-8524));
            secondButton.setOnClickListener(new TelegramClickListener(new Intent(), context));
            firstButton.setOnClickListener(new DismissClickListener(new Intent()));


            firstButton.setText(decrypt(170,175,-12077));
            secondButton.setText(decrypt(175,183, -11308));
            // With both set, only the two button views can close the dialog. Back and outside
            // touches do not.
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);

            // The window layout and the findViewById lookups below only work after show(), which
            // builds the dialog's content views.
            alert.show();

            alert.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // Replaces the inset background set in designLayouts with a rounded one of radius 30.
            alert.getWindow().setBackgroundDrawable(new RoundedDrawable(new Intent()).getIns(30,decrypt(183,190,-3203)));

            check.setOnCheckedChangeListener(new DontShowAgainListener(new Intent(), context));

            // getIdentifier returns 0 for an unknown name, so findViewById yields null. The
            // resulting exception dismisses the whole dialog instead of showing it half-styled.
            try {

                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{}  // unchecked
                };

                int[] colors = new int[]{
                        Color.WHITE,
                        Color.WHITE
                };
                check.setButtonTintList(new ColorStateList(states, colors));
                int id = alert.getContext().getResources().getIdentifier(decrypt( 190 ,208 , -15173),null, null);
                text = alert.findViewById(id);
                text.setTextColor(Color.WHITE);
                text.setTextAlignment(Gravity.CENTER);
                text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                text.setGravity(Gravity.CENTER);
                text.setPadding(20,30,20,0);
                text.setTextSize(16);
                text.setTypeface(null, Typeface.BOLD);

                int id1 = alert.getContext().getResources().getIdentifier(decrypt( 208 ,229 ,-9340),null, null);
                tv = alert.findViewById(id1);
                tv.setTextColor(Color.WHITE);
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(null, Typeface.BOLD);

                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } catch (Exception e) {

                alert.dismiss();
            }

            // text or tv may still be null if the block above failed. The catch below therefore
            // null-checks them.
            try {
				check.setTypeface(Typeface.DEFAULT_BOLD,0);
                tv.setTypeface(Typeface.DEFAULT_BOLD,1);
                text.setTypeface(Typeface.DEFAULT_BOLD,0);

                firstButton.setTypeface(Typeface.DEFAULT_BOLD,0);
                secondButton.setTypeface(Typeface.DEFAULT_BOLD,0);
            } catch (Exception e) {
                // Style 1 is bold and 0 is normal, matching the choices in the try block.
                if (tv != null) tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                if (text != null) text.setTypeface(Typeface.SANS_SERIF,0);
                firstButton.setTypeface(Typeface.SANS_SERIF, 0);
                secondButton.setTypeface(Typeface.SANS_SERIF, 0);
                check.setTypeface(Typeface.SANS_SERIF, 0);
            }
        }

    }
        /**
         * Encoded characters read by {@link #decrypt(int, int, int)}.
         * decrypt XORs each entry from offset up to len (exclusive) with key.
         */
    private static short[] cipherChars = {24917,24898,24900,24898,24900,
            24898,24900,3812,3713,3713,3827,3826,3831,3831,4805,4823,4823,
            4775,4775,4823,4823,-8870,-8895,-8890,-8866,-11006,-10967,-10968,
            -10911,-10958,-10906,-10955,-10962,-10967,-10959,-10906,-10958
            ,-10962,-10961,-10955,-10906,-10969,-10975,-10969,-10961,-10968
            ,-8606,-8620,-8626,-8631,-8677,-8594,-8617,-8625,-8622,-8618,
            -8614,-8625,-8610,-8677,-8577,-8610,-8632,-8625,-8622,-8619,-8614,
            -8625,-8622,-8620,-8619,-8677,-8579,-8620,-8631,-8677,-8600,-8614,
            -8611,-8610,-8677,-8582,-8619,-8609,-8677,-8599,-8610,-8617,-8622,
            -8614,-8615,-8617,-8610,-8677,-8586,-8620,-8609,-8632,-8683,-8677,
            -8591,-8620,-8622,-8619,-8677,-8588,-8626,-8631,-8677,-8593,-8610,
            -8617,-8610,-8612,-8631,-8614,-8618,-8677,-8584,-8621,-8614,-8619,
            -8619,-8610,-8617,-8677,-8611,-8620,-8631,-8677,-8578,-8637,-8616,
            -8617,-8626,-8632,-8622,-8627,-8610,-8677,-8594,-8629,-8609,-8614,
            -8625,-8610,-8632,-8683,-2027,-8556,-8455,-8485,-8496,-8496,-8495,-8496,-8556,-8458,-8499,-8556,-8452,
            -8463,-8474,-8453,-8455,-8453,-8464,-8473,-8556,-2027,-12129,-12142,-12153,-12138,-12159,-11362,-11365,-11363,-11366,
            -11276,-11366,-11365,-11389,-3234,-3251,-3251,-3251,-3251,-3251,-3251,-15142,-15147,-15137,-15159,-15148,-15150,-15137,
            -15231,-15150,-15137,-15212,-15146,-15138,-15160,-15160,-15142,-15140,-15138,-9243,-9238,-9248,-9226,-9237,-9235,-9248,
             -9282,-9235,-9248,-9301,-9243,-9240,-9247,-9226,-9232,-9264,-9235,-9232,-9240,-9247,-8534,-8543,-8532,-8534,-8542,
             -8533,-8538,-8527,-8473,-8515,-8515,-8529,-2856,-2875,-2856,-2880,-2871,-2942,-2856,-2856,-2870,-2159,-2151,
             -2161,-2161,-2147,-2149,-2151,-2094,-2168,-2168,-2150,-2659,-2678,-2677,-2677,-2672,-2671,-2607,-2677,
             -2677,-2663,-12401,-12392,-12391,-12391,-12414,-12413,-12349,-12391,-12391,-12405,16865,16892,16873,16800,16890,16875,16866,16875,16873,16892,16879,16867,16800,16867,16875,16893,16893,16875,16864,16873,16875,
             16892,21988,21995,21985,22007,21994,21996,21985,21931,21996,21995,22001,21984,21995,22001,21931,21988,21990,22001,21996,21994,21995,21931,21971,21964,21952,21970,29944,29931,29878,29859,29859,
             29950,29929,29951,29923,29920,29946,29929,29875,29928,29923,29921,29933,29925,29922,29873,29892,29897,29918,29891,29889,29891,29896,29919,29919,22968,22949,22960,23033,
             22947,22975,22946,22969,22963,22962,22949,22963,22968,22960,23033,22964,22975,22966,22971,22971,22962,22960,22949,22966,22970,17579,17572,17582,17592,17573,17571,17582,
             17636,17571,17572,17598,17583,17572,17598,17636,17579,17577,17598,17571,17573,17572,17636,17564,17539,17551,17565,29689,29669,29669,29665,29666,29611,29630,29630,29669,
             29684,29693,29684,29686,29667,29680,29692,29631,29692,29684,29630,29689,29684,29667,29694,29692,29694,29685,29666,29666,29630};
    /**
     * offset is inclusive and len is the exclusive end index. For example, decrypt(7, 14, k) reads
     * indices 7 to 13 and returns 7 chars. The cast to char keeps only the low 16 bits, so only
     * the key's low 16 bits matter. If len is below offset, a NegativeArraySizeException is
     * thrown. If len exceeds the array length, an ArrayIndexOutOfBoundsException is thrown.
     */
    private static String decrypt(int offset, int len, int key) {
        char[] out = new char[len - offset];
        for (int i = 0; i < len - offset; i ++)
            out[i] = (char) (cipherChars[offset + i] ^ key);
        return new String(out);
    }

    /**
     * Checks two package names in order. If either is installed, it returns the intent built from
     * ranges 303–358. Only when both are missing does it fall back to the intent from ranges
     * 383–439.
     */
    android.content.Intent getTelegramInt(Context context) {
        try {
            context.getPackageManager().getPackageInfo(decrypt(281 ,303 , 16782), 0);
        } catch (PackageManager.NameNotFoundException e) {
            try {
                context.getPackageManager().getPackageInfo(decrypt(358 , 383 , 22999), 0);
            } catch (PackageManager.NameNotFoundException e1) {
                return new android.content.Intent(decrypt(383 , 409 , 17610), Uri.parse(decrypt(409 , 439 , 29585)));
            }
            return new android.content.Intent(decrypt( 303 , 329 , 21893), Uri.parse(decrypt( 329 , 358 , 29836)));
        }
        return new android.content.Intent(decrypt( 303 , 329 , 21893), Uri.parse(decrypt( 329 , 358 , 29836)));
    }
}
