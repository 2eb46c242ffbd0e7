/* Stand-in for FlycoTabLayout (not served by the registry): told when a tab is picked. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
