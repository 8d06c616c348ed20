/*
 * Describes one subject unit inside a Learn record: code, name, notice text, level, declared step
 * count, an extra string, and lists of Step and Grade entries, all flattened into a Parcel. A
 * Parcel holds no field names, so the Parcel constructor and writeToParcel must stay in lockstep;
 * one read out of order shifts every later value. Learn nests a list of these, and LMSCenter.send
 * carries that list to the remote service.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Content implements Parcelable {
	
	private String mCode; 						// 교과목 코드
	private String mName;						// 교과목명
	private String mDescript;					// 교과목 알림
	/**
	 * mLevel and mStepTotalCnt stay 0 when never set and are sent as plain ints.
	 */
	private int mLevel; 						// 레벨
	/**
	 * Kept separately from mStep and never derived from it; setStep does not update this count, so
	 * a sender sets both.
	 */
	private int mStepTotalCnt; 					// 스탭 총 수
	private String mExtra;						// 풀이 / 문항 정보 등
	private List<Step> mStep;					// 스탭정보
	private List<Grade> mGrade; 				// 채점정보
	
	public Content() {
	}

	public Content(Parcel in) {
		this.mCode = in.readString();
		this.mName = in.readString();
		this.mDescript = in.readString();
		// Two ints follow three strings here, matching writeToParcel; a new field must be inserted
		// at the same position in both methods.
		this.mLevel = in.readInt();
		this.mStepTotalCnt = in.readInt();
		this.mExtra = in.readString();
		
		// Steps are read before grades because writeTypedList wrote them in that order.
		mStep = new ArrayList<Step>();
		in.readTypedList(this.mStep, Step.CREATOR);
		
		mGrade = new ArrayList<Grade>();
		in.readTypedList(this.mGrade, Grade.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mCode);
		dest.writeString(mName);
		dest.writeString(mDescript);
		dest.writeInt(mLevel);
		dest.writeInt(mStepTotalCnt);
		dest.writeString(mExtra);
		dest.writeTypedList(mStep);
		dest.writeTypedList(mGrade);
	}

	public static final Parcelable.Creator<Content> CREATOR							// Parcelable 에서 데이터를 읽어 들이기 위해 CREATOR 필요
		= new Parcelable.Creator<Content>() {
			public Content createFromParcel(Parcel in) {
				return new Content(in);
			}
			public Content[] newArray(int size) {
				return new Content[size];
			}
	};
	
	public void setCode(String code) {
		this.mCode = code;
	}
	public String getCode() {
		return this.mCode;
	}
	public void setName(String name) {
		this.mName = name;
	}
	public String getName() {
		return this.mName;
	}
	public void setDescript(String descript) {
		this.mDescript = descript;
	}
	public String getDescript() {
		return this.mDescript;
	}
	public void setLevel(int level) {
		this.mLevel = level;
	}
	public int getLevel() {
		return this.mLevel;
	}
	public void setStepTotalCnt(int count) {
		this.mStepTotalCnt = count;
	}
	public int getStepTotalCnt() {
		return this.mStepTotalCnt;
	}
	public void setExtra(String extra) {
		this.mExtra = extra;
	}
	public String getExtra() {
		return this.mExtra;
	}
	public void setStep(List<Step> step) {
		this.mStep = step;
	}
	public List<Step> getStep() {
		return this.mStep;
	}
	public void setGrade(List<Grade> grade) {
		this.mGrade = grade;
	}
	public List<Grade>getGrade() {
		return this.mGrade;
	}
}
