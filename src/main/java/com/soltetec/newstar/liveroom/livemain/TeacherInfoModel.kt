/*
 * Model for the anchor header; it adds nothing to LiveRoomBaseModel.
 */
package com.soltetec.newstar.liveroom.livemain

import com.soltetec.newstar.liveroom.LiveRoomBaseModel

class TeacherInfoModel : LiveRoomBaseModel() {
}
