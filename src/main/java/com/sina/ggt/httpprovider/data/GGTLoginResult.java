package com.sina.ggt.httpprovider.data;

import com.sina.ggt.httpprovider.entity.Result;

/**
 * 环球通用户信息
 */

public class GGTLoginResult extends Result<User> {

}
