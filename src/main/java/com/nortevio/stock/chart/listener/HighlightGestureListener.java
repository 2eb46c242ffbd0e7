/*
 * Turns MPAndroidChart gesture callbacks into a press-and-hold highlight mode and sends highlight
 * events to registered HighlightObserver instances. A long press during a gesture that did not
 * follow a double tap starts highlighting. From then on, every translate event is forwarded as a
 * highlight position. The highlight is cleared when the gesture ends or, if resetImmediately is
 * false, three seconds later on the main thread through an RxJava timer, which a new gesture
 * cancels. Single taps go to highlightListener and double taps to tapListener, while stateListener
 * hears when highlighting starts and ends.
 */
package com.nortevio.stock.chart.listener;

import android.database.Observable;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;

import java.util.concurrent.TimeUnit;

public class HighlightGestureListener implements com.github.mikephil.charting.listener.OnChartGestureListener {
  public interface HighlightObserver {
    void onHighlight(MotionEvent event);
    void onClear();
  }

  /**
   * Observer list built on android.database.Observable. Registering uses the base class, which
   * rejects null and duplicate observers. Removing goes through removeObserver, which ignores null
   * and unknown observers instead of throwing.
   */
  public final class HighlightObservable extends Observable {

    @Override public void unregisterObserver(Object observer) {
      removeObserver((HighlightObserver) observer);
    }

    public void dispatchHighlight(MotionEvent event) {
      for (int i = 0; i < mObservers.size(); i++) {
        ((HighlightObserver) mObservers.get(i)).onHighlight(event);
      }
    }

    public void dispatchClear() {
      for (int i = 0; i < mObservers.size(); i++) {
        ((HighlightObserver) mObservers.get(i)).onClear();
      }
    }

    public void removeObserver(HighlightObserver observer) {
      if (observer == null) {
        return;
      }
      // Locks the same list that the base class synchronizes on when registering.
      synchronized (mObservers) {
        int index = mObservers.indexOf(observer);
        if (index == -1) {
          return;
        }
        mObservers.remove(index);
    }
  }

  }

  private ChartTapListener tapListener;
  private HighlightStateListener stateListener;

  private rx.Subscription clearTimer;

  private boolean resetImmediately = true;

  private boolean notifyEnabled = true;

  private final HighlightObservable observable = new HighlightObservable();

  /**
   * True from the start of a gesture that did not follow a double tap; long-press highlighting
   * needs it.
   */
  private boolean scrolled;
  /**
   * Set by a double tap and cleared at gesture end.
   */
  private boolean tapped;
  private boolean highlighting;

  public void setResetImmediately(boolean reset) {
    this.resetImmediately = reset;
  }

  private HighlightListener highlightListener;

  public void setHighlightListener(HighlightListener listener) {
    this.highlightListener = listener;
  }

  @Override public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastGesture) {
    // After a double tap, the next gesture start leaves scrolled false, so a long press cannot
    // start a highlight until a gesture end clears tapped.
    if (!tapped) {
      scrolled = true;
    }
    // A pending delayed clear is cancelled and run at once, so a touch during the three-second
    // wait drops the old highlight immediately.
    if (clearTimer != null && !clearTimer.isUnsubscribed()) {
      clearTimer.unsubscribe();
      clearHighlight();
    }
  }

  @Override public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastGesture) {
    scrolled = false;
    tapped = false;

    if (resetImmediately) {
      clearHighlight();
      return;
    }

    // Only one timer is kept; replacing it makes the three seconds count from the latest gesture
    // end.
    if (clearTimer != null && !clearTimer.isUnsubscribed()) {
      clearTimer.unsubscribe();
    }

    clearTimer = rx.Observable.timer(3L, TimeUnit.SECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<Long>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
      }

      @Override public void onNext(Long tick) {
        clearHighlight();
      }
    });
  }

  @Override public void onChartLongPressed(MotionEvent me) {
    // The highlighting check lets a highlight start only once, however many long presses follow.
    if (scrolled && !highlighting) {
      highlighting = true;
      notifyHighlight(me);
      if (stateListener != null) {
        stateListener.onHighlightStart();
      }
    }
  }

  @Override public void onChartDoubleTapped(Chart chart, MotionEvent me) {
    tapped = true;
    scrolled = false;
    if (tapListener != null) {
      tapListener.onDoubleTap(chart, me);
    }
  }

  @Override
  public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
  }

  @Override public void onChartFling(MotionEvent me, MotionEvent lastOne, float velocityX, float velocityY) {
  }

  @Override
  public void onChartTranslate(MotionEvent me,
                  BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
    // Outside highlight mode, translate events are ignored by this listener.
    if (highlighting) {
      notifyHighlight(me);
    }
  }

  @Override
  public void onChartScale(MotionEvent me, float scaleX, float scaleY,
                  BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
  }

  @Override public void onChartSingleTapped(Chart chart, MotionEvent me) {
    // With resetImmediately set, the highlight is already gone after each gesture, so a tap only
    // needs to clear it in delayed mode.
    if (!resetImmediately) clearHighlight();
    if (highlightListener != null) {
      highlightListener.onHighlight(me);
    }
  }

  public void addObserver(HighlightObserver observer) {
    observable.registerObserver(observer);
  }

  public void removeObserver(HighlightObserver observer) {
    observable.removeObserver(observer);
  }

  private void notifyHighlight(MotionEvent event) {
    // When notification is off, highlighting and onHighlightStart still happen; only the dispatch
    // to observers is skipped.
    if (!notifyEnabled) {
      return;
    }
    if (!highlighting) {
      return;
    }
    observable.dispatchHighlight(event);
  }

  /**
   * Sends onClear and onHighlightEnd even when no highlight was active, e.g. after every gesture
   * in resetImmediately mode.
   */
  public void clearHighlight() {
    if (observable != null) {
      highlighting = false;
      observable.dispatchClear();
      if (stateListener != null) {
        stateListener.onHighlightEnd();
      }
    }
  }

  public void setTapListener(ChartTapListener listener) {
    this.tapListener = listener;
  }

  public void setStateListener(HighlightStateListener listener) {
    this.stateListener = listener;
  }

  public void setNotifyEnabled(boolean notify) {
    this.notifyEnabled = notify;
  }
}
