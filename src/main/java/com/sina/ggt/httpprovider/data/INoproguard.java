package com.sina.ggt.httpprovider.data;

//不混淆标记接口
public interface INoproguard {

}
