package com.soltetec.newstar.module.news

/** The news list model that the headline news pages name NewsModel. */
typealias NewsModel = NewsListPresenter
