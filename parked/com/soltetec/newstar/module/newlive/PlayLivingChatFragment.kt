package com.soltetec.newstar.module.newlive

/**
 * Each call builds a new adapter.
 */
object AdapterFactory : () -> PlayLivingChatAdapter {
    override fun invoke(): PlayLivingChatAdapter {
        return PlayLivingChatAdapter()
    }

}
