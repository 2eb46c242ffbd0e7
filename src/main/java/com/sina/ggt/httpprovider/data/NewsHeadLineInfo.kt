/*
 * title comes through the constructor and newsId is set afterwards.
 */
package com.sina.ggt.httpprovider.data

/**
 * One headline of the hot-article list: the article id that opens it and its title.
 */
class NewsHeadLineInfo(var title: String = "") {
    var newsId: String = ""
}
