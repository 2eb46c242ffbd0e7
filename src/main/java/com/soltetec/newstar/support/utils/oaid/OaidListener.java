/*
 * Starts the identifier SDK through MdidSdkHelper.InitSdk with this object as its listener, logs
 * the integer result, and later receives the identifiers in OnSupport. OnSupport reads OAID, VAID
 * and AAID from the supplier, builds a multi-line summary and passes the summary and then the OAID
 * to the callback given at construction. init is what hands this listener to the SDK, and the
 * startTime set in the constructor is used to log how long that delivery took.
 */
package com.soltetec.newstar.support.utils.oaid;

import android.content.Context;

import com.nortevio.logutil.LogUtil;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidListener implements IIdentifierListener {

    /**
     * May be null, in which case OnSupport still logs the elapsed time but delivers nothing.
     */
    private OaidCallback callback;
    private long startTime = 0;

    public OaidListener(OaidCallback callback) {
        this.callback = callback;
        startTime = System.currentTimeMillis();
    }

    public void init(Context context) {
        long start = System.currentTimeMillis();
        // Stays 0 if initSdk throws, so none of the branches below match and only "return value:
        // 0" is logged.
        int result = 0;
        try {
            result = initSdk(context);
        } catch (Exception e) {
            LogUtil.debugWithTag(">>>>>>>>>>>>.", e.getMessage());
        }
        long end = System.currentTimeMillis();
        // Result codes returned by the MSA SDK initialisation
        if (result == 1008612) {
            LogUtil.debugWithTag(">>>>>>>>>>>>.", "不支持的设备");
        } else if (result == 1008613) {
            LogUtil.debugWithTag(">>>>>>>>>>>>.", "载配置文件出错");
        } else if (result == 1008611) {
            LogUtil.debugWithTag(">>>>>>>>>>>>.", "不支持的设备厂商");
        } else if (result == 1008614) {
            LogUtil.debugWithTag(">>>>>>>>>>>>.", "获取接口是异步的，结果会在回调中返回");
        } else if (result == 1008615) {
            LogUtil.debugWithTag(">>>>>>>>>>>>.", "反射调用出错");
        }
        // Every result ends up here, including codes that have no message above.
        LogUtil.debugWithTag(getClass().getSimpleName(), "return value: " + String.valueOf(result));
    }

    private int initSdk(Context context) {
        // Passes this object as the listener, so the SDK delivers its identifiers to OnSupport.
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean support, IdSupplier idSupplier) {
        // A null supplier ends the call before any log or callback.
        if (idSupplier == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Milliseconds since construction: built at 1000 and called at 1350 logs "350".
        LogUtil.debugWithTag(">>>>>>>>>>>>.", currentTime - startTime + "");
        String oaid = idSupplier.getOAID();
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        // Identifiers are concatenated as they are, so a null one appears as the text "null" in
        // the summary.
        String idInfo = "support: " + (support ? "true" : "false") + "\n";
        idInfo += "OAID: " + oaid + "\n";
        idInfo += "VAID: " + vaid + "\n";
        idInfo += "AAID: " + aaid + "\n";
        // onIdInfo always runs before onOaidReceived.
        if (callback != null) {
            callback.onIdInfo(idInfo);
            callback.onOaidReceived(oaid);
        }
    }

    public interface OaidCallback {

        void onIdInfo(String idInfo);

        void onOaidReceived(String oaid);
    }
}
