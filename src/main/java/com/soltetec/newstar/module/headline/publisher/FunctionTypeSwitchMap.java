/*
 * Maps the ordinal of each of five RecommendAuthor.FunctionType constants to a case number from 1
 * to 5, so a switch can branch on a fixed int that does not change if the enum is reordered. The
 * array is sized to all constants, and any constant not assigned in the static block keeps the
 * default 0.
 */
package com.soltetec.newstar.module.headline.publisher;

import com.sina.ggt.httpprovider.data.RecommendAuthor;



// Ordinal lookup table used by switches over RecommendAuthor.FunctionType

public final class FunctionTypeSwitchMap {
    public static final int[] $SwitchMap$com$sina$ggt$httpprovider$data$RecommendAuthor$FunctionType = new int[RecommendAuthor.FunctionType.values().length];

    static {
        // The table is filled once, when the class is loaded; for example, the slot at
        // FUNCTION_TYPE_VIDEO's ordinal holds 4.
        $SwitchMap$com$sina$ggt$httpprovider$data$RecommendAuthor$FunctionType[RecommendAuthor.FunctionType.FUNCTION_TYPE_ALL.ordinal()] = 1;
        $SwitchMap$com$sina$ggt$httpprovider$data$RecommendAuthor$FunctionType[RecommendAuthor.FunctionType.FUNCTION_TYPE_VIEW_POINT.ordinal()] = 2;
        $SwitchMap$com$sina$ggt$httpprovider$data$RecommendAuthor$FunctionType[RecommendAuthor.FunctionType.FUNCTION_TYPE_ARTICLE.ordinal()] = 3;
        $SwitchMap$com$sina$ggt$httpprovider$data$RecommendAuthor$FunctionType[RecommendAuthor.FunctionType.FUNCTION_TYPE_VIDEO.ordinal()] = 4;
        $SwitchMap$com$sina$ggt$httpprovider$data$RecommendAuthor$FunctionType[RecommendAuthor.FunctionType.FUNCTION_TYPE_PREVIOUS_VIDEO.ordinal()] = 5;
    }
}
