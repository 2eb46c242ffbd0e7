/*
 * Holds one ranked stock and converts its profit, volume and share fields into doubles.
 */
package com.sina.ggt.httpprovider.data

data class MGRankStock(
        val symbol:String,
        val name:String,
        val market:String,
        val exchange:String,
        val lastPrice:Double,
        val profit:Double,
        val TotalVolumn:String,
        val TotalShare:String
        ){
        /**
         * Scales the fraction by 100, so a profit of 0.025 gives 2.5.
         */
        fun getFormatProfit():Double {
                return profit * 100
        }

        fun getFormatVolume():Double {
                // Any parse failure, such as non-numeric or empty text, yields 0.0 instead of
                // throwing.
                return try {
                        TotalVolumn.toDouble()
                }catch (e:Exception){
                        0.0
                }



        }

        fun getFormatTotalShare():Double {
                // Uses the same fallback as the volume: text that can't be parsed gives 0.0.
                return try {
                        TotalShare.toDouble()
                }catch (e:Exception){
                        0.0
                }

        }
}
