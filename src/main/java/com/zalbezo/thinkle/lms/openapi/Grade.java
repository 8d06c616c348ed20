/*
 * A Parcelable holding one graded question, an int question number and a result string, carried in
 * a Content's grade list. The Parcel constructor reads the int, then the string, in the order
 * writeToParcel writes them.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.os.Parcel;
import android.os.Parcelable;

public class Grade implements Parcelable {

	private int mQuestionNo;		// 문항 번호
	private String mResult;			// 채점 결과

	public Grade() {
	}

	/**
	 * Reads in writeToParcel order: question number, then result.
	 */
	public Grade(Parcel in) {
		// A question number never set is written and read back as 0.
		this.mQuestionNo = in.readInt();
		this.mResult = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order written here must stay the same as in the Parcel constructor.
		dest.writeInt(mQuestionNo);
		dest.writeString(mResult);
	}

	public static final Parcelable.Creator<Grade> CREATOR							// Parcelable 에서 데이터를 읽어 들이기 위해 CREATOR 필요
		= new Parcelable.Creator<Grade>() {
			public Grade createFromParcel(Parcel in) {
				return new Grade(in);
			}
			public Grade[] newArray(int size) {
				return new Grade[size];
			}
	};

	public void setQuestionNo(int questionNo) {
		this.mQuestionNo = questionNo;
	}
	public int getQuestionNo() {
		return this.mQuestionNo;
	}
	public void setResult(String result) {
		this.mResult = result;
	}
	public String getResult() {
		return this.mResult;
	}
}
