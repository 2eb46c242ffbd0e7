/* Stand-in for the Gson copy shaded into the Tingyun (NetworkBench) APM agent (not served by the registry). */
package com.networkbench.com.google.gson;

public abstract class JsonElement {
}
