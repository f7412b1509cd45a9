/*
 * Lists each ad placement the app requests, pairing a tag with default load settings and
 * per-network unit ids. Each getter without the Def prefix looks up a remote value under a key
 * built from a fixed prefix plus the tag, and falls back to the constructor default when none
 * exists. The getDef getters return the compiled default unchanged. toAdPids packages the tag and
 * id lists into an AdPidSet for a loader, as CardLayout does for UNIT_NATIVE_RESULT together with
 * its priority.
 */
package com.github.valmedex;

import frames.AdPidSet;
import frames.RemoteConfig;

import java.util.Collections;
import java.util.List;

public enum AdUnits {
    /**
     * Arguments follow the constructor order: tag, '#'-separated default priority, protect,
     * interval, click-interval and load-wait times, parallel-load flag, then admobIdList,
     * pangleIdList, ironSourceId, applovinIds and superxId. This is the only entry that passes
     * null for superxId.
     */
    UNIT_APP_OPEN(
            "unit_app_open",
            "pangle#admob#pangle1#admob1#pangle2#admob2",
            0,
            60L,
            0,
            0,
            false,
            AdIdConstants.appOpenAdmobIds,
            AdIdConstants.appOpenPangleIds,
            "",
            AdIdConstants.appOpenApplovinIds,
            null),
    /**
     * Shares its admobIdList and applovinIds values with UNIT_BANNER_EXP; the tag, priority,
     * pangle list and remaining ids differ.
     */
    UNIT_HOME_BANNER(
            "unit_home_banner",
            "pangle#ironsource#superx",
            0,
            0,
            0,
            0,
            false,
            Collections.singletonList("ADMOB_UNIT_ID_1"),
            AdIdConstants.homeBannerPangleIds,
            "banner_home",
            Collections.singletonList("APPLOVIN_UNIT_ID_1"),
            "superx_banner_home"),
    UNIT_INTERS_ANALYSIS(
            "unit_inters_analysis",
            "admob#ironsource#pangle",
            0,
            60L,
            0,
            10000L,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_2"),
            AdIdConstants.intersAnalysisPangleIds,
            "inters_analysis",
            Collections.singletonList("APPLOVIN_UNIT_ID_2"),
            "superx_analysis_inters"),
    UNIT_INTERS_CLEANER_PRE(
            "unit_inters_cl_pre",
            "admob#ironsource#pangle",
            0,
            60L,
            0,
            10000L,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_3"),
            AdIdConstants.intersCleanerPrePangleIds,
            "inters_cl_pre",
            Collections.singletonList("APPLOVIN_UNIT_ID_2"),
            "superx_cleaner_pre_inters"),
    /**
     * Same defaults as the other cleaner interstitials except the load wait, which is 5000 instead
     * of 10000, matching UNIT_INTERS_OPEN.
     */
    UNIT_INTERS_CLEANER_AFTER(
            "unit_inters_cl_after",
            "admob#ironsource#pangle",
            0,
            60L,
            0,
            5000L,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_4"),
            AdIdConstants.intersCleanerAfterPangleIds,
            "inters_cl_after",
            Collections.singletonList("APPLOVIN_UNIT_ID_2"),
            "superx_cleaner_after_inters"),
    UNIT_BANNER_EXP(
            "unit_banner_exp",
            "pangle#applovin#superx",
            0,
            0,
            0,
            0,
            false,
            Collections.singletonList("ADMOB_UNIT_ID_1"),
            AdIdConstants.bannerExpPangleIds,
            "banner_exp",
            Collections.singletonList("APPLOVIN_UNIT_ID_1"),
            "superx_exp_banner"
    ),
    /**
     * The int literals here, like 5000 in UNIT_INTERS_OPEN, widen to long for the constructor's
     * long parameters. This entry loads in parallel by default but with a load wait of zero.
     */
    UNIT_INTERS_EXP(
            "unit_inters_exp",
            "applovin#pangle",
            0,
            10,
            0,
            0,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_5"),
            AdIdConstants.intersExpPangleIds,
            "inters_exp",
            Collections.singletonList("APPLOVIN_UNIT_ID_3"),
            "superx_exp_inters"
    ),
    UNIT_INTERS_OPEN(
            "unit_inters_open",
            "admob",
            0,
            60L,
            0,
            5000,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_6"),
            AdIdConstants.intersOpenPangleIds,
            "inters_appopen",
            Collections.singletonList("APPLOVIN_UNIT_ID_2"),
            "superx_appopen"),
    UNIT_INTERS_BOOST(
            "unit_inters_boost",
            "admob#ironsource#pangle",
            0,
            0,
            0,
            10000L,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_7"),
            AdIdConstants.intersBoostPangleIds,
            "inters_boost",
            Collections.singletonList("APPLOVIN_UNIT_ID_2"),
            "superx_boost"),
    UNIT_INTERS_COOLING(
            "unit_inters_cooling",
            "admob#ironsource#pangle",
            0,
            0,
            0,
            10000L,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_8"),
            AdIdConstants.intersCoolingPangleIds,
            "inters_cooler",
            Collections.singletonList("APPLOVIN_UNIT_ID_2"),
            "superx_cooler"),
    UNIT_INTERS_POWER_SAVING(
            "unit_inters_power_saving",
            "admob#ironsource#pangle",
            0,
            0,
            0,
            10000L,
            true,
            Collections.singletonList("ADMOB_UNIT_ID_9"),
            AdIdConstants.intersPowerSavingPangleIds,
            "inters_saver",
            Collections.singletonList("APPLOVIN_UNIT_ID_2"),
            "superx_saver"),
    /**
     * This is the placement CardLayout requests. With no remote override, its priority resolves to
     * the two-network string below and it loads sequentially.
     */
    UNIT_NATIVE_RESULT(
            "unit_native_result",
            "admob#pangle",
            0,
            0,
            0,
            0,
            false,
            Collections.singletonList("ADMOB_UNIT_ID_10"),
            AdIdConstants.nativeResultPangleIds,
            "",
            Collections.singletonList("APPLOVIN_UNIT_ID_4"),
            ""),
    ;
    /**
     * 入口tag
     * 广告入口识别唯一标示
     */
    final String tag;

