package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsAppShareClickListener2 implements View.OnClickListener {
	final CreateSharedPhoto_Activity activity;

	WhatsAppShareClickListener2(final CreateSharedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		try {
			Intent shareIntent = new Intent();
			shareIntent.setType("image/*");
			shareIntent.setAction("android.intent.action.SEND");
			shareIntent.putExtra("android.intent.extra.STREAM", CreateSharedPhoto_Activity.findMediaUri(this.activity.getApplicationContext(), this.activity.savedFile));
			shareIntent.putExtra("android.intent.extra.TEXT", "Developer By : Northwind Studio" + "\n\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
			// Sends only to the package set here. If it is not installed, startActivity throws and
			// the toast shows.
			shareIntent.setPackage("com.whatsapp");
			this.activity.startActivity(shareIntent);
		} catch (Exception e) {
			// Any failure, not just a missing app, shows this short toast.
			Toast.makeText(this.activity.getApplicationContext(), "Sorry!! Required Whatsapp Android Application.", 0).show();
		}
	}
}
