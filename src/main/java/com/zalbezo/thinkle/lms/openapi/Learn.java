/*
 * Bundles one child's learning result for sending: child id, app package name, goal date and the
 * contents studied. It is a Parcelable that LMSCenter.send hands to the remote service in a list.
 * writeToParcel writes three strings and then a typed Content list, and the Parcel constructor
 * reads them back in that order. Each Content rebuilds its own nested steps and grades.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Learn implements Parcelable {

	private String mChildId;		// Child ID
	private String mPackageName; 	// 패키지명
	private String mGoalDate; 		// 목표 일
	private List<Content> mContent; // 학습 정보

	public Learn() {
	}

	public Learn(Parcel in) {
		this.mChildId = in.readString();
		this.mPackageName = in.readString(); 	
		this.mGoalDate = in.readString(); 
		// A new list is created before readTypedList because that call fills an existing list.
		mContent = new ArrayList<Content>();
		in.readTypedList(this.mContent, Content.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mChildId);
		dest.writeString(mPackageName);
		dest.writeString(mGoalDate);
		dest.writeTypedList(mContent);
	}

	public static final Parcelable.Creator<Learn> CREATOR							// Parcelable 에서 데이터를 읽어 들이기 위해 CREATOR 필요
		= new Parcelable.Creator<Learn>() {
			public Learn createFromParcel(Parcel in) {
				return new Learn(in);
			}
			public Learn[] newArray(int size) {
				return new Learn[size];
			}
	};

	public void setChildId(String childId) {
		this.mChildId = childId;
	}
	public String getChildId() {
		return this.mChildId;
	}
	public void setPackageName(String packageName) {
		this.mPackageName = packageName;
	}
	public String getPackageName() {
		return this.mPackageName;
	}
	public void setGoalDate(String goalDate) {
		this.mGoalDate = goalDate;
	}
	public String getGoalDate() {
		return this.mGoalDate;
	}
	public void setContent(List<Content> content) {
		this.mContent = content;
	}
	/**
	 * Returns the stored list, not a copy.
	 */
	public List<Content> getContent() {
		return this.mContent;
	}
}
