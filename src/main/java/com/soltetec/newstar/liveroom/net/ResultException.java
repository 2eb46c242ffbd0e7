/*
 * Wraps a failure together with the server Result parsed for it, keeping the cause's message and
 * the cause itself.
 */
package com.soltetec.newstar.liveroom.net;

import com.sina.ggt.httpprovider.data.Result;

public class ResultException extends Throwable {
  public Result result;

  public ResultException(Throwable throwable, Result result) {
    super(throwable.getMessage(), throwable);
    this.result = result;
  }
}
