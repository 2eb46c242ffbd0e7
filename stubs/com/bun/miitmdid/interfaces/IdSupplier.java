/* Stand-in for the MIIT / MSA OAID SDK (not served by the registry): this device supports no advertising identifier. */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
