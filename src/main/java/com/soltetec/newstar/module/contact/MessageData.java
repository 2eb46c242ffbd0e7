/*
 * Holds one page of articles as deserialized data: a list of Message entries plus totalNumber.
 * Message adds getters that fall back to defaults when creator, content or categories are missing.
 */
package com.soltetec.newstar.module.contact;

import com.sina.ggt.httpprovider.data.INoproguard;

import java.util.List;

public class MessageData implements INoproguard {

    public List<Message> articleList;
    public int totalNumber;

    public static class Message implements INoproguard {

        public String title = "";
        public String cover = "";
        public String description;
        public List<String> tags;
        public String link;
        public String videoUrl;
        public String videoView = "";
        public boolean shareDisable;
        public long id;
        public String content;
        public long publishTime;
        public String comment;
        public int authorId;
        public long clickNum;
        private Creator creator;
        public String commentFrom;
        private List<MessageTab> categories;
        private MessageTab tab;
        private int isTop;//判断是否置顶

        /**
         * Only the stored value 1 counts as top; 0, 2 or any other value is false.
         */
        public boolean isTop() {
            return isTop == 1;
        }

        /**
         * Returns null whenever categories is null or empty, even if tab was set. Otherwise it
         * caches the first non-null entry in tab; if every entry is null, tab stays null and the
         * list is scanned again on the next call.
         */
        public MessageTab getMessageTab() {
            if (categories == null || categories.isEmpty()) return null;
            if (tab != null) {
                return tab;
            } else {
                for (MessageTab messageTab : categories) {
                    if (messageTab != null) {
                        tab = messageTab;
                        break;
                    }
                }
            }
            return tab;
        }

        public String getAuthorName() {
            // An empty string stands in for a missing creator, while getAuthorImg returns null in
            // that case.
            return creator == null ? "" : creator.nickname;
        }

        public String getAuthorImg() {
            return creator == null ? null : creator.avatarUrl;
        }

        public String getContent() {
            return content == null ? "" : content;
        }


        public static class Creator implements INoproguard {
            public String nickname;
            public String avatarUrl;
        }
    }

}
