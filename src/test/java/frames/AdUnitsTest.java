/*
 * Checks how the AdUnits placements read their settings. A placement uses its built-in default
 * unless the remote config singleton holds a value under a key made of a setting prefix joined to
 * the unit's tag. Because the singleton keeps its map between tests, the After method clears it so
 * values from one test cannot affect another.
 */
package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.valmedex.AdIdConstants;
import com.github.valmedex.AdUnits;

import org.junit.After;
import org.junit.Test;

import java.util.Collections;

/**
 * In package frames to hold remote values in the RemoteConfig stand-in.
 */
public class AdUnitsTest {

    private final RemoteConfig remoteConfig = RemoteConfig.getInstance();

    @After
    public void clearRemoteValues() {
        remoteConfig.values.clear();
    }

    @Test
    public void defaultsApplyWhereNoRemoteValueIsHeld() {
        AdUnits unit = AdUnits.UNIT_INTERS_ANALYSIS;
        // The default priority is admob, then ironsource, then pangle, separated by '#', the
        // separator the loader splits on.
        assertEquals("admob#ironsource#pangle", unit.getPriority());
        assertEquals(60L, unit.getIntervalTime());
        assertEquals(10000L, unit.getLoadWaitTime());
        assertTrue(unit.isParallelLoad());
        // This pins the number of placements at 12, so adding or removing a placement means
        // updating this count.
        assertEquals(12, AdUnits.values().length);
    }

    @Test
    public void remoteValuesUnderTheExactKeysWin() {
        // Each key is a prefix joined straight to the tag. Some prefixes end in an underscore and
        // some do not, as in protect_tunit_home_banner and parallel_loadunit_inters_open, so the
        // exact text has to match.
        remoteConfig.values.put("key_ad_priority_unit_home_banner", "superx");
        remoteConfig.values.put("key_ad_protect_tunit_home_banner", "30");
        remoteConfig.values.put("key_ad_parallel_loadunit_inters_open", "false");
        remoteConfig.values.put("key_ad_interval_t_unit_home_banner", "99");
        assertEquals("superx", AdUnits.UNIT_HOME_BANNER.getPriority());
        assertEquals(30L, AdUnits.UNIT_HOME_BANNER.getProtectTime());
        assertFalse(AdUnits.UNIT_INTERS_OPEN.isParallelLoad());
        assertEquals(0L, AdUnits.UNIT_HOME_BANNER.getIntervalTime());
    }

    @Test
    public void toAdPidsBuildsANewSetOfTheStoredIds() {
        AdPidSet first = AdUnits.UNIT_APP_OPEN.toAdPids();
        // Two calls return different objects, so each call to toAdPids builds a new set. The
        // ironsource id is empty and the superx id is null, and the loader skips both the same
        // way, as no fill.
        assertNotSame(first, AdUnits.UNIT_APP_OPEN.toAdPids());
        assertEquals("unit_app_open", first.tag);
        assertEquals(AdIdConstants.appOpenAdmobIds, first.admobIds);
        assertEquals(3, first.pangleIds.size());
        assertEquals("", first.ironSourceId);
        assertNull(first.superxId);
        assertEquals(Collections.singletonList("ADMOB_UNIT_ID_10"), AdUnits.UNIT_NATIVE_RESULT.toAdPids().admobIds);
    }
}
