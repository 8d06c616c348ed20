/*
 * Binds to the LMS service when created. When the bind callback fires, it reads the signed-in
 * account and sends one learning record and one mail for the account's used child. It then runs
 * both app checks, builds a CMS request and reads back that request's transfer info, logging every
 * result. All of these calls go through the one LMSCenter made in onCreate, and the binding is
 * released in onDestroy.
 */
package com.zalbezo.thinkle.lms.example;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.zalbezo.thinkle.lms.openapi.Account;
import com.zalbezo.thinkle.lms.openapi.Content;
import com.zalbezo.thinkle.lms.openapi.Grade;
import com.zalbezo.thinkle.lms.openapi.LMSCenter;
import com.zalbezo.thinkle.lms.openapi.Learn;
import com.zalbezo.thinkle.lms.openapi.ServiceBindListener;
import com.zalbezo.thinkle.lms.openapi.Step;
import com.zalbezo.thinkle.lms.openapi.cms.Generate;
import com.zalbezo.thinkle.lms.openapi.mail.MailPdu;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

/**
 * The library's example: a learning app's Activity that binds to the LMS service and makes each call.
 */
public class ExampleActivity extends Activity implements ServiceBindListener {

	private static final String TAG = "LMS EXAMPLE";
	private LMSCenter mLMSCenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Activity is passed both as the Context to bind from and, because it implements
		// ServiceBindListener, as the object that receives onServiceBind; LMSCenterTest's Host is
		// built the same way.
		mLMSCenter = new LMSCenter(this);
		// The connection arrives later through onServiceBind, so no LMS call is made here.
		mLMSCenter.bindService();
	}

	@Override
	public void onServiceBind(int result) {
		Log.d(TAG, "bind: " + result);
		try {
			// The used child's ID read here is the one the learning record and the mail below are
			// filed under.
			Account account = mLMSCenter.getAccount();
			Log.d(TAG, "account: " + account.getAccountName() + ", used child " + account.getUsedChild().getChildName()
				+ " of " + account.getChildren().size());

			Step step = new Step();
			step.setStepNo(1);
			step.setState(1);
			Grade grade = new Grade();
			grade.setQuestionNo(1);
			grade.setResult("O");
			// One Content nests its own Step and Grade lists, and the step total of 1 matches the
			// one Step given.
			Content content = new Content();
			content.setCode("MATH-01");
			content.setName("Math");
			content.setStepTotalCnt(1);
			content.setStep(Collections.singletonList(step));
			content.setGrade(Collections.singletonList(grade));
			Learn learn = new Learn();
			learn.setChildId(account.getUsedChild().getChildId());
			learn.setPackageName(getPackageName());
			learn.setGoalDate("20261231");
			learn.setContent(Collections.singletonList(content));
			// send takes a list of Learn records, one per child and app, and its int result code
			// is logged.
			Log.d(TAG, "send: " + mLMSCenter.send(Collections.singletonList(learn)));

			MailPdu mail = new MailPdu();
			mail.setChildId(account.getUsedChild().getChildId());
			mail.setToAddress(Arrays.asList("parent@example.com"));
			mail.setSubject("Math done");
			mail.setMessage("Step 1 of Math is done.");
			mail.setPackageName(getPackageName());
			Log.d(TAG, "sendMail: " + mLMSCenter.sendMail(mail));

			Log.d(TAG, "checkARM: " + mLMSCenter.checkARM(getPackageName(), true));
			Log.d(TAG, "checkAppRegistry: " + mLMSCenter.checkAppRegistry(getPackageName(), true));

			Generate gen = new Generate();
			gen.setAppType(Generate.APPTYPE_ANDPAD);
			gen.setReqType(Generate.CONTENTSEREQ_UNIT);
			gen.setPackageName(getPackageName());
			gen.setContentId("MATH-01");
			// Only the content ID and the two types are set here, and the service fills in the
			// transfer fields before building the bytes.
			byte[] request = mLMSCenter.makeCMSTransReqData(gen);
			Log.d(TAG, "makeCMSTransReqData: " + new String(request, StandardCharsets.UTF_8));
			// The info read back is the service's record of the request just made, so its
			// transaction ID, date and URL match the bytes above.
			Generate info = mLMSCenter.getCMSTransInfo();
			Log.d(TAG, "getCMSTransInfo: " + info.getComTrId() + " at " + info.getComReqDate() + " to " + info.getComReqUrl());
		} catch (RemoteException e) {
			// A RemoteException from any call ends the sequence, so the calls after it are not
			// made.
			Log.e(TAG, "LMS service call failed", e);
		}
	}

	@Override
	protected void onDestroy() {
		// The connection is released before the Activity itself is torn down.
		mLMSCenter.unbindService();
		super.onDestroy();
	}
}
