// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): the location result posted on EventBus (an AMap ad code).
package app.city.picker.lib.core.model;

public class LocationEvent {
    public String adCode;

    public LocationEvent(String adCode) {
        this.adCode = adCode;
    }
}
