/* Stand-in for the ark SDK's page-loading view: a platform spinner. */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CommonPageLoading extends ProgressBar {

    public CommonPageLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
