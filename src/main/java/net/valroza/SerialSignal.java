/*
 * Holds an entrance command and two lists of related command codes, strong and weak, and answers
 * whether a command appears in either list. Both lookups scan linearly and treat a null array the
 * same as an empty one, returning false.
 */
package net.valroza;

import java.util.Arrays;

/**
 * 序列信号
 */
public class SerialSignal {

    private int entranceCommand; //入口命令码
    private int[] strongReferences; //强引用命令码
    private int[] weakReferences; //弱引用命令码

    /**
     * 判断cmd是否在强引用命令码中
     */
    public boolean hasStrongReference(int cmd) {
        // With strong references [3, 9], cmd 9 returns true and cmd 4 returns false.
        if (strongReferences != null) {
            for (int ref : strongReferences) {
                if (cmd == ref) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断cmd是否在弱引用命令码中
     */
    public boolean hasWeakReference(int cmd) {
        // Checked separately from the strong references; PacketMatcher accepts a match in either
        // list.
        if (weakReferences != null) {
            for (int weak : weakReferences) {
                if (cmd == weak) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "SerialSignal{" +
                "entranceCommand=" + entranceCommand +
                ", strongReferences=" + Arrays.toString(strongReferences) +
                ", weekReferences=" + Arrays.toString(weakReferences) +
                '}';
    }
}
