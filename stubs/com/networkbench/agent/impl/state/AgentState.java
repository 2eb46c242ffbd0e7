/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): passes straight through, records nothing. */
package com.networkbench.agent.impl.state;

public class AgentState {
    private static final AgentState INSTANCE = new AgentState();

    public static AgentState getInstance() {
        return INSTANCE;
    }

    /** Seconds between the device clock and the agent's server clock; no server here, so none. */
    public long getTimeOffset() {
        return 0L;
    }
}
