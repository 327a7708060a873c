/*
 * Adds nothing to RelativeLayout; having only the attribute-set constructor, it can be inflated
 * from XML but has no one-argument constructor for building it in code.
 */
package com.obraren.weather.view.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The weather header's panel, whose background follows the weather. */
public class ShadowRelativeLayout extends RelativeLayout {

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
