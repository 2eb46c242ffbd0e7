/*
 * Wraps a failed API call together with the server's Result, copying the cause's message, so the
 * cause must be non-null. getErrorMessage prefers the result's message and falls back to a generic
 * request-error string.
 */
package com.soltetec.newstar.provider.framework;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.sina.ggt.httpprovider.data.Result;

public class ApiException extends Throwable {
    public Result result;

    public ApiException(Throwable cause, Result result) {
        super(cause.getMessage(), cause);
        this.result = result;
    }

    public String getErrorMessage() {
        return this.result != null ? this.result.message : NBApplication.getInstance().getString(R.string.request_error);
    }
}
