/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): one page of the keyboard, which
   makes its view through a PageViewInstantiateListener. */
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class PageEntity<T extends PageEntity> {
    protected View mRootView;
    protected PageViewInstantiateListener mPageViewInstantiateListener;

    public void setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
        this.mPageViewInstantiateListener = listener;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        this.mRootView = rootView;
    }

    @SuppressWarnings("unchecked")
    public View instantiateItem(ViewGroup container, int position, T pageEntity) {
        if (mPageViewInstantiateListener != null) {
            return mPageViewInstantiateListener.instantiateItem(container, position, pageEntity);
        }
        return getRootView();
    }
}
