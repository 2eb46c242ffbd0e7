/*
 * Pairs the decoded Result with the original throwable, reusing that throwable's message and
 * keeping it as the cause.
 */
package com.soltetec.newstar.provider.framework.error

import com.sina.ggt.httpprovider.entity.Result

class ErrorResultException(throwable: Throwable, val errorResult: Result<*>) :
    Throwable(throwable.message, throwable)
