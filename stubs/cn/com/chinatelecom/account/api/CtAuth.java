/* Stand-in for the China Telecom one-key login SDK (not served by the registry): answers as a device without a China Telecom network. */
package cn.com.chinatelecom.account.api;

public class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    /** Pre-login takes the number over the operator's network; there is none, so it fails. */
    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        listener.onResult("{\"result\":-1,\"msg\":\"no China Telecom network\"}");
    }
}
