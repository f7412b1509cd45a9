/*
 * Bundles one placement's tag with its unit ids for each network. The ad loader picks one of these
 * fields by network name before it chooses an id. The constructor stores each reference exactly as
 * passed, with no copy and no null check, so a field may be null or shared with the caller.
 */
package frames;

import java.util.List;

/**
 * The unit ids of one ad placement for each network, kept as given.
 */
public class AdPidSet {

    public final String tag;
    public final List<String> admobIds;
    public final List<String> pangleIds;
    public final String ironSourceId;
    public final List<String> applovinIds;
    public final String superxId;

    public AdPidSet(String tag, List<String> admobIds, List<String> pangleIds, String ironSourceId, List<String> applovinIds, String superxId) {
        this.tag = tag;
        this.admobIds = admobIds;
        this.pangleIds = pangleIds;
        this.ironSourceId = ironSourceId;
        this.applovinIds = applovinIds;
        this.superxId = superxId;
    }
}
