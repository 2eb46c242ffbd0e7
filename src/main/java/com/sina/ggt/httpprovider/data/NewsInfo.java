/*
 * News page read by Gson. JSON "list" fills the news ArrayList of nested News items, alongside
 * totalNumber. Each News holds display, source and counter fields, and JSON "color" fills its
 * HighLight value.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.HighLight;

import java.util.ArrayList;
import java.util.List;

public class NewsInfo {

    @SerializedName(value = "list")
    public ArrayList<News> news;

    public int totalNumber;

    public static class News {

        public int isTop;

        public String title;

        public String cover;

        public int id;

        @SerializedName(value = "color")
        public HighLight highLight;

        public String exExchange;

        public String exSymbol;

        /**
         * Typed Object, so Gson fills it with whatever generic form the JSON holds, such as a
         * Double for a number, a String, or a map. Callers must check the type before using it.
         */
        public Object sourceType;

        public String comment;

        public String exName;

        public String exMarket;

        public int clickNum;

        public int status;

        public String exEi;

        public String authorId;

        public String content;

        public List<Integer> categoryIds;

        public String contentCover;

        public List<String> tags;

        public String description;

        public String exCode;

        public int fakeClickNum;

        public int videoView;

        public String extra;

        public long commentTime;

        public String link;

        public long setTopTime;

        public String videoUrl;

        public int likeNum;

        public boolean isBroadcast;

        public boolean exIsFromSina;

        public long publishTime;


    }
}
