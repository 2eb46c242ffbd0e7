/*
 * Copies views from an inflated settings screen into the activity's fields and later clears them.
 * The constructor looks up the title bar, sliding tab strip and view pager by id under the given
 * root and stores each one in the activity. unbind drops them and the target, and works once per
 * binding.
 */
package com.soltetec.newstar.module.quote.setting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.mars.R;
import com.soltetec.newstar.module.quote.setting.view.OptionalStockSettingTitleBar;

public class OptionalStockSettingActivity_ViewBinding implements Unbinder {

    private OptionalStockSettingActivity target;

    public OptionalStockSettingActivity_ViewBinding(OptionalStockSettingActivity optionalStockSettingActivity, View view) {
        this.target = optionalStockSettingActivity;
        // Each lookup throws if the id is missing under the root or the view has another class.
        // The quoted field name is only used in that error message.
        optionalStockSettingActivity.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", OptionalStockSettingTitleBar.class);
        optionalStockSettingActivity.tabLayoutOptionalSetting = Utils.findRequiredViewAsType(view, com.soltetec.newstar.R.id.tab_layout_optional_setting, "field 'tabLayoutOptionalSetting'", SlidingTabLayout.class);
        optionalStockSettingActivity.viewPagerOptionalSetting = Utils.findRequiredViewAsType(view, com.soltetec.newstar.R.id.view_pager_optional_setting, "field 'viewPagerOptionalSetting'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OptionalStockSettingActivity optionalStockSettingActivity = this.target;
        if (optionalStockSettingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first means a second unbind hits the null check above and
            // throws.
            this.target = null;
            optionalStockSettingActivity.titleBar = null;
            optionalStockSettingActivity.tabLayoutOptionalSetting = null;
            optionalStockSettingActivity.viewPagerOptionalSetting = null;
        }
    }
}
