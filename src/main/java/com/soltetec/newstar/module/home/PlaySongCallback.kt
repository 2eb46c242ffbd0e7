package com.soltetec.newstar.module.home

import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.support.utils.SongPlayHelper

/**
 * Hands the resolved song's id straight to the player singleton once a URL lookup succeeds.
 */
class PlaySongCallback : SongPlayHelper.PlayUrlListener {

    override fun onSuccess(info: SongInfo) {
        MusicManager.getInstance().playMusicById(info.getSongId())
    }

}
