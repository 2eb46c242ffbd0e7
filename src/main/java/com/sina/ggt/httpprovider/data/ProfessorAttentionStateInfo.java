/*
 * Immutable message carrying a professor id and a new follow state, both fixed at construction.
 */
package com.sina.ggt.httpprovider.data;

/**
 * 改变专家关注状态传递的消息体
 */
public class ProfessorAttentionStateInfo {
    public final int pid;
    public final boolean hasFollow;

    public ProfessorAttentionStateInfo(int pid, boolean hasFollow) {
        this.pid = pid;
        this.hasFollow = hasFollow;
    }
}
