/*
 * status defaults to -1, so a response that lacks status counts as a failure; success requires
 * exactly 0.
 */
package com.sina.ggt.httpprovider.data;

public class IpResult {
    public IpData data;
    public int status =-1;
    public String info;//异常时候的信息

    public boolean isSuccess() {
        return status == 0;
    }


    public static class IpData {
        public String is_cn;

        /**
         * Only the exact string "1" counts as China; null or any other value gives false.
         */
        public boolean isChina() {
            return "1".equals(is_cn);
        }
    }
}
