/* Stand-in for SmartRefreshLayout 1.x (not served by the registry): what a header is given to
   reach its layout. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
