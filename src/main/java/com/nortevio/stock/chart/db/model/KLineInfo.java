/*
 * ActiveAndroid row describing one instrument's k-line series, converted to and from CategoryInfo
 * and used to fetch its bars from the HS, HK and US bar tables. Bars point back to this row
 * through their _info column, and the three queries match on getId(), so they find bars only for a
 * row that has a database id.
 */
package com.nortevio.stock.chart.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.LineType;

import java.util.List;

@Table(name = "tab_kline_info")
public class KLineInfo extends Model {
    /**
     * Holds CategoryInfo.id, which is separate from the database id that the bar queries use.
     */
    @Column(name = "_info_id")
    public String infoId;

    @Column(name = "_nickname")
    public String nickname;

    @Column(name = "_name")
    public String name;

    @Column(name = "_category_id")
    public String categoryId;

    /**
     * Stored as LineType's value string and turned back into a LineType with LineType.fromValue.
     */
    @Column(name = "_line_type")
    public String lineType;

    @Column(name = "_pre_close")
    public float preClose;

    @Column(name = "_ei")
    public int ei;

    @Column(name = "_type")
    public int type;

    /**
     * Bars come back in ascending trade-date order, restricted to a single fq type.
     */
    public List<HSKLineData> queryHsKLines(int fqType){
        return new Select().from(HSKLineData.class).where("_info=?",getId()).and("_fq_type=?",fqType).orderBy("_trade_date asc").execute();
    }

    public List<HKKLineData> queryHkKLines(int fqType){
        return new Select().from(HKKLineData.class).where("_info=?",getId()).and("_fq_type=?",fqType).orderBy("_trade_date asc").execute();
    }

    public List<USKLineData> queryUsKLines(int fqType){
        return new Select().from(USKLineData.class).where("_info=?",getId()).and("_fq_type=?",fqType).orderBy("_trade_date asc").execute();
    }

    /**
     * Null yields null; lineType must be set, since its value is read, and categoryId is left
     * unfilled.
     */
    public static KLineInfo fromCategoryInfo(CategoryInfo categoryInfo) {
        if (categoryInfo != null) {
            KLineInfo kLineInfo = new KLineInfo();
            kLineInfo.infoId = categoryInfo.id;
            kLineInfo.name = categoryInfo.name;
            kLineInfo.nickname = categoryInfo.nickname;
            kLineInfo.preClose = categoryInfo.preClose;
            kLineInfo.type = categoryInfo.type;
            kLineInfo.ei = categoryInfo.ei;
            kLineInfo.lineType = categoryInfo.lineType.value;

            return kLineInfo;
        }

        return null;
    }

    public CategoryInfo toCategoryInfo() {
        CategoryInfo categoryInfo = new CategoryInfo();

        categoryInfo.id = infoId;
        categoryInfo.name = name;
        categoryInfo.nickname = nickname;
        categoryInfo.preClose = preClose;
        categoryInfo.type = type;
        categoryInfo.ei = ei;
        categoryInfo.lineType = LineType.fromValue(lineType);

        return categoryInfo;
    }

    /**
     * Unlike fromCategoryInfo, a null input is replaced by a new CategoryInfo, so the fields are
     * reset to that object's defaults instead of being left as they were.
     */
    public void updateFromCategoryInfo(CategoryInfo categoryInfo) {
        if (categoryInfo == null) {
            categoryInfo = new CategoryInfo();
        }

        this.infoId = categoryInfo.id;
        this.nickname = categoryInfo.nickname;
        this.name = categoryInfo.name;
        this.preClose = categoryInfo.preClose;
        this.type = categoryInfo.type;
        this.ei = categoryInfo.ei;
        this.lineType = categoryInfo.lineType.value;
    }
}
