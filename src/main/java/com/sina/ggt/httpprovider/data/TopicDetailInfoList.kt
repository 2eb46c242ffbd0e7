/*
 * Holds a nullable list of topic detail items in one wrapper.
 */
package com.sina.ggt.httpprovider.data

class TopicDetailInfoList(val newsList: List<TopicDetailInfo>?)
