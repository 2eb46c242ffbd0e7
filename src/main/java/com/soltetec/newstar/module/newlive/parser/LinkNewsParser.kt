/*
 * Parses a JSON string into a LinkNewsModel with Gson, and returns a new default model if parsing
 * throws.
 */
package com.soltetec.newstar.module.newlive.parser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sina.ggt.httpprovider.data.LinkNewsModel

/**
 * desc:解析接口返回数据
 */
class LinkNewsParser {
    companion object {
        fun parse(json: String?): LinkNewsModel {
            var model: LinkNewsModel
            try {
                model = Gson().fromJson(json, LinkNewsModelTypeToken().type)
            } catch (e: Exception) {
                model = LinkNewsModel()
            }
            return model
        }
    }

    /**
     * Subclassing TypeToken records LinkNewsModel as the type Gson should build.
     */
    private class LinkNewsModelTypeToken : TypeToken<LinkNewsModel>()
}
