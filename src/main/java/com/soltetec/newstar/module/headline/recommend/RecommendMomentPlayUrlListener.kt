/*
 * Once SongPlayHelper has produced a SongInfo, starts playback through the MusicManager singleton
 * using only that song's id.
 */
package com.soltetec.newstar.module.headline.recommend

import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.support.utils.SongPlayHelper

class RecommendMomentPlayUrlListener : SongPlayHelper.PlayUrlListener {
    override fun onSuccess(songInfo: SongInfo) {
        MusicManager.getInstance().playMusicById(songInfo.songId)
    }
}
