package com.soltetec.newstar.module.headline.tab

import com.soltetec.newstar.module.headline.model.TabBean

/**
 * 头条模块textview tab 持有类
 */
class TabBeanHolder(
  var tabBean: TabBean,
)
