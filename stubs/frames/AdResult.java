package frames;

/**
 * Stand-in for a loaded ad of the ad networks: names the network and the unit id that filled.
 */
public class AdResult {

    public final String network;
    public final String unitId;

    public AdResult(String network, String unitId) {
        this.network = network;
        this.unitId = unitId;
    }
}
