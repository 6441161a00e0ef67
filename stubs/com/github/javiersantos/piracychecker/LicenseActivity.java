// Stand-in for PiracyChecker: the licence screen, showing the layout the check was given.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.os.Bundle;

public class LicenseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getIntent().getIntExtra("layout", 0));
    }
}
