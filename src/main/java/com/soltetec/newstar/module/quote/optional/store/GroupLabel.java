package com.soltetec.newstar.module.quote.optional.store;

/**
 * A group label holding a name, a count and an index; only the name and the count have getters.
 */
public class GroupLabel {
    private String name;
    private int count;
    private int index;

    public GroupLabel(String name, int count, int index) {
        this.name = name;
        this.count = count;
        this.index = index;
    }

    public String getName() {
        return name;
    }
    public int getCount() {
        return count;
    }
}
