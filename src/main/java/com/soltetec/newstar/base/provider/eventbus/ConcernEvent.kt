/*
 * Event describing a follow-state change. Its several constructors each fill a different subset of
 * fields, and any field they skip keeps its default. concernStatus reports following only when
 * isConcern equals CONCERN.
 */
package com.soltetec.newstar.base.provider.eventbus

import com.sina.ggt.httpprovider.data.INoproguard

class ConcernEvent : INoproguard {


    companion object {
        //关注
        const val CONCERN = 1
        //取消关注
        const val DIS_CONCERN = 0

        /**
         * 我的关注列表
         */
        const val MY_FOCUS = "myFocus"
    }

    var code: String? = null
    private var baseConcern: Long = 0L
    var refType: Int = 0
    /**
     * 关注=1 取消关注=0
     */
    var isConcern: Int = 0
    var tag = 0

    /**
     * The source initializer below runs before this constructor body, so the passed source
     * replaces the empty default.
     */
    constructor(code: String?, isConcern: Int, source: String) {
        this.code = code
        this.isConcern = isConcern
        this.source = source
    }

    constructor(code: String?, isConcern: Int) {
        this.code = code
        this.isConcern = isConcern
    }

    constructor(isConcern: Int) {
        this.isConcern = isConcern
    }

    constructor(code: String?) {
        this.code = code
    }

    constructor(code: String?, isConcern: Int, tag: Int) {
        this.code = code
        this.isConcern = isConcern
        this.tag = tag
    }

    /**
     * Only this constructor sets baseConcern, and that field has no accessor.
     */
    constructor(code: String?, baseConcern: Long, refType: Int, isConcern: Int) {
        this.code = code
        this.baseConcern = baseConcern
        this.refType = refType
        this.isConcern = isConcern
    }

    private var source: String = ""


    fun getSource(): String {
        return source
    }

    fun setSource(source: String) {
        this.source = source
    }

    /**
     * Any value other than 1, including the default 0, counts as not following.
     */
    fun concernStatus() = isConcern == CONCERN
}
