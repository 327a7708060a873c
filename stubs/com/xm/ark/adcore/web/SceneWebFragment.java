/* Stand-in for the ark SDK's web-page fragment: one web view that loads the URL it is given. */
package com.xm.ark.adcore.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obraren.weather.R;

import unnamed.UrlArgs;

public class SceneWebFragment extends Fragment {

    private UrlArgs urlArgs;

    public void applyUrlArgs(UrlArgs urlArgs) {
        this.urlArgs = urlArgs;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SceneSdkWebView webView = new SceneSdkWebView(inflater.getContext());
        webView.setId(R.id.sign_fuli_webview);
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initData() {
        SceneSdkWebView webView = (SceneSdkWebView) findViewById(R.id.sign_fuli_webview);
        if (webView != null && urlArgs != null) {
            webView.loadUrl(urlArgs.url);
        }
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }
}
