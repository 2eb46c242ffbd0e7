/*
 * Callback pair for the start and stop of a load.
 */
package fc.recycleview.adapter;

/**
 * 加载回调
 */
public interface LoadCallback {
    void onStop();

    void onStart();
}
