/*
 * Hosts the guide pager. It inflates fragment_guide, binds the pager and the circle indicator with
 * ButterKnife in onViewCreated, and then installs a GuideAdapter with the indicator attached. The
 * bindings are released in onDestroyView.
 */
package com.soltetec.newstar.module.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * 引导页
 */
public class GuideFragment extends NBBaseFragment {

    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setupPager, because viewPager and indicator are null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        setupPager();
    }

    private void setupPager() {
        GuideAdapter adapter = new GuideAdapter();
        viewPager.setAdapter(adapter);
        // The indicator is attached after the adapter is set, so it reads the page count from the
        // adapter.
        indicator.setViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onViewCreated, so this relies on that step having run.
        unbinder.unbind();
    }
}
