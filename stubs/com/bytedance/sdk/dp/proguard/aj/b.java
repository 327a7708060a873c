// Stand-in for the ByteDance DP news SDK's one-channel news list page (obfuscated names kept): the
// content SDK isn't here, so the list loads no news and shows an empty page.
package com.bytedance.sdk.dp.proguard.aj;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import unnamed.BasePresenter;
import unnamed.ResultError;
import unnamed.VisibleChecker;

public class b extends ResultError {
    public final DPWidgetNewsParams params;
    public VisibleChecker hostVisibility;

    public b(DPWidgetNewsParams params) {
        this.params = params;
    }

    /** Sets how the page asks whether its host is visible. */
    public void O00(VisibleChecker checker) {
        hostVisibility = checker;
    }

    /** Releases the page. */
    public void o0O000() {
        hostVisibility = null;
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }

    @Override
    public Object getLayoutResource() {
        return new FrameLayout(getContext());
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(Bundle bundle) {
    }
}
