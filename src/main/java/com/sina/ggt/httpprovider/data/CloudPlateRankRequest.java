/*
 * Request body for a plate ranking query, holding four int fields.
 */
package com.sina.ggt.httpprovider.data;

public class CloudPlateRankRequest {
    public int PlateType;
    public int QryTm;
    public int Lmt;
    public int PlateEi;

    /**
     * Leaves PlateEi at 0; the four-argument form also sets it, taking plateEi second but storing
     * the other values the same way.
     */
    public CloudPlateRankRequest(int plateType, int qryTm, int limit) {
        PlateType = plateType;
        QryTm = qryTm;
        Lmt = limit;
    }

    public CloudPlateRankRequest(int plateType, int plateEi, int qryTm, int limit) {
        PlateType = plateType;
        QryTm = qryTm;
        Lmt = limit;
        PlateEi = plateEi;
    }
}
