/*
 * Carries publisher fields and flattens them into an Android Parcel so an instance can be passed
 * through Intents or Binder calls. writeToParcel emits the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or reordered must therefore change both methods together. The nullable numbers, the attribute
 * and the list are each preceded by a 1/0 presence flag, so null survives the round trip.
 */
package com.sina.ggt.httpprovider.data.live

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.ParcelizeCreators

data class PublisherData(var attribute: PublisherAttribute? = null
,var createTime: Long? = null
,var createUser: String? = ""
,var functionTypeList: List<Int>? = null
,var id: String? = ""
,var introduction: String? = ""
,var logo: String? = ""
,var name: String? = ""
,var realName: String? = ""
,var sortNum: Int? = null
,var status: Int? = null
,var updateTime: Long? = null
,var updateUser: String? = ""
,var businessType: String? = ""): Parcelable {
override fun describeContents(): Int {
return 0
}


	override fun writeToParcel(parcel: Parcel, flags: Int) {
		  // A presence flag of 1 is followed by the attribute's own payload, and the reader must
		  // consume exactly those bytes or every later field shifts.
		  if (attribute != null) {
	  parcel.writeInt(1)
	  attribute!!.writeToParcel(parcel, 0)
	  } else {
	  parcel.writeInt(0)
	  }
		  if (createTime != null) {
	  parcel.writeInt(1)
	  parcel.writeLong(createTime!!)
	  } else {
	  parcel.writeInt(0)
	  }
		// Strings get no presence flag, because writeString and readString already carry null
		// themselves.
		parcel.writeString(createUser)
		  // The list [3, 7] is written as 1, 2, 3, 7, an empty list as 1, 0, and null as a single
		  // 0.
		  if (functionTypeList != null) {
	  parcel.writeInt(1)
	  parcel.writeInt(functionTypeList!!.size)
	  for ( item in functionTypeList!!) {
	  parcel.writeInt(item)
	  }
	  } else {
	  parcel.writeInt(0)
	  }
		parcel.writeString(id)
		parcel.writeString(introduction)
		parcel.writeString(logo)
		parcel.writeString(name)
		parcel.writeString(realName)
		  if (sortNum != null) {
	  parcel.writeInt(1)
	  parcel.writeInt(sortNum!!)
	  } else {
	  parcel.writeInt(0)
	  }
		  if (status != null) {
	  parcel.writeInt(1)
	  parcel.writeInt(status!!)
	  } else {
	  parcel.writeInt(0)
	  }
		  if (updateTime != null) {
	  parcel.writeInt(1)
	  parcel.writeLong(updateTime!!)
	  } else {
	  parcel.writeInt(0)
	  }
		parcel.writeString(updateUser)
		parcel.writeString(businessType)
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which the Android Parcelable runtime looks
		 * up by that name.
		 */
		@JvmField
		val CREATOR = Creator()
	}

	class Creator:Parcelable.Creator<PublisherData> {

		override fun createFromParcel(parcel: Parcel): PublisherData {
  var attribute: PublisherAttribute? = null
	  if (parcel.readInt() != 0) {
	  attribute = ParcelizeCreators.PUBLISHER_ATTRIBUTE.createFromParcel(parcel)}
  var createTime: Long? = null
	  if (parcel.readInt() != 0) {
	  createTime = parcel.readLong()}
  var createUser = parcel.readString()
  var functionTypeList: ArrayList<Int>? = null
	  if (parcel.readInt() != 0) {
	  val functionTypeListCount = parcel.readInt()
	  // Capacity is presized from the element count written just before the elements.
	  functionTypeList = ArrayList(functionTypeListCount)
	  for (i in 0 until functionTypeListCount) {
	  functionTypeList.add(parcel.readInt())}
	  }
  var id = parcel.readString()
  var introduction = parcel.readString()
  var logo = parcel.readString()
  var name = parcel.readString()
  var realName = parcel.readString()
  var sortNum: Int? = null
	  if (parcel.readInt() != 0) {
	  sortNum = parcel.readInt()}
  var status: Int? = null
	  if (parcel.readInt() != 0) {
	  status = parcel.readInt()}
  var updateTime: Long? = null
	  if (parcel.readInt() != 0) {
	  updateTime = parcel.readLong()}
  var updateUser = parcel.readString()
  var businessType = parcel.readString()
			// Arguments are passed by position, so their order must track the constructor's
			// parameter order.
			return PublisherData(attribute, createTime, createUser, functionTypeList, id, introduction, logo, name, realName, sortNum, status, updateTime, updateUser, businessType)
		}

		override fun newArray(size: Int): Array<PublisherData?> {
			return arrayOfNulls(size)
		}

	}
}
