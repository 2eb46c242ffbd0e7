package com.sina.ggt.httpprovider.data

/**
 * int PlateType //1行业 2概念 3地区
int RankType //0
int PlateRankEi //1000001
int Start //0
int Lmt
 */
data class BKPlateRequest(val PlateType: Int, val RankType: Int = 0, val PlateRankEi: Int = 1000001, val Start: Int = 0, val Lmt: Int)
