/*
 * Ordered, thread-wrapped list of command filters that are run in turn until one claims a packet.
 */
package net.valroza;

import net.transport.Packet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 过滤链
 */
public class FilterChain {

    //保存所有过滤器
    private final List<CommandFilter> filters = Collections.synchronizedList(new ArrayList<CommandFilter>());

    public void addFilter(CommandFilter filter) {
        // Duplicates are checked with the filter's equals, so adding the same instance twice keeps
        // a single entry.
        if (!filters.contains(filter))
            filters.add(filter);
    }

    /**
     * 应用所有过滤器
     */
    public boolean applyFilters(int cmd, Packet context) {
        for (CommandFilter filter : filters) {
            try {
                // The first filter that returns true stops the chain; a filter that throws is
                // printed and skipped. For example, with filters A (false) and B (true), B returns
                // true; with no true result, false.
                if (filter.filter(cmd, context))
                    return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