    /**
     * Read only as the fallback in getPriority.
     */
    final String defPriority;

    /**
     * These defaults are fixed per constant. The remote lookups in the getters override what
     * callers see without ever changing these fields.
     */
    final long defProtectTime;

    final long defIntervalTime;

    final long defClickIntervalTime;

    final long defLoadWaitTime;

    final boolean defParallelLoad;

    /**
     * Stored as given and handed to AdPidSet by toAdPids, so unit ids never come from remote
     * config; the singleton lists used by most entries are immutable.
     */
    final List<String> admobIdList;
    final List<String> pangleIdList;
    final String ironSourceId;
    final List<String> applovinIds;
    final String superxId;

    AdUnits(String tag, String defPriority, long defProtectTime, long defIntervalTime, long defClickIntervalTime, long defLoadWaitTime, boolean defParallelLoad, List<String> admobIdList, List<String> pangleIdList, String ironSourceId, List<String> applovinIds, String superxId) {
        this.tag = tag;
        this.defPriority = defPriority;
        this.defProtectTime = defProtectTime;
        this.defIntervalTime = defIntervalTime;
        this.defClickIntervalTime = defClickIntervalTime;
        this.defLoadWaitTime = defLoadWaitTime;
        this.defParallelLoad = defParallelLoad;
        this.admobIdList = admobIdList;
        this.pangleIdList = pangleIdList;
        this.ironSourceId = ironSourceId;
        this.applovinIds = applovinIds;
        this.superxId = superxId;
    }

    public String getTag() {
        return tag;
    }

    public String getPriority() {
        // The key places an underscore before the tag, so UNIT_HOME_BANNER reads
        // key_ad_priority_unit_home_banner and otherwise returns pangle#ironsource#superx.
        return RemoteConfig.getInstance().getString("key_ad_priority_" + tag, defPriority);
    }

    /**
     * Autoboxes the primitive to Long, unlike getDefLoadWaitTime, which returns a plain long.
     */
    public Long getDefProtectTime() {
        return defProtectTime;
    }

    public Long getDefIntervalTime() {
        return defIntervalTime;
    }

    public long getProtectTime() {
        // Unlike the priority key, there is no separator before the tag, so UNIT_APP_OPEN reads
        // key_ad_protect_tunit_app_open. The interval, click-interval, load-wait and parallel-load
        // keys follow the same pattern.
        return RemoteConfig.getInstance().getLong("key_ad_protect_t" + tag, defProtectTime);
    }

    public long getIntervalTime() {
        return RemoteConfig.getInstance().getLong("key_ad_interval_t" + tag, defIntervalTime);
    }

    public long getClickIntervalTime() {
        return RemoteConfig.getInstance().getLong("key_ad_click_interval_t" + tag, defClickIntervalTime);
    }

    public long getDefLoadWaitTime() {
        return defLoadWaitTime;
    }

    public long getLoadWaitTime() {
        return RemoteConfig.getInstance().getLong("key_ad_load_wait_t" + tag, defLoadWaitTime);
    }

    public boolean isDefParallelLoad() {
        return defParallelLoad;
    }

    public boolean isParallelLoad() {
        // For example, UNIT_NATIVE_RESULT reads key_ad_parallel_loadunit_native_result and
        // defaults to false.
        return RemoteConfig.getInstance().getBoolean("key_ad_parallel_load" + tag, defParallelLoad);
    }


    public AdPidSet toAdPids() {
        // Builds a new AdPidSet on each call from the tag and the compiled id lists; nothing here
        // consults remote config.
        return new AdPidSet(tag, admobIdList, pangleIdList, ironSourceId, applovinIds, superxId);
    }
}
