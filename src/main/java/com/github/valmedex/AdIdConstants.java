/*
 * Holds fixed lists of unit id strings, grouped by network and ad placement, for other code to
 * read as static fields. Each list is built once when the class loads and has a fixed size.
 * Arrays.asList rejects add and remove, and Collections.singletonList allows no changes at all, so
 * a caller that needs a different list must copy it first.
 */
package com.github.valmedex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Placeholder unit ids of the placements in AdUnits, one list per network and placement.
 */
public final class AdIdConstants {

    /**
     * The private constructor stops anyone creating an instance; only the static fields are meant
     * to be used.
     */
    private AdIdConstants() {
    }

    /**
     * The order matters: AdUnitsTest checks the app-open admob ids that toAdPids returns against
     * this list with equals, which compares element by element in order.
     */
    public static final List<String> appOpenAdmobIds = Arrays.asList("ADMOB_UNIT_ID_11", "ADMOB_UNIT_ID_12", "ADMOB_UNIT_ID_13");
    public static final List<String> appOpenPangleIds = Arrays.asList("PANGLE_UNIT_ID_1", "PANGLE_UNIT_ID_2", "PANGLE_UNIT_ID_3");
    public static final List<String> appOpenApplovinIds = Collections.singletonList("APPLOVIN_UNIT_ID_5");
    public static final List<String> homeBannerPangleIds = Collections.singletonList("PANGLE_UNIT_ID_4");
    public static final List<String> intersAnalysisPangleIds = Collections.singletonList("PANGLE_UNIT_ID_5");
    public static final List<String> intersCleanerPrePangleIds = Collections.singletonList("PANGLE_UNIT_ID_6");
    public static final List<String> intersCleanerAfterPangleIds = Collections.singletonList("PANGLE_UNIT_ID_7");
    public static final List<String> bannerExpPangleIds = Collections.singletonList("PANGLE_UNIT_ID_8");
    public static final List<String> intersExpPangleIds = Collections.singletonList("PANGLE_UNIT_ID_9");
    public static final List<String> intersOpenPangleIds = Collections.singletonList("PANGLE_UNIT_ID_10");
    public static final List<String> intersBoostPangleIds = Collections.singletonList("PANGLE_UNIT_ID_11");
    public static final List<String> intersCoolingPangleIds = Collections.singletonList("PANGLE_UNIT_ID_12");
    public static final List<String> intersPowerSavingPangleIds = Collections.singletonList("PANGLE_UNIT_ID_13");
    public static final List<String> nativeResultPangleIds = Collections.singletonList("PANGLE_UNIT_ID_14");
}
