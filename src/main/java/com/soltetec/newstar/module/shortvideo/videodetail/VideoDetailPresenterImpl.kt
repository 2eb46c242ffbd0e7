/*
 * Implements the video-detail presenter contract with no members of its own.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

class VideoDetailPresenterImpl () : VideoDetailContract.VideoDetailPresenter{



}
