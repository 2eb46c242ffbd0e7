/*
 * Provides fixed sample data: a sample Stock, and lists of HighScore, EmotionTurn and
 * EmotionTurnYear. Most lists are wrapped in a Result with code 1 and emitted once through an
 * RxJava 1 Observable. Every call builds new objects, so a caller can change what it gets without
 * affecting later calls. randomScores supplies thirty random whole-number values.
 */
package com.soltetec.newstar.provider.mock

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.report.EmotionTurn
import com.sina.ggt.httpprovider.data.report.EmotionTurnYear
import com.sina.ggt.httpprovider.data.report.HighScore
import rx.Observable
import java.util.Random

object MockData {
val tencent: Stock
    get() {
        val tencent = Stock()
        tencent.name = "腾讯控股"
        tencent.exchange = "HKEX"
        tencent.market = "HKSE"
        tencent.symbol = "00700"
        return tencent
    }

fun mockHighScores(): Observable<Result<*>> {
    val result = Result<List<HighScore>>()
    result.code = 1
    val highScores = ArrayList<HighScore>()

    highScores.add(HighScore("1.68", "浙江联合", "000760", "2018-06-11", "国信证券"))
    highScores.add(HighScore("1.78", "白云机场", "000760", "2018-06-11", "中信证券"))
    highScores.add(HighScore("1.68", "浙江联合浙江联合", "000760", "2018-06-11", "国信证券国信证券"))
    highScores.add(HighScore("1.68", "白云机场白云机场", "000760", "2018-06-11", "中信证券中信证券"))
    result.data = highScores
    // Observable.just emits this single Result and then completes.
    return Observable.just(result)
}

fun mockEmotionTurns(): Observable<Result<*>> {
    val result = Result<List<EmotionTurn>>()
    result.code = 1
    val highScores = ArrayList<EmotionTurn>()

    highScores.add(EmotionTurn("2018-06-11", "浙江联合", "000760", "1.68", "1。78"))
    highScores.add(EmotionTurn("2018-06-11", "浙江联合", "000760", "1.68", "1。78"))
    highScores.add(EmotionTurn("2018-06-11", "白云机场", "000760", "1.68", "1。78"))
    highScores.add(EmotionTurn("2018-06-11", "白云机场", "000760", "1.68", "1。78"))
    highScores.add(EmotionTurn("2018-06-11", "浙江联合浙江联合", "000760", "1.68", "1。78"))
    highScores.add(EmotionTurn("2018-06-11", "浙江联合浙江联合", "000760", "1.68", "1。78"))
    highScores.add(EmotionTurn("2018-06-11", "白云机场白云机场", "000760", "1.68", "1。78"))
    result.data = highScores
    return Observable.just(result)
}

/**
 * Returns the bare list, unlike the other mock methods; mockEmotionTurnYearResult adds the Result
 * wrapper.
 */
fun mockEmotionTurnYears(): List<EmotionTurnYear> {
    val emotionTurnYears = ArrayList<EmotionTurnYear>()
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "金叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "死叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "金叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "死叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "金叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "金叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "金叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "金叉", "1.68", "1。78"))
    emotionTurnYears.add(EmotionTurnYear("2018-06-11", "金叉", "1.68", "1。78"))

    return emotionTurnYears
}

fun mockEmotionTurnYearResult(): Observable<Result<*>> {
    val result = Result<List<EmotionTurnYear>>()
    result.code = 1
    result.data = mockEmotionTurnYears()
    return Observable.just(result)
}

fun randomScores(): List<Float> {
    val scores = ArrayList<Float>()
    // 0..29 is inclusive, so the list holds 30 entries.
    for (i in 0..29) {
        // nextInt(50) gives 0 to 49, so each score is a whole number from 0.0 to 49.0; a new
        // Random is created for each draw.
        scores.add(Random().nextInt(50).toFloat())
    }
    return scores
}

/** The stock the report screens open when no real one is given. */
fun mockStock(): Stock = tencent
}
