/*
 * ActiveAndroid row naming one series: categoryId holds the symbol, lineType holds the period
 * code, and name stores the InstrumentInfo code. fromCategory, applyCategory and toCategory
 * convert only that code.
 */
package com.nortevio.chart.db.activeandroid.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.nortevio.chart.model.InstrumentInfo;

import java.util.List;

@Table(name = "tab_kline_info")
public class KLineInfo extends Model {

    public KLineInfo() {
        super();
    }

    @Column(name = "_category_id")
    public String categoryId;

    @Column(name = "_name")
    public String name;

    @Column(name = "_line_type")
    public String lineType;

    /**
     * Loads the linked candle rows, oldest trade date first.
     */
    public List<KLineData> getKLineDataList(){
        return new Select().from(KLineData.class).where("_info=?", getId()).orderBy("_trade_date asc").execute();
    }

    public static KLineInfo fromCategory(InstrumentInfo category){
        if (category != null) {
            KLineInfo info = new KLineInfo();
            info.name = category.code;
            return info;
        }
        return null;
    }

    public InstrumentInfo toCategory(){
        InstrumentInfo category = new InstrumentInfo();
        category.code = this.name;
        return category;
    }

    /**
     * A null category is replaced by a new InstrumentInfo, so name takes that object's default
     * code rather than keeping its current value.
     */
    public void applyCategory(InstrumentInfo category){
        KLineInfo info = this;
        if (category == null) {
            category = new InstrumentInfo();
        }
        info.name = category.code;
    }
}
