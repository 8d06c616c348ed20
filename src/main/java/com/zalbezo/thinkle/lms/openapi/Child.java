/*
 * A Parcelable holding a child's ID and name, used as an Account's used child and in its children
 * list. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * since Parcel fields are positional.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.os.Parcel;
import android.os.Parcelable;

public class Child implements Parcelable {

	private String mChildId;		// Child ID
	private String mChildName;		// 이름

	public Child() {
	}

	/**
	 * Reads in writeToParcel order: child ID, then name.
	 */
	public Child(Parcel in) {
		// A null string written by writeToParcel is read back as null.
		this.mChildId = in.readString();
		this.mChildName = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adding a field means adding it at the same position in the Parcel constructor too, or
		// every later field is misread.
		dest.writeString(mChildId);
		dest.writeString(mChildName);
	}

	public static final Parcelable.Creator<Child> CREATOR							// Parcelable 에서 데이터를 읽어 들이기 위해 CREATOR 필요
		= new Parcelable.Creator<Child>() {
			public Child createFromParcel(Parcel in) {
				return new Child(in);
			}
			public Child[] newArray(int size) {
				return new Child[size];
			}
	};

	public void setChildId(String childId) {
		this.mChildId = childId;
	}
	public String getChildId() {
		return this.mChildId;
	}
	public void setChildName(String childName) {
		this.mChildName = childName;
	}
	public String getChildName() {
		return this.mChildName;
	}
}
