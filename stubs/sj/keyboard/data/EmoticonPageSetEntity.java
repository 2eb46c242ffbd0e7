/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): a set of emoticon pages; its
   Builder cuts the emoticon list into pages of line x row cells (one cell less when the delete key
   takes the last one). */
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class EmoticonPageSetEntity<T> extends PageSetEntity<EmoticonPageEntity> {
    private final int mLine;
    private final int mRow;
    private final EmoticonPageEntity.DelBtnStatus mDelBtnStatus;
    private final List<T> mEmoticonList;

    EmoticonPageSetEntity(Builder<T> builder, List<EmoticonPageEntity> pages) {
        super(pages, builder.iconUri);
        this.mLine = builder.line;
        this.mRow = builder.row;
        this.mDelBtnStatus = builder.delBtnStatus;
        this.mEmoticonList = builder.emoticonList;
    }

    public int getLine() {
        return mLine;
    }

    public int getRow() {
        return mRow;
    }

    public EmoticonPageEntity.DelBtnStatus getShowDelBtn() {
        return mDelBtnStatus;
    }

    public List<T> getEmoticonList() {
        return mEmoticonList;
    }

    public static class Builder<T> {
        private int line;
        private int row;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private List<T> emoticonList;
        private PageViewInstantiateListener pageViewInstantiateListener;
        private String iconUri;

        public Builder() {
        }

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus showDelBtn) {
            this.delBtnStatus = showDelBtn;
            return this;
        }

        public Builder<T> setEmoticonList(List<? extends T> emoticonList) {
            this.emoticonList = emoticonList == null ? null : new ArrayList<T>(emoticonList);
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
            this.pageViewInstantiateListener = listener;
            return this;
        }

        public Builder<T> setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public Builder<T> setIconUri(int iconUri) {
            this.iconUri = String.valueOf(iconUri);
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            List<EmoticonPageEntity> pages = new ArrayList<>();
            List<T> all = emoticonList == null ? new ArrayList<>() : emoticonList;
            int perPage = line * row - (delBtnStatus.isShow() ? 1 : 0);
            if (perPage <= 0) {
                perPage = Math.max(1, all.size());
            }
            for (int start = 0; start < all.size(); start += perPage) {
                EmoticonPageEntity<T> page = new EmoticonPageEntity<>();
                page.setLine(line);
                page.setRow(row);
                page.setDelBtnStatus(delBtnStatus);
                page.setEmoticonList(new ArrayList<>(all.subList(start, Math.min(all.size(), start + perPage))));
                page.setIPageViewInstantiateItem(pageViewInstantiateListener);
                pages.add(page);
            }
            return new EmoticonPageSetEntity<>(this, pages);
        }
    }
}
