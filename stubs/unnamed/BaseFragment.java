// Stand-in for the ByteDance DP news SDK's base fragment (moved into this package): one page that
// lives in an androidx fragment (getFragment) or a platform one (getFragment2), made on first use,
// which hand their lifecycle on to the onFragment* hooks; initData runs on create, initView on the
// view that getLayoutResource names (a layout id or a View).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The page counts as visible until a host reports it hidden or not visible to the user; findView
 * and setLuckView need the root view that createView sets.
 */
public abstract class BaseFragment {
    public Fragment supportFragment;
    public android.app.Fragment appFragment;
    public BasePresenter presenter;
    private View rootView;
    private Bundle savedState;
    private boolean hidden;
    private boolean userVisible = true;

    public abstract BasePresenter providePresenter();

    public abstract Object getLayoutResource();

    public abstract void initView(View view);

    public abstract void initData(Bundle bundle);

    public Fragment getFragment() {
        if (supportFragment == null) {
            SupportHost host = new SupportHost();
            host.page = this;
            supportFragment = host;
        }
        return supportFragment;
    }

    public android.app.Fragment getFragment2() {
        if (appFragment == null) {
            AppHost host = new AppHost();
            host.page = this;
            appFragment = host;
        }
        return appFragment;
    }

    public boolean isSupportFragment() {
        return supportFragment != null;
    }

    public Activity getHostActivity() {
        if (supportFragment != null) {
            return supportFragment.getActivity();
        }
        return appFragment == null ? null : appFragment.getActivity();
    }

    public Context getContext() {
        return getHostActivity();
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public Bundle getSavedState() {
        return savedState;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public void setLuckView(View view) {
        if (view != null) {
            ((ViewGroup) rootView).addView(view);
        }
    }

    public boolean isFragmentVisible() {
        return userVisible && !hidden;
    }

    public void onFragmentHiddenChanged(boolean hidden) {
        this.hidden = hidden;
    }

    public void setFragmentUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
    }

    public void onFragmentStart() {
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    public void onFragmentDestroy() {
    }

    public void refresh() {
    }

    public void scrollToTop() {
    }

    public void destroy() {
    }

    void create(Bundle state) {
        savedState = state;
        presenter = providePresenter();
        initData(state);
    }

    View createView(LayoutInflater inflater, ViewGroup container) {
        Object layout = getLayoutResource();
        // A layout id must be an Integer, because any value that is neither a View nor an Integer
        // fails the cast here.
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initView(rootView);
        return rootView;
    }

    public static class SupportHost extends Fragment {
        BaseFragment page;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            page.create(state);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return page.createView(inflater, container);
        }

        @Override
        public void onStart() {
            super.onStart();
            page.onFragmentStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onFragmentResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            page.onFragmentPause();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            page.onFragmentHiddenChanged(hidden);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            page.setFragmentUserVisibleHint(isVisibleToUser);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.onFragmentDestroy();
        }
    }

    public static class AppHost extends android.app.Fragment {
        BaseFragment page;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            page.create(state);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return page.createView(inflater, container);
        }

        @Override
        public void onStart() {
            super.onStart();
            page.onFragmentStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onFragmentResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            page.onFragmentPause();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            page.onFragmentHiddenChanged(hidden);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            page.setFragmentUserVisibleHint(isVisibleToUser);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.onFragmentDestroy();
        }
    }
}
