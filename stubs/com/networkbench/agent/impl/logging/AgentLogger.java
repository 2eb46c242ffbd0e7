/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): passes straight through, records nothing. */
package com.networkbench.agent.impl.logging;

public interface AgentLogger {
}
