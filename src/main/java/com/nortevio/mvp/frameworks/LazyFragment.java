package com.nortevio.mvp.frameworks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns resume, pause, hidden and user visible hint events into single visible and invisible
 * transitions, with a one time load and release.
 */
public abstract class LazyFragment<T extends VisiblePresenter> extends BaseFragment<T> {

  private boolean isFirstLoad = true;
  // Prevent initial stop (resume) event trigger invisibility
  private boolean isFirstStop = true;
  // Whether the page is currently marked visible
  private boolean isVisibleToUser = false;

  /** For listening to the parent Fragment Visibility state */
  private List<VisibilityListener> visibilityListeners = new ArrayList<>();
  private VisibilityListener parentVisibilityListener = new VisibilityListener() {
    @Override public void onPanelToggled(boolean isVisible) {
      onVisibilityChanged(isVisible);
    }
  };

  private interface VisibilityListener {
    void onPanelToggled(boolean isVisible);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Flags are reset on each view creation, so a recreated view loads its data again on the next
    // visible transition.
    isFirstLoad = true;
    isFirstStop = true;
    isVisibleToUser = false;
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Duplicate registrations are ignored so a child is notified once per change.
   */
  final void addVisibilityListener(VisibilityListener listener) {
    if (!visibilityListeners.contains(listener)) {
      visibilityListeners.add(listener);
    }
  }

  final void removeVisibilityListener(VisibilityListener listener) {
    visibilityListeners.remove(listener);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    onOpen();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onClose();
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private void onOpen() {
    Fragment parentFrag = getParentFragment();
    // The parent must be this package's LazyFragment type to register.
    if (parentFrag != null && parentFrag instanceof LazyFragment) {
      ((LazyFragment) parentFrag).addVisibilityListener(parentVisibilityListener);
    }
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private void onClose() {
    Fragment parentFrag = getParentFragment();
    if (parentFrag != null && parentFrag instanceof LazyFragment) {
      ((LazyFragment) parentFrag).removeVisibilityListener(parentVisibilityListener);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resume and pause feed the same path as hidden and hint changes; repeated events are filtered
    // by isVisibleToUser.
    onVisibilityChanged(true);
  }

  @Override
  public void onPause() {
    super.onPause();
    onVisibilityChanged(false);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    onVisibilityChanged(isVisibleToUser);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    onVisibilityChanged(!hidden);
  }

  /**
   * Determine whether the parent Fragment is visible
   */
  private boolean isParentVisible() {
    Fragment parentFrag = getParentFragment();
    // Every ancestor must be shown and have a true user visible hint, and so must this fragment
    // itself.
    while (parentFrag != null) {
      if (parentFrag.isHidden() || !parentFrag.getUserVisibleHint()) {
        return false;
      }
      parentFrag = parentFrag.getParentFragment();
    }

    return !isHidden() && getUserVisibleHint();
  }

  public void onVisibilityChanged(final boolean isVisible) {
    // Ignore while there is no view
    if (getView() == null) {
      return;
    }

    if (isVisible) {
      // A visible event while an ancestor is hidden is ignored; the parent listener retries when
      // the parent becomes visible.
      if (!this.isVisibleToUser && isParentVisible()) { // Mark visible
        if (this.isFirstLoad) {
          this.isFirstLoad = false;
          onFirstVisible();
        } else {
          onVisible();
        }
        this.isVisibleToUser = isVisible;

        notifyListeners(isVisible);
      }
    } else {
      if (this.isVisibleToUser) { // Mark invisible
        // The first time the page becomes invisible its data is released
        if (this.isFirstStop) {
          this.isFirstStop = false;

          onBecomeInvisible();
        } else {
          onInvisible();
        }
        notifyListeners(isVisible);
      }
      // Set even when already invisible, so the stored state always ends false here.
      this.isVisibleToUser = isVisible;
    }
  }

  private void notifyListeners(boolean isVisible) {
    for (VisibilityListener listener : visibilityListeners) {
      listener.onPanelToggled(isVisible);
    }
  }

  /**
   * loadData runs before onVisible, so the first visible transition calls presenter.onFirstVisible
   * and then presenter.setVisible.
   */
  private void onFirstVisible() {
    loadData();
    onVisible(); // Indicates that it is also visible for the first time
  }

  /**
   * On the first hide only, setInvisible runs and then onFirstInvisible releases data.
   */
  private void onBecomeInvisible() {
    onInvisible();
    releaseData();
  }

  // Subclasses can override as needed
  protected void loadData() {
    if (presenter != null) {
      presenter.onFirstVisible();
    }
  }

  // Called every time the page becomes visible, including the first time
  protected void onVisible() {
    if (presenter != null) {
      presenter.setVisible();
    }
  }

  // Releases the data of the current page
  protected void releaseData() {
    if (presenter != null) {
      presenter.onFirstInvisible();
    }
  }

  // Called every time the page becomes invisible
  protected void onInvisible() {
    if (presenter != null) {
      presenter.setInvisible();
    }
  }
}
