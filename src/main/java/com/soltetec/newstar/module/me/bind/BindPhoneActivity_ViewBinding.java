/*
 * Binds the views of the bind-phone screen onto fields of its activity and routes clicks on the
 * get-code and login views to the activity's handlers. The constructor looks up each view in the
 * given source view and fails if an id is missing. It keeps the two clickable views so their
 * listeners can be removed later. unbind reverses all of this and may be called only once; a
 * second call throws.
 */
package com.soltetec.newstar.module.me.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.mars.R;
import com.soltetec.newstar.support.widget.SeparatorPhoneEditView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * Held only so unbind can detach the click listener; the matching target field is nulled
     * separately.
     */
    private View getCodeButton;
    private View loginButton;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // Mixes R.id from com.soltetec.newstar with the title bar's com.soltetec.mars.R; the ids must
        // exist in the layout that is bound.
        target.phoneView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.et_phone, "field 'phoneView'", SeparatorPhoneEditView.class);
        target.codeView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.et_verify_code, "field 'codeView'", EditText.class);
        // This view is both stored in a field and given a click listener, so it is looked up once,
        // and the description names both uses for the missing-view error.
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.tv_get_code, "field 'getCodeView' and method 'onGetCodeClick'");
        target.getCodeView = Utils.castView(view, com.soltetec.newstar.R.id.tv_get_code, "field 'getCodeView'", TextView.class);
        getCodeButton = view;
        // ButterKnife's debouncing listener ignores a click that comes right after another, so a
        // double tap triggers onGetCodeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onGetCodeClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.tv_login, "field 'bindView' and method 'onLoginClick'");
        target.bindView = Utils.castView(view, com.soltetec.newstar.R.id.tv_login, "field 'bindView'", TextView.class);
        loginButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLoginClick(clickedView);
            }
        });
        target.tvTopWelcome = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_top_welcome, "field 'tvTopWelcome'", TextView.class);
        target.tvTopPrompt = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_top_prompt, "field 'tvTopPrompt'", TextView.class);
        target.llUserProtocol = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_user_protocol, "field 'llUserProtocol'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // this.target is nulled right after this check, so a second unbind call fails here instead
        // of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.phoneView = null;
        target.codeView = null;
        target.getCodeView = null;
        target.bindView = null;
        target.tvTopWelcome = null;
        target.tvTopPrompt = null;
        target.llUserProtocol = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, which
        // they reach through the captured target.
        getCodeButton.setOnClickListener(null);
        getCodeButton = null;
        loginButton.setOnClickListener(null);
        loginButton = null;
    }
}
