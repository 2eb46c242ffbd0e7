/*
 * Base for chart data providers: subclasses build a CombinedData on demand, and notifyChanged
 * tells every registered Observer2 to rebuild.
 */
package com.nortevio.chart.view.adapter;

import android.database.Observable;

import com.selbelor.charting.data.CombinedData;

public abstract class ChartDataSource {
  private final DataObservable observable = new DataObservable();

  public final void notifyChanged() {
    observable.dispatchOnChanged();
  }

  public void registerObserver(Observer2 observer) {
    observable.registerObserver(observer);
  }

  public void unregisterObserver(Observer2 observer) {
    observable.unregisterObserver(observer);
  }

  public abstract CombinedData createData();

  public static abstract class Observer2 {

    public void onChanged() {
      // Do nothing
    }
  }

  static class DataObservable extends Observable<Observer2> {
    public void dispatchOnChanged() {
      // Walking from the end lets an observer unregister itself inside onChanged without the
      // others being skipped.
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).onChanged();
      }
    }
  }
}
