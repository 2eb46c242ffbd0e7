/* Stand-in for the MIIT / MSA OAID SDK (not served by the registry): this device supports no advertising identifier. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    /** Code for a device that does not support the identifiers. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** Reports the identifiers as unsupported (all empty) and answers the unsupported-device code. */
    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        // Always reports no support with empty identifiers, whereas the real SDK asks the device
        // before answering.
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return "";
                }

                @Override
                public String getVAID() {
                    return "";
                }

                @Override
                public String getAAID() {
                    return "";
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
