package com.soltetec.newstar.testing;

import com.soltetec.newstar.provider.framework.NBBaseActivity;

/**
 * A plain app activity (no page of its own) that tests start other screens from.
 */
public class HostActivity extends NBBaseActivity {
}
