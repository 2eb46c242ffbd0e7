/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): passes straight through, records nothing. */
package com.networkbench.agent.impl.harvest.type;

import com.networkbench.com.google.gson.JsonArray;

public abstract class HarvestableArray {
    public abstract JsonArray asJsonArray();
}
