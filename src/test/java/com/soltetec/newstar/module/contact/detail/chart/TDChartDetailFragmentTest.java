/*
 * Adds a TDChartDetailFragment for Pt(T+D) to a bare FragmentActivity before any contract info has
 * been fetched. It checks that the fragment reaches the resumed state without adding a child
 * fragment under the tag avg_chart_fragment.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TDChartDetailFragmentTest {

    /** A T+D chart for an instrument with no contract info cached yet opens, without a chart. */
    @Test
    public void aChartForAnInstrumentWithoutContractInfoOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TDChartDetailFragment chart = TDChartDetailFragment.newInstance("Pt(T+D)");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chart).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(chart.isResumed());
        // The tag must match the one the fragment gives its child chart. A null lookup means no
        // chart was added.
        assertNull(chart.getChildFragmentManager().findFragmentByTag("avg_chart_fragment"));
    }
}
