/*
 * Fragment presenter with a visibility flag that LazyFragment sets and clears. isReady requires
 * both an active lifecycle and visibility. The first-visible and first-invisible hooks are empty
 * by default.
 */
package com.nortevio.mvp.frameworks;

import com.nortevio.mvp.frameworks.model.Model;
import com.nortevio.mvp.frameworks.presenter.FragmentPresenter;
import com.nortevio.mvp.frameworks.view.MvpView;

public abstract class VisiblePresenter<M extends Model, V extends MvpView>
    extends FragmentPresenter<M, V> {
  /**
   * False until setVisible is called.
   */
  private boolean visible;
  public VisiblePresenter(M model, V mvpView) {
    super(model, mvpView);
  }

  public boolean isReady(){
    return isLifecycleActive() && visible;
  }

  public void setVisible() {
    visible = true;
  }

  public void setInvisible() {
    visible = false;
  }

  public void onFirstVisible() {}

  public void onFirstInvisible() {}
}
