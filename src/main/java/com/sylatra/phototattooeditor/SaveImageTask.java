/*
 * Saves an edited tattoo bitmap off the UI thread, then opens the share screen. The constructor
 * captures the bitmap and its size, and onPreExecute shows a progress dialog. The background step
 * trims transparent borders, names the file in AdHelper.savedFileName and calls
 * Create_Tattoo.saveBitmap. The post step hides the dialog, then either starts
 * CreateSharedPhoto_Activity and requests an interstitial, or shows a short "Save Failed" toast.
 * Only the saved flag carries the outcome from the background thread to the UI thread.
 */
package com.sylatra.phototattooeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialogHelper progress;
    private boolean saved;
    final Create_Tattoo create_Tattoo;
    private int width;

    @Override
    protected Object doInBackground(Object[] params) {
        // The raw AsyncTask methods forward to typed helpers. The result is always null; success
        // travels in the saved field.
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }

    public SaveImageTask(Create_Tattoo tattoo, Context context, Bitmap result) {
        create_Tattoo = tattoo;
        this.context = context;
        width = result.getWidth();
        height = result.getHeight();
        bitmap = result;
    }

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialogHelper(this.context);
        progress.setMessage("Save image...");
        progress.showProgress();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... params) {
        // A zero width or height skips the save, so saved stays false and the failure toast
        // appears.
        if (!(width == 0 || height == 0)) {
            bitmap = trimTransparent(bitmap);
            // With an app name of "Editor" at 1700000000000 ms, this gives "Editor_1700000000000".
            AdHelper.savedFileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = create_Tattoo.saveBitmap("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (progress != null) {
            progress.hideProgress();
        }
        if (saved) {
            // shareState is set before CreateSharedPhoto_Activity starts.
            AdHelper.shareState = 2;
            Intent intent = new Intent(context, CreateSharedPhoto_Activity.class);
            context.startActivity(intent);
            try {
                // The interstitial is requested on the editing activity after the share screen has
                // been started. Any exception is ignored, and the post step still completes.
                AdHelper.showInterstitialAd(create_Tattoo);
                super.onPostExecute(result);
                return;
            } catch (Exception e) {
                super.onPostExecute(result);
                return;
            }
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, "Save Failed", 0).show();
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-zero pixels.
    private Bitmap trimTransparent(Bitmap bitmapp) {
        // Min starts at the full size and max at zero, so a bitmap with no content gives a span of
        // zero or less. For a 100 by 50 bitmap that is 0 - 100 + 1 = -99.
        int minX = bitmapp.getWidth();
        int minY = bitmapp.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int i = 0; i < bitmapp.getWidth(); i++) {
            for (int j = 0; j < bitmapp.getHeight(); j++) {
                // Any non-zero ARGB value counts as content, so opaque black 0xFF000000 is kept
                // and only fully zero pixels are trimmed.
                if (bitmapp.getPixel(i, j) != 0) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }
        // Pixels spanning x 10 to 20 give width 11, covering columns 10 to 20. With no non-zero
        // pixel the original bitmap is returned.
        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        return (width <= 0 || height <= 0) ? bitmapp : Bitmap.createBitmap(bitmapp, minX, minY, width, height);
    }
}
