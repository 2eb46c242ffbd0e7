/*
 * Stores one KLineInfo row per category id and line type, found by _category_id and _line_type
 * (lineType.value). insertOrUpdate refreshes the existing row from a CategoryInfo or creates one,
 * and getByCategoryAndType is the lookup that callers of the bar DAOs start from.
 */
package com.nortevio.stock.chart.db.dao;

import com.activeandroid.query.Select;
import com.nortevio.stock.chart.db.model.KLineInfo;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.LineType;

public class KLineInfoDao {
    /**
     * Returns null without saving for a null categoryInfo, so insertOrUpdate can return null as
     * well.
     */
    public KLineInfo insert(CategoryInfo categoryInfo, String categoryId, LineType lineType) {
        KLineInfo rtn = null;
        if (categoryInfo != null) {
            rtn = KLineInfo.fromCategoryInfo(categoryInfo);
            rtn.categoryId = categoryId;
            rtn.lineType = lineType.value;
            rtn.save();
        }
        return rtn;
    }

    public KLineInfo update(CategoryInfo categoryInfo, String categoryId, LineType lineType) {
        KLineInfo rtn = getByCategoryAndType(categoryId, lineType);
        if (rtn != null) {
            rtn.updateFromCategoryInfo(categoryInfo);
            rtn.save();
        }
        return rtn;
    }

    public KLineInfo insertOrUpdate(CategoryInfo categoryInfo, String categoryId, LineType lineType) {
        KLineInfo rtn = update(categoryInfo, categoryId, lineType);
        if (rtn == null) {
            rtn = insert(categoryInfo, categoryId, lineType);
        }
        return rtn;
    }

    /**
     * executeSingle returns the first match, or null when no info is stored for the pair.
     */
    public KLineInfo getByCategoryAndType(String categoryId, LineType lineType) {
        KLineInfo rtn = new Select().from(KLineInfo.class)
                .where(" _category_id=?", categoryId)
                .and(" _line_type=?", lineType.value)
                .executeSingle();
        return rtn;
    }
}
