package com.sina.ggt.httpprovider.data.report

/**
 * Score is kept as text; convert before comparing numerically.
 */
data class HighScore(

        var score: String = "", //	评分
        var name: String = "", //	名称
        var code: String = "", //	代码
        var date: String = "", //	日期
        var company: String = ""//	公司名称
)
