package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;

class ExitToStartListener implements View.OnClickListener {

    final Exitactivity exitactivity;

    ExitToStartListener(Exitactivity activity) {
        exitactivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(exitactivity, Starting_Activity.class);
        // The start screen opens on a cleared task; this activity is finished afterwards either way.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        exitactivity.startActivity(intent);
        exitactivity.finish();
    }
}
