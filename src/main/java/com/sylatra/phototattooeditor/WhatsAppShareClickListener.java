/*
 * Shares the saved photo straight to WhatsApp with a SEND intent. The image URI comes from
 * CreateSharedPhoto_Activity.findMediaUri for the activity's savedFile, and the text points to
 * this app's store page.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsAppShareClickListener implements View.OnClickListener {

    final CreateSharedPhoto_Activity activity_Share;

    WhatsAppShareClickListener(CreateSharedPhoto_Activity share) {
        activity_Share = share;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.SEND");
            // The URI is looked up at click time, so savedFile must already be set when the button
            // is tapped.
            intent.putExtra("android.intent.extra.STREAM",
                    CreateSharedPhoto_Activity.findMediaUri(activity_Share.getApplicationContext(), activity_Share.savedFile));
            intent.putExtra("android.intent.extra.TEXT",
                    "Developer By : Sample Studio\n\nhttps://play.google.com/store/apps/details?id=" + activity_Share.getPackageName());
            // Setting the package sends the intent only to WhatsApp and skips the system chooser;
            // without the app installed, startActivity throws.
            intent.setPackage("com.whatsapp");
            activity_Share.startActivity(intent);
        } catch (Exception e) {
            // Any exception, including one from the URI lookup, ends here with the same short
            // toast, and nothing is shared.
            Toast.makeText(activity_Share.getApplicationContext(), "Sorry!! Required Whatsapp Android Application.", 0).show();
        }
    }
}
