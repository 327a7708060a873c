package com.obraren.weather;

import com.obraren.tools.activity.BaseLoadingActivity;

/** The 15-day screen, which the life-index grid tells apart from the weather home. */
public class Weather15DayActivity extends BaseLoadingActivity {
}
