/*
 * Click handler that finishes the Exitactivity it holds, closing that screen when tapped.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class ExitFinishListener implements View.OnClickListener {

    final Exitactivity exitactivity;

    ExitFinishListener(Exitactivity activity) {
        exitactivity = activity;
    }

    @Override
    public void onClick(View view) {
        exitactivity.finish();
    }
}
