package com.es.file.explorer.manager;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the clean result card, the empty-state view and the progress image.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
