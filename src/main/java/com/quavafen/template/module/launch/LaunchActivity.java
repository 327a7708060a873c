/*
 * Shows the launch layout and places the weather home fragment into its container once.
 */
package com.quavafen.template.module.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.weather.R;

/** The launcher screen; it hosts the weather home in its container. */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.launch_container, new GreatWeatherFragment())
                    .commit();
        }
    }
}
