/*
 * Stand-in for the LMS remote service, another app that can't be had here. It is built for the
 * tests and the example only, never into the library. Its licence (ARM) part always refuses, its
 * app registry knows only the packages a test registers, and an account is signed in by setter.
 */
package com.zalbezo.thinkle.lms.stub;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.IInterface;

import com.zalbezo.thinkle.lms.openapi.Account;
import com.zalbezo.thinkle.lms.openapi.ILMSCenter;
import com.zalbezo.thinkle.lms.openapi.LMSCenter;
import com.zalbezo.thinkle.lms.openapi.Learn;
import com.zalbezo.thinkle.lms.openapi.cms.Generate;
import com.zalbezo.thinkle.lms.openapi.mail.MailPdu;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public class StandInLMSService extends ILMSCenter.Stub {

	public static final String ACTION = "com.zalbezo.thinkle.lms.intent.action.REMOTESERVICE";
	public static final ComponentName COMPONENT = new ComponentName("lms.standin", "lms.standin.RemoteService");

	private final List<Learn> mLearns = new ArrayList<Learn>();		// 받은 학습 정보
	private final List<MailPdu> mMails = new ArrayList<MailPdu>();	// 받은 메일
	private final Set<String> mRegistry = new HashSet<String>();	// 등록된 App 패키지
	private Account mAccount;										// 로그인된 계정
	private Generate mTransInfo;									// 마지막 CMS 요청

	/**
	 * Installs a new stand-in on Robolectric's host as the service that serves ACTION.
	 */
	public static StandInLMSService install(Application app) {
		StandInLMSService service = new StandInLMSService();
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(COMPONENT);
		shadowOf(app.getPackageManager()).addIntentFilterForService(COMPONENT, new IntentFilter(ACTION));
		shadowOf(app).setComponentNameAndServiceForBindService(COMPONENT, service);
		return service;
	}

	// The real service is another process: callers get the proxy, so every object crosses a Parcel.
	@Override
	public IInterface queryLocalInterface(String descriptor) {
		// Binder returns its own local object when the descriptor matches, and
		// ILMSCenter.Stub.asInterface would then call the service directly; returning null makes
		// asInterface build a Proxy even in the same process.
		return null;
	}

	public void signIn(Account account) {
		mAccount = account;
	}

	public void register(String packageName) {
		mRegistry.add(packageName);
	}

	public List<Learn> getLearns() {
		return mLearns;
	}

	public List<MailPdu> getMails() {
		return mMails;
	}

	@Override
	public int send(List<Learn> learns) {
		if (learns == null || learns.isEmpty()) return LMSCenter.ERROR_DATA_INVALID;
		for (Learn learn : learns) {
			if (isEmpty(learn.getChildId()) || isEmpty(learn.getPackageName())) return LMSCenter.ERROR_BAD_VALUE;
		}
		mLearns.addAll(learns);
		return LMSCenter.SUCCESS;
	}

	@Override
	public int sendMail(MailPdu pdu) {
		if (pdu == null || pdu.getToAddress().isEmpty()) return LMSCenter.ERROR_DATA_INVALID;
		mMails.add(pdu);
		return LMSCenter.SUCCESS;
	}

	@Override
	public Account getAccount() {
		return mAccount;
	}

	@Override
	public int checkARM(String packageName) {
		return LMSCenter.ERROR_APP_CERTIFICATION;
	}

	@Override
	public int checkAppRegistry(String packageName) {
		return mRegistry.contains(packageName) ? LMSCenter.SUCCESS : LMSCenter.ERROR_APP_CERTIFICATION;
	}

	@Override
	public byte[] makeCMSTransReqData(Generate info) {
		// info is the service's own copy: it came through a Parcel (see queryLocalInterface).
		if (info == null || isEmpty(info.getPackageName())) return null;
		info.setComTrId(UUID.randomUUID().toString());
		info.setComIFId("CMS_TRANS_REQ");
		info.setComIFVer("1.0");
		info.setComReqDate(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		info.setComReqUrl("http://localhost/cms/trans");
		mTransInfo = info;
		String body = "appType=" + info.getAppType() + "&reqType=" + info.getReqType()
			+ "&packageName=" + encode(info.getPackageName()) + "&contentId=" + encode(info.getContentId())
			+ "&seqId=" + encode(info.getSeqId()) + "&contentVer=" + encode(info.getContentVersion())
			+ "&userAgent=" + encode(info.getUserAgent()) + "&authKey=" + encode(info.getAuthKey())
			+ "&comTrId=" + encode(info.getComTrId()) + "&comIFId=" + encode(info.getComIFId())
			+ "&comIFVer=" + encode(info.getComIFVer()) + "&comReqDate=" + encode(info.getComReqDate());
		return body.getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public Generate getCMSTransInfo() {
		return mTransInfo;
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private static String encode(String value) {
		return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
