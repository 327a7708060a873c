/*
 * Holds the int IDs, type byte 0x0f, of two raw resources.
 */
package com.xm.ark.content;

public final class R$raw {
  public static final int keep = 0x7f0f0001;
  public static final int zeus_keep_res_live = 0x7f0f0008;

  private R$raw() {}
}
