package com.nortevio.stock.chart.view.adapter;

import android.database.Observable;

import com.github.mikephil.charting.data.CombinedData;

abstract public class ChartAdapterBase {

    private final DataObservable observable = new DataObservable();
    /**
     * You must call this method after you changed he data of adapter.
     *
     */
    public final void notifyChanged() {
        observable.dispatchChanged();
    }

    public void registerObserver(ChangeObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterObserver(ChangeObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Builds the chart data from the adapter's current state.
     */
    abstract public CombinedData buildChartData();

    abstract static public class ChangeObserver {
        public void onChanged() {
            // Do nothing
        }
    }

    static class DataObservable extends Observable<ChangeObserver> {
        /**
         * Invokes {@link ChangeObserver#onChanged} on each observer,
         * the last registered one first.
         */
        public void dispatchChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }
}
