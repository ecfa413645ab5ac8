/*
 * Holds the zone id of an ad request; w0 logs it when a request starts.
 */
package ir.tapsell.plus.model.request;

public class GeneralAdRequestParams {
    private final String zoneId;

    public GeneralAdRequestParams(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
