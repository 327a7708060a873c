package com.obraren.tools.debug;

import androidx.appcompat.app.AppCompatActivity;

/** The hidden debug screen that the about page opens after ten taps on its version item. */
public class TestDebugActivity extends AppCompatActivity {
}
