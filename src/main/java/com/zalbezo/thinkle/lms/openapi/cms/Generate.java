/*
 * Holds the parameters of a content-transfer request and carries them over Binder.
 * LMSCenter.makeCMSTransReqData sends one to the remote service and gets request bytes back, and
 * LMSCenter.getCMSTransInfo returns one from it. Two ints, app type and request type, come first,
 * followed by eleven strings ending with the request URL. writeToParcel and readFromParcel must
 * list these in the same order, since the Parcel holds only raw values.
 */
package com.zalbezo.thinkle.lms.openapi.cms;

import android.os.Parcel;
import android.os.Parcelable;

public class Generate implements Parcelable {

	/**
	 * setAppType stores any int; nothing in this class checks it against these codes.
	 */
	public static final int APPTYPE_IPHONE = 1000;
	public static final int APPTYPE_IPAD = 1001;
	public static final int APPTYPE_ANDPHONE = 2000;
	public static final int APPTYPE_ANDPAD = 2001;
	
	/**
	 * Codes for mReqType; setReqType likewise accepts any int without checking.
	 */
	public static final int CONTENTSEREQ_UNIT = 1000;
	public static final int CONTENTSEREQ_ALL = 9999;
	
	/* value */	
	private int mAppType;					// APP_TYPE
	private int mReqType;					// 요청체크
	private String mPackageName;			// package명
	private String mContentId;				// Content ID
	private String mSeqId;					// Sequence ID
	private String mContentVer;				// Content 버전
	private String mUserAgent;				// 클라이언트 환경 변수
	private String mAuthKey;				// 인증 Key
	
	private String mComTrId;				// 트랜젝션 아이디
	private String mComIFId;				// Interface아이디
	private String mComIFVer;				// Interface버전 
	private String mComReqDate;				// 요청 시간
	
	private String mComReqUrl;				// API위치
	
	public Generate() {
	}
	
	/**
	 * Delegates to readFromParcel so the read order is written in one place.
	 */
	public Generate(Parcel in) {
		readFromParcel(in);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Ints are written before strings; changing this order needs the same change in
		// readFromParcel, or each later field picks up its neighbour's bytes.
		dest.writeInt(mAppType);
		dest.writeInt(mReqType);
		dest.writeString(mPackageName);
		dest.writeString(mContentId);
		dest.writeString(mSeqId);
		dest.writeString(mContentVer);
		dest.writeString(mUserAgent);
		dest.writeString(mAuthKey);
		dest.writeString(mComTrId);
		dest.writeString(mComIFId);
		dest.writeString(mComIFVer);
		dest.writeString(mComReqDate);
		dest.writeString(mComReqUrl);
	}
	
	/**
	 * Public, so an existing instance can be refilled in place; every field is overwritten, and a
	 * Parcel not produced by writeToParcel misaligns all later fields.
	 */
	public void readFromParcel(Parcel in) {
		this.mAppType = in.readInt();
		this.mReqType = in.readInt();
		this.mPackageName = in.readString();
		this.mContentId = in.readString();
		this.mSeqId = in.readString();
		this.mContentVer = in.readString();
		this.mUserAgent = in.readString();
		this.mAuthKey = in.readString();
		this.mComTrId = in.readString();
		this.mComIFId = in.readString();
		this.mComIFVer = in.readString();
		this.mComReqDate = in.readString();
		this.mComReqUrl = in.readString();
	}

	public static final Parcelable.Creator<Generate> CREATOR							// Parcelable 에서 데이터를 읽어 들이기 위해 CREATOR 필요
		= new Parcelable.Creator<Generate>() {
			public Generate createFromParcel(Parcel in) {
				return new Generate(in);
			}
			public Generate[] newArray(int size) {
				return new Generate[size];
			}
	};
	
	/* set, get */
	public void setAppType(int appType) {
		this.mAppType = appType;
	}
	public int getAppType() {
		return this.mAppType;
	}
	
	public void setReqType(int reqType) {
		this.mReqType = reqType;
	}
	public int getReqType() {
		return this.mReqType;
	}
	
	public void setPackageName(String packageName) {
		this.mPackageName = packageName;
	}
	public String getPackageName() {
		return this.mPackageName;
	}
	
	public void setContentId(String contentId) {
		this.mContentId = contentId;
	}
	public String getContentId() {
		return this.mContentId;
	}
	public void setSeqId(String seqId) {
		this.mSeqId = seqId;
	}
	public String getSeqId() {
		return this.mSeqId;
	}
	public void setContentVersion(String contentVer) {
		this.mContentVer = contentVer;
	}
	public String getContentVersion() {
		return this.mContentVer;
	}
	
	/**
	 * The accessor order differs from the write order, where the user agent precedes the auth key;
	 * only writeToParcel and readFromParcel decide the serialized order.
	 */
	public void setAuthKey(String authKey) {
		this.mAuthKey = authKey;
	}
	public String getAuthKey() {
		return this.mAuthKey;
	}
	
	public void setUserAgent(String userAgent) {
		this.mUserAgent = userAgent;
	}
	public String getUserAgent() {
		return this.mUserAgent;
	}
	
	public void setComTrId(String comTrId) {
		this.mComTrId = comTrId;
	}
	public String getComTrId() {
		return this.mComTrId;
	}
	public void setComIFId(String comIfId) {
		this.mComIFId = comIfId;
	}
	public String getComIFId() {
		return this.mComIFId;
	}
	public void setComIFVer(String comIFVer) {
		this.mComIFVer = comIFVer;
	}
	public String getComIFVer() {
		return this.mComIFVer;
	}
	public void setComReqDate(String comReqDate) {
		this.mComReqDate = comReqDate;
	}
	public String getComReqDate() {
		return this.mComReqDate;
	}
	/**
	 * mComReqUrl is the last value written and read; a field added after it must be appended in
	 * both methods.
	 */
	public void setComReqUrl(String comReqUrl) {
		this.mComReqUrl = comReqUrl;
	}
	public String getComReqUrl() {
		return this.mComReqUrl;
	}
}
