/*
 * Sends audio-player analytics events through the SensorsData builder. Both events use the name
 * "NativeAppClick" and are told apart by their element content.
 */
package com.soltetec.newstar.support.utils.tracking

import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.sensorsdata.SensorsDataHelper

class PlayTracker {

    companion object AudioAnalytics {

        /**
         * Song ID, name and URL are sent as they are, while artist name and ID go through
         * TextFormatter.valueOrDash first. Source and type come from the caller.
         */
        fun trackPlayAudio(songInfo: SongInfo, source: String, type: String) {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("play_audio")
                .withParam("news_id", songInfo.getSongId())
                .withParam("title", songInfo.getSongName())
                .withParam("publisher_name", TextFormatter.valueOrDash(songInfo.getArtist()))
                .withParam("publisher_id", TextFormatter.valueOrDash(songInfo.getArtistId()))
                .withParam("url", songInfo.getSongUrl())
                .withParam("source", source)
                .withParam("type", type)
                .track()
        }

        /**
         * The exit event carries only the source and no song fields.
         */
        fun trackExitAudio(source: String) {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("exit_audioplay")
                .withParam("source", source)
                .track()
        }

    }

}
