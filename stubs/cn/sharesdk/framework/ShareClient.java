/* Stand-in for the share platform SDK's client that ShareSdkManager holds (obfuscated in the tree as com.a.a.a.a_2, named by no library map; not served by the registry): no share service here, so stopping it has nothing to release. */
package cn.sharesdk.framework;

/** A running share client. */
public class ShareClient {

    /** Stops the client. */
    public void stop() {
    }
}
