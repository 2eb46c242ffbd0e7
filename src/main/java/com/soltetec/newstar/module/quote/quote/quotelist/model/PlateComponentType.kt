package com.soltetec.newstar.module.quote.quote.quotelist.model

/**
 * The string passed in is not stored as a property, so only the constant name is readable from
 * outside.
 */
enum class PlateComponentType(value: String) {
    BK_PLATE_COMPONENT("bk_plate_component"),//板块
    GG_PLATE_COMPONENT("gg_plate_component"),//港股板块

    MG_PLATE_COMPONENT("mg_plate_component"),//美股板块
    MG_ETF_PLATE_COMPONENT("mg_etf_plate_component"),

    GG_HOT("gg_hot"),//港股热门
    GG_ZB("gg_zb"),//港股-主板榜单
    GG_CY("gg_cy"),//港股-创业版榜单

    MG_HOT("mg_hot"),//美股热门
    MG_ZGG("mg_zgg"),//中概股
    MG_KJG("mg_kjg"),//科技股
    GZ_HZ("gz_hz"),//港股-恒指
    GZ_ETF("gz_etf")//港股-ETF
}
