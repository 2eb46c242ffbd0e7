/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): a set of pages with its tab icon. */
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

public class PageSetEntity<T extends PageEntity> {
    protected final List<T> mPageEntityList;
    protected final String mIconUri;

    PageSetEntity(List<T> pages, String iconUri) {
        this.mPageEntityList = pages;
        this.mIconUri = iconUri;
    }

    public List<T> getPageEntityList() {
        return mPageEntityList;
    }

    public int getPageCount() {
        return mPageEntityList == null ? 0 : mPageEntityList.size();
    }

    public String getIconUri() {
        return mIconUri;
    }

    static <E> List<E> newList() {
        return new ArrayList<>();
    }
}
