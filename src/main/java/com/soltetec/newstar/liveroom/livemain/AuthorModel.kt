/*
 * Model for AuthorPresenter that adds no members to LiveRoomBaseModel.
 */
package com.soltetec.newstar.liveroom.livemain

import com.soltetec.newstar.liveroom.LiveRoomBaseModel

class AuthorModel : LiveRoomBaseModel() {
}
