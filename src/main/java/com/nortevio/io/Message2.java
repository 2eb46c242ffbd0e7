/*
 * Read-only message contract: an id, an integer type and string data.
 */
package com.nortevio.io;

public abstract interface Message2
{
  public abstract String getId();

  public abstract int getType();

  public abstract String getData();
}
