/*
 * Carries an account across a process boundary as an Android Parcelable: the account id, its name,
 * the currently chosen child and the full child list. LMSCenter.getAccount returns it from the
 * remote service, which rebuilds it through CREATOR and the Parcel constructor. The constructor
 * must read values in the exact order writeToParcel writes them: two strings, one parcelable, then
 * a typed list.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Account implements Parcelable {

	private String mAccountId;				// AccountID
	private String mAccountName;			// 이름
	private Child mChild;					// 현재 선택된 Child
	private List<Child> mChildren;			// 전체 Children

	public Account() {
	}

	public Account(Parcel in) {
		this.mAccountId = in.readString();
		this.mAccountName = in.readString();
		
		// The child is read with Child's class loader because writeParcelable records the concrete
		// class; a null child written there comes back as null.
		this.mChild = in.readParcelable(Child.class.getClassLoader());
		
		// readTypedList fills an existing list rather than returning one, so a fresh list is
		// created first.
		mChildren = new ArrayList<Child>();
		in.readTypedList(this.mChildren, Child.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mAccountId);
		dest.writeString(mAccountName);
		dest.writeParcelable(mChild, flags);
		dest.writeTypedList(mChildren);
	}

	public static final Parcelable.Creator<Account> CREATOR							// Parcelable 에서 데이터를 읽어 들이기 위해 CREATOR 필요
		= new Parcelable.Creator<Account>() {
			public Account createFromParcel(Parcel in) {
				return new Account(in);
			}
			public Account[] newArray(int size) {
				return new Account[size];
			}
	};
	
	public void setAccountId(String accountId) {
		this.mAccountId = accountId;
	}
	public String getAccountId() {
		return this.mAccountId;
	}
	public void setAccountName(String accountName) {
		this.mAccountName = accountName;
	}
	public String getAccountName() {
		return this.mAccountName;
	}
	public void setUsedChild(Child child) {
		this.mChild = child;
	}
	public Child getUsedChild() {
		return this.mChild;
	}
	public void setChildren(List<Child> children) {
		this.mChildren = children;
	}
	/**
	 * Hands back the stored list itself, so changes made by the caller alter this account.
	 */
	public List<Child> getChildren() {
		return this.mChildren;
	}
}
