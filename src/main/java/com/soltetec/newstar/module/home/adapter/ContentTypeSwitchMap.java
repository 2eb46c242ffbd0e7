package com.soltetec.newstar.module.home.adapter;

import com.sina.ggt.httpprovider.data.ContentType;

// Ordinal lookup table used by switches over ContentType
public final class ContentTypeSwitchMap {
    /**
     * Indexed by ContentType ordinal; 0 marks values with no case.
     */
    public static final int[] $SwitchMap$com$sina$ggt$httpprovider$data$ContentType = new int[ContentType.values().length];

    static {
        // Case numbers start at 1 so that 0 can mean unmapped.
        $SwitchMap$com$sina$ggt$httpprovider$data$ContentType[ContentType.LIVE.ordinal()] = 1;
        $SwitchMap$com$sina$ggt$httpprovider$data$ContentType[ContentType.ARTICLE.ordinal()] = 2;
        $SwitchMap$com$sina$ggt$httpprovider$data$ContentType[ContentType.VIDEO.ordinal()] = 3;
    }
}
