package com.obraren.tools.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that can show a loading dialog while it fetches data. */
public class BaseLoadingActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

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
