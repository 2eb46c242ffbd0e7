/* Stand-in for TwinklingRefreshLayout (not served by the registry). */
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
