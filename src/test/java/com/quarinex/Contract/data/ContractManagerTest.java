/*
 * Each test opens its own Realm store under a new name, builds markets of instruments with the two
 * helpers, saves them through the ContractManager singleton and reads them back with its queries.
 * Because the store name changes for every test, saves from one test cannot be seen in the next,
 * even though the manager instance is shared.
 */
package com.quarinex.Contract.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarinex.Contract.model.ContractStaticData;
import com.quarinex.Contract.model.InstrumentInfo;
import com.quarinex.Contract.model.MarketInfo;

import io.realm.RealmList;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contract list is saved through ContractManager into the Realm store and queried back by
 * market, instrument id and name.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractManagerTest {
    /**
     * Static so that it keeps counting across the new test instance JUnit creates for each test.
     */
    private static int run;

    @Before
    public void setUp() {
        // "test" + run++ gives test0, test1 and so on, a fresh store name on every setUp.
        RealmUtil.initRealm(RuntimeEnvironment.getApplication(), "test" + (run++));
    }

    /**
     * The id is set on both the instrument and its static data; the name goes only into the static
     * data.
     */
    private static InstrumentInfo instrument(String market, String id, String name) {
        InstrumentInfo info = new InstrumentInfo();
        info.setMarketId(market);
        info.setInstrumentID(id);
        ContractStaticData data = new ContractStaticData();
        data.setInstrumentID(id);
        data.setInstrumentName(name);
        info.setStaticData(data);
        return info;
    }

    private static MarketInfo market(String id, InstrumentInfo... instruments) {
        MarketInfo market = new MarketInfo();
        market.setMarketId(id);
        market.setInstruments(new RealmList<>(instruments));
        return market;
    }

    @Test
    public void savedContractsAreFoundByMarketIdAndName() {
        ContractManager manager = ContractManager.getInstance();
        manager.saveContracts(new RealmList<>(
                market("SGE", instrument("SGE", "Au99", "Gold 99"), instrument("SGE", "Ag99", "Silver 99")),
                market("SHFE", instrument("SHFE", "cu01", "Copper"))));

        // Two markets holding three instruments give 2 here, the number of markets saved.
        assertEquals(2, manager.getAllContracts().size());
        assertEquals(2, manager.getContractsByMarketId("SGE").size());
        assertEquals("Copper", manager.getContractByInstrumentId("cu01").getInstrumentName());
        assertNull(manager.getContractByInstrumentId("none"));
        // The empty and null ids match nothing, so only Au99 and cu01 come back.
        assertEquals(2, manager.getContractsByInstrumentIds("Au99", "", null, "cu01").size());
        // Ids that are only blank give an empty list, not null.
        assertTrue(manager.getContractsByInstrumentIds("", null).isEmpty());
        // "99" occurs in both "Gold 99" and "Silver 99".
        List<InstrumentInfo> found = manager.filterContractsByName("99");
        assertEquals(2, found.size());
        // "gold" finds nothing although "Gold 99" exists, so the name match is case-sensitive.
        assertTrue(manager.filterContractsByName("gold").isEmpty());
    }

    @Test
    public void savingAgainReplacesByPrimaryKey() {
        ContractManager manager = ContractManager.getInstance();
        manager.saveContracts(new RealmList<>(market("SGE", instrument("SGE", "Au99", "Gold 99"))));
        // Same id Au99 again: the second save must overwrite the first record, not add a second
        // one.
        manager.saveContracts(new RealmList<>(market("SGE", instrument("SGE", "Au99", "Gold 99 new"))));

        assertEquals(1, manager.getAllContracts().size());
        List<InstrumentInfo> sge = manager.getContractsByMarketId("SGE");
        assertEquals(1, sge.size());
        assertEquals("Gold 99 new", sge.get(0).getInstrumentName());
        // What is read back is a detached copy: changing it does not change the store.
        sge.get(0).getStaticData().setInstrumentName("changed");
        assertEquals("Gold 99 new", manager.getContractByInstrumentId("Au99").getInstrumentName());
    }
}
