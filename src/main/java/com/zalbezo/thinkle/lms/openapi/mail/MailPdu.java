/*
 * Carries one mail request across process boundaries as an Android Parcelable: the sender, the
 * to/cc/bcc recipient lists, the subject, the body, the attachment paths and the requesting
 * package. Callers fill it through setters, and writeToParcel flattens the fields in a fixed
 * sequence. CREATOR rebuilds an instance through the Parcel constructor, which calls
 * readFromParcel to read them back in that same sequence.
 */
package com.zalbezo.thinkle.lms.openapi.mail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MailPdu implements Parcelable {

	/**
	 * 보내는사람의 MailId
	 */
	private String mChildId;
	/**
	 * 보내는사람의 메일정보
	 */
	private String mFrom;
	/**
	 * 받는사람의 정보
	 */
	private List<String> mTo;
	/**
	 * CC받는사람의 정보
	 */
	private List<String> mCc;
	/**
	 * BCC받는사람의 정보
	 */
	private List<String> mBcc;
	/**
	 * 제목
	 */
	private String mSubject;
	/**
	 * 내용
	 */
	private String mMessage;
	/**
	 * 첨부될 파일의 경로
	 */
	private List<String> mAttachFile;
	/**
	 * Open API 로 요청한 AppPackage의 정보
	 */
	private String mPackageName;

	/**
	 * Every field starts null until a setter assigns it.
	 */
	public MailPdu() {

	}

	public MailPdu(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the flattened form holds no special contents such as file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This field order must match readFromParcel exactly, because Parcel values carry no names
		// and changing the order on one side only shifts every later read.
		dest.writeString(mChildId);
		dest.writeString(mFrom);
		dest.writeStringList(mTo);
		dest.writeStringList(mCc);
		dest.writeStringList(mBcc);
		dest.writeString(mSubject);
		dest.writeString(mMessage);
		dest.writeStringList(mAttachFile);
		dest.writeString(mPackageName);

	}

	public void readFromParcel(Parcel in) {
		mChildId = in.readString();
		mFrom = in.readString();
		// A fresh list is created before each readStringList, because that call fills the list it
		// is given.
		mTo = new ArrayList<String>();
		in.readStringList(mTo);
		mCc = new ArrayList<String>();
		in.readStringList(mCc);
		mBcc = new ArrayList<String>();
		in.readStringList(mBcc);
		mSubject = in.readString();
		mMessage = in.readString();
		mAttachFile = new ArrayList<String>();
		in.readStringList(mAttachFile);
		mPackageName = in.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild a MailPdu from a Parcel.
	 */
	public static final Parcelable.Creator<MailPdu> CREATOR = new Parcelable.Creator<MailPdu>() {
		@Override
		public MailPdu createFromParcel(Parcel source) {
			return new MailPdu(source);
		}

		@Override
		public MailPdu[] newArray(int size) {
			return new MailPdu[size];
		}
	};

	public void setChildId(String childId) {
		mChildId = childId;
	}

	public String getChildId() {
		return mChildId;
	}

	public void setFrom(String from) {
		mFrom = from;
	}

	public String getFrom() {
		return mFrom;
	}

	/**
	 * Stores the caller's list itself, not a copy, and the other list setters do the same.
	 */
	public void setToAddress(List<String> to) {
		mTo = to;
	}

	public List<String> getToAddress() {
		return mTo;
	}

	public void setCcAddress(List<String> cc) {
		mCc = cc;
	}

	public List<String> getCcAddress() {
		return mCc;
	}

	public void setBccAddress(List<String> bcc) {
		mBcc = bcc;
	}

	public List<String> getBccAddress() {
		return mBcc;
	}

	public void setSubject(String subject) {
		mSubject = subject;
	}

	public String getSubject() {
		return mSubject;
	}

	public void setMessage(String msg) {
		mMessage = msg;
	}

	public String getMessage() {
		return mMessage;
	}

	public void setAttachFile(List<String> attachFile) {
		mAttachFile = attachFile;
	}

	public List<String> getAttachFile() {
		return mAttachFile;
	}

	public void setPackageName(String packageName) {
		mPackageName = packageName;
	}

	public String getPackageName() {
		return mPackageName;
	}

}
