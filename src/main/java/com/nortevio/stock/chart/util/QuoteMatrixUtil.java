/*
 * Builds a matrix with one row per function and one column per quote in [start, end). Each cell is
 * that function's value for that quote, and a null quote gives NaN in every row.
 */
package com.nortevio.stock.chart.util;

import com.nortevio.stock.chart.model.QuoteData;
import com.google.common.base.Function;

import java.util.List;

public class QuoteMatrixUtil {

    public static float[][] toFloatMatrix(List<QuoteData> quoteData,
                                          int start,
                                          int end,
                                          Function<QuoteData, Float>... fnList) {
        int size = fnList.length;
        // Indices are not clamped: end below start throws NegativeArraySizeException, and end
        // beyond the list throws when the quote is read.
        float[][] matrix = new float[size][end - start];
        // With no functions, returns a matrix with zero rows.
        if (size == 0) {
            return matrix;
        }

        int i = 0;
        for (int j = start; j < end; j++, i++) {
            QuoteData data = quoteData.get(j);
            for (int k = 0; k < size; k++) {
                if (data != null) {
                    matrix[k][i] = fnList[k].apply(data);
                } else {
                    matrix[k][i] = Float.NaN;
                }
            }
        }

        return matrix;

    }
}
