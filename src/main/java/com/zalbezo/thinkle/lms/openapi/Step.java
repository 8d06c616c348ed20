/*
 * A Parcelable pair of ints, step number and state, carried in a Content's step list. It is
 * written and read as two ints in that fixed order.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.os.Parcel;
import android.os.Parcelable;

public class Step implements Parcelable {

	private int mStepNo;			// 스탭 번호
	private int mState;				// 스탭 상태

	public Step() {
	}

	/**
	 * Reads in writeToParcel order: step number, then state.
	 */
	public Step(Parcel in) {
		this.mStepNo = in.readInt();
		this.mState = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Both fields are ints, so swapping their order on only one side would give no error, just
		// swapped values.
		dest.writeInt(mStepNo);
		dest.writeInt(mState);
	}

	public static final Parcelable.Creator<Step> CREATOR							// Parcelable 에서 데이터를 읽어 들이기 위해 CREATOR 필요
		= new Parcelable.Creator<Step>() {
			public Step createFromParcel(Parcel in) {
				return new Step(in);
			}
			public Step[] newArray(int size) {
				return new Step[size];
			}
	};

	public void setStepNo(int stepNo) {
		this.mStepNo = stepNo;
	}
	public int getStepNo() {
		return this.mStepNo;
	}
	public void setState(int state) {
		this.mState = state;
	}
	public int getState() {
		return this.mState;
	}
}
