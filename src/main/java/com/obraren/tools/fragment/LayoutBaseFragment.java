/*
 * Fragment base that inflates getLayoutId into rootView and drives its two hooks from onResume and
 * from setUserVisibleHint, which a pager adapter calls as pages come and go. Both paths meet in
 * showPage. showPage needs a live view and a true hint, fetches once per view, and calls onVisible
 * every time. onDestroyView clears the view and the fetch flag, so a recreated view fetches again.
 */
package com.obraren.tools.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment built from one layout. Its data is fetched once, the first time the page shows
 * ({@link #lazyFetchData()}); {@link #onVisible()} runs each time it shows after that.
 */
public abstract class LayoutBaseFragment extends BaseFragment {

    public View rootView;
    private boolean dataFetchStarted;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    /** Fetches the page's data; runs once, when the page first shows. */
    public void lazyFetchData() {
    }

    /** Runs each time the page shows. */
    public void onVisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showPage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onResume is skipped here; onResume then shows the page
        // itself.
        if (isVisibleToUser && isResumed()) {
            showPage();
        }
    }

    private void showPage() {
        // Off-screen pager pages are resumed with a false hint, so they wait here until the user
        // swipes them in. A fragment outside a pager keeps the default true hint.
        if (rootView == null || !getUserVisibleHint()) {
            return;
        }
        if (!dataFetchStarted) {
            dataFetchStarted = true;
            lazyFetchData();
        }
        onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingDialog();
        rootView = null;
        dataFetchStarted = false;
    }

    /** Whether the page's view is up and the user sees it. */
    public boolean isPageReady() {
        // Adds isResumed and the pager flag to the checks that showPage makes.
        return rootView != null && isResumed() && getUserVisibleHint() && pageVisible;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public void showLoadingDialog() {
        // Does nothing when the fragment is detached or its activity is finishing. The dialog is
        // made once and then reused.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
