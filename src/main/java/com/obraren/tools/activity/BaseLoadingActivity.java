/*
 * Base activity that fills its route-injected fields in onCreate and owns one progress dialog. The
 * dialog is made on first use and reused afterwards. Subclasses show and hide it around their
 * loads, and onDestroy hides it again.
 */
package com.obraren.tools.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/** An activity that takes its route's extras into its @Autowired fields and can show a loading dialog while it fetches data. */
public class BaseLoadingActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate but before the subclass code that follows its own super
        // call, so @Autowired fields are already filled when that code runs.
        ARouter.getInstance().inject(this);
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
