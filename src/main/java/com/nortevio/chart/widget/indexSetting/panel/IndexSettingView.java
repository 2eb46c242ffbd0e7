/*
 * Base for indicator settings panels: it inflates a subclass layout once, wires the confirm,
 * cancel and reset buttons to itself, and colours them from the default chart theme. Confirm first
 * notifies the registered SettingObservers, where subclasses write their params to the indicator
 * config, and then the OnConfirmListener and the SettingListenerRegistrar. Cancel notifies the
 * observers and the registrar, and reset asks the subclass to show its defaults.
 * setSettingChangeListener must run before createView, because subclasses hand settingListener to
 * their buttons inside initViews.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.database.Observable;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.DisplayUtils2;
import com.nortevio.chart.widget.indexSetting.AddOrSubtractButtonLayout;
import com.nortevio.chart.widget.indexSetting.listener.SettingListenerRegistrar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class IndexSettingView implements View.OnClickListener {

    public interface SettingObserver {
        void onConfirmed(IndexSettingView settingView);

        void onCancelled(IndexSettingView settingView);
    }

    /**
     * Holds SettingObservers in registration order; subclasses add theirs in initViews.
     */
    private final SettingObservable observable = new SettingObservable();
    protected Context context;
    private OnConfirmListener confirmListener;

    public void setSettingChangeListener(SettingListenerRegistrar settingChangeListener) {
        this.settingListener = settingChangeListener;
    }

    /**
     * May be null; each use in onClick checks for it first.
     */
    protected SettingListenerRegistrar settingListener;

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The tab strip that opened this panel.
     */
    protected com.nortevio.chart.widget.indexSetting.IndexTabContainer indexContainer;

    public void setIndexContainer(com.nortevio.chart.widget.indexSetting.IndexTabContainer indexContainer) {
        this.indexContainer = indexContainer;
    }

    public final View getRootView() {
        return rootView;
    }

    /**
     * Null until createView has run.
     */
    protected View rootView;
    protected String indexName;
    private View anchorView;
    /**
     * Set on the first createView call, so later calls return without re-inflating or
     * re-registering observers.
     */
    private boolean inflated;

    protected abstract void initViews();

    protected abstract int getLayoutId();

    protected abstract void resetToDefault();

    public abstract void refresh();

    protected IndexSettingView(Context context, String indexName) {
        this.context = context;
        this.indexName = indexName;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The three button ids are distinct, so a click triggers at most one branch.
        if (v.getId() == R.id.btn_confirm) {
            // Observers run before confirmListener, so the config already holds the new params
            // when the listener is told which index changed.
            notifyConfirm();
            if (confirmListener != null) {
                confirmListener.onConfirm(anchorView, indexName);
            }
            if (settingListener != null) {
                settingListener.setListener(AddOrSubtractButtonLayout.SettingAction.SettingConfirm);
            }
        } else if (v.getId() == R.id.btn_cancel) {
            notifyCancel();
            if (settingListener != null) {
                settingListener.setListener(AddOrSubtractButtonLayout.SettingAction.SettingCancel);
            }
        } else if (v.getId() == R.id.btn_reset) {
            // Only the displayed values change here and observers are not notified, so nothing is
            // stored until confirm.
            resetToDefault();
            if (settingListener != null) {
                settingListener.setListener(AddOrSubtractButtonLayout.SettingAction.SettingDefault);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void createView() {
        if (inflated) return;
        inflated = true;

        // Inflated with no parent, so the caller decides where the root view is attached.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        Button confirm = (Button) rootView.findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(this);
        Button cancel = (Button) rootView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(this);
        Button reset = (Button) rootView.findViewById(R.id.btn_reset);
        reset.setOnClickListener(this);

        // Runs after the three buttons are wired and after rootView is set; subclasses rely on
        // rootView for their own lookups.
        initViews();

        ChartTheme.ToolbarColors colors = ChartTheme.defaultTheme.toolbarColors;
        rootView.setBackgroundColor(colors.pressedBackground);
        ((TextView) rootView.findViewById(R.id.tv_index_name)).setTextColor(colors.textColor);
        // A 5 dp radius, converted to pixels for the current display and shared by all three
        // button backgrounds.
        float radius = DisplayUtils2.dpToPx(context.getResources(), 5.0F);

        PaintDrawable shape = new PaintDrawable(colors.borderColor);
        shape.setCornerRadius(radius);
        reset.setBackgroundDrawable(shape);
        reset.setTextColor(colors.pressedTextColor);

        shape = new PaintDrawable(colors.hintColor);
        shape.setCornerRadius(radius);
        confirm.setBackgroundDrawable(shape);
        confirm.setTextColor(colors.accentColor);

        shape = new PaintDrawable(colors.disabledTextColor);
        shape.setCornerRadius(radius);
        cancel.setBackgroundDrawable(shape);
        cancel.setTextColor(colors.highlightTextColor);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void addObserver(SettingObserver panelObserver) {
        // The platform Observable throws on a null observer or on one that is already registered.
        observable.registerObserver(panelObserver);
    }

    public void removeObserver(SettingObserver panelObserver) {
        observable.unregisterObserver(panelObserver);
    }

    public void notifyConfirm() {
        observable.notifyConfirmed();
    }

    public void notifyCancel() {
        observable.notifyCancelled();
    }

    public interface OnConfirmListener {
        void onConfirm(View anchor, String indexName);
    }

    public final class SettingObservable extends Observable<SettingObserver> {
        public void notifyConfirmed() {
            // Iterates by index over the platform's observer list, in registration order.
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onConfirmed(self());
            }
        }

        public void notifyCancelled() {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onCancelled(self());
            }
        }
    }

    /**
     * Lets the inner class pass the enclosing panel to observers.
     */
    private IndexSettingView self() {
        return this;
    }
}
