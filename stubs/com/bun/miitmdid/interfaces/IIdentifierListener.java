/* Stand-in for the MIIT / MSA OAID SDK (not served by the registry): this device supports no advertising identifier. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean support, IdSupplier idSupplier);
}
