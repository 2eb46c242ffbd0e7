/* Stand-in for the Gson copy shaded into the Tingyun (NetworkBench) APM agent (not served by the registry). */
package com.networkbench.com.google.gson;

import java.util.ArrayList;
import java.util.List;

public class JsonArray extends JsonElement {
    private final List<JsonElement> elements = new ArrayList<>();

    public void add(JsonElement element) {
        elements.add(element);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) sb.append(',');
            sb.append(elements.get(i) == null ? "null" : elements.get(i).toString());
        }
        return sb.append(']').toString();
    }
}
