package com.zalbezo.thinkle.lms.openapi;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.Looper;
import android.os.RemoteException;

import com.zalbezo.thinkle.lms.openapi.cms.Generate;
import com.zalbezo.thinkle.lms.openapi.mail.MailPdu;
import com.zalbezo.thinkle.lms.stub.StandInLMSService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each call through LMSCenter bound to the stand-in LMS service, as the example joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class LMSCenterTest {

	/**
	 * Wraps the test Application so LMSCenter can bind from it, and, as the listener, appends each
	 * onServiceBind result in order.
	 */
	static class Host extends ContextWrapper implements ServiceBindListener {
		final List<Integer> results = new ArrayList<Integer>();

		Host(Application app) {
			super(app);
		}

		public void onServiceBind(int result) {
			results.add(result);
		}
	}

	private Application mApp;
	private StandInLMSService mService;
	private Host mHost;
	private LMSCenter mCenter;

	@Before
	public void setUp() {
		mApp = RuntimeEnvironment.getApplication();
		mService = StandInLMSService.install(mApp);
		mHost = new Host(mApp);
		mCenter = new LMSCenter(mHost);
	}

	private void bind() {
		mCenter.bindService();
		// bindService alone leaves the connection callback queued, and idling the main looper
		// delivers it, so onServiceBind has run by the time bind returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bindReportsSuccessAndAgainAtOnceWhileBound() throws RemoteException {
		bind();
		assertEquals(Arrays.asList(LMSCenter.SUCCESS), mHost.results);
		// While bound, a second bindService reports SUCCESS at once without idling the looper.
		mCenter.bindService();
		assertEquals(Arrays.asList(LMSCenter.SUCCESS, LMSCenter.SUCCESS), mHost.results);
		assertEquals(LMSCenter.ERROR_APP_CERTIFICATION, mCenter.checkARM("app.pkg", true));
	}

	@Test
	public void sendDeliversLearnRecords() throws RemoteException {
		bind();
		Step step = new Step();
		step.setStepNo(3);
		Grade grade = new Grade();
		grade.setResult("O");
		Content content = new Content();
		content.setCode("MATH-01");
		content.setStep(Collections.singletonList(step));
		content.setGrade(Collections.singletonList(grade));
		Learn learn = new Learn();
		learn.setChildId("c1");
		learn.setPackageName("app.pkg");
		learn.setContent(Collections.singletonList(content));

		assertEquals(LMSCenter.SUCCESS, mCenter.send(Collections.singletonList(learn)));
		Content got = mService.getLearns().get(0).getContent().get(0);
		assertEquals("MATH-01", got.getCode());
		assertEquals(3, got.getStep().get(0).getStepNo());
		assertEquals("O", got.getGrade().get(0).getResult());
	}

	@Test
	public void sendMailDeliversTheMail() throws RemoteException {
		bind();
		MailPdu pdu = new MailPdu();
		pdu.setToAddress(Arrays.asList("parent@example.com"));
		pdu.setSubject("done");

		assertEquals(LMSCenter.SUCCESS, mCenter.sendMail(pdu));
		assertEquals("done", mService.getMails().get(0).getSubject());
		assertEquals("parent@example.com", mService.getMails().get(0).getToAddress().get(0));
	}

	@Test
	public void getAccountReturnsSignedInAccountWithChildren() throws RemoteException {
		bind();
		Account account = new Account();
		account.setAccountName("Kim");
		account.setUsedChild(ParcelRoundTripTest.child("c2", "Jisu"));
		account.setChildren(Arrays.asList(ParcelRoundTripTest.child("c1", "Minji"), ParcelRoundTripTest.child("c2", "Jisu")));
		// Signing in after binding still works, because getAccount asks the service on every call.
		mService.signIn(account);

		Account got = mCenter.getAccount();
		assertEquals("Kim", got.getAccountName());
		assertEquals("c2", got.getUsedChild().getChildId());
		assertEquals("Minji", got.getChildren().get(0).getChildName());
		assertEquals(2, got.getChildren().size());
	}

	@Test
	public void checkARMIsRefusedAndWithoutOutputSucceedsWhileBound() throws RemoteException {
		bind();
		assertEquals(LMSCenter.ERROR_APP_CERTIFICATION, mCenter.checkARM("app.pkg", true));
		assertEquals(LMSCenter.SUCCESS, mCenter.checkARM("app.pkg", false));
	}

	@Test
	public void checkAppRegistrySucceedsOnlyForRegisteredPackage() throws RemoteException {
		bind();
		assertEquals(LMSCenter.ERROR_APP_CERTIFICATION, mCenter.checkAppRegistry("app.pkg", true));
		assertEquals(LMSCenter.SUCCESS, mCenter.checkAppRegistry("app.pkg", false));
		mService.register("app.pkg");
		// Registering the package turns the flag-true result from ERROR_APP_CERTIFICATION into
		// SUCCESS.
		assertEquals(LMSCenter.SUCCESS, mCenter.checkAppRegistry("app.pkg", true));
	}

	@Test
	public void cmsRequestIsBuiltAndItsTransferInfoRead() throws RemoteException {
		bind();
		// No request has been built yet, so the service has no transfer info.
		assertNull(mCenter.getCMSTransInfo());
		Generate gen = new Generate();
		gen.setAppType(Generate.APPTYPE_ANDPAD);
		gen.setPackageName("app.pkg");
		// The space checks URL encoding: it must appear as "+" in the body.
		gen.setContentId("math 01");

		String body = new String(mCenter.makeCMSTransReqData(gen), StandardCharsets.UTF_8);
		Generate info = mCenter.getCMSTransInfo();
		// The prefix expects appType 2001 for APPTYPE_ANDPAD and reqType 0 because it was left
		// unset; the trailing "&" shows more fields follow.
		assertTrue(body, body.startsWith("appType=2001&reqType=0&packageName=app.pkg&contentId=math+01&"));
		// The transaction ID in the body must equal the one getCMSTransInfo returns, tying the
		// info to this exact request.
		assertTrue(body, body.contains("&comTrId=" + info.getComTrId() + "&"));
		assertEquals("app.pkg", info.getPackageName());
		assertEquals(Generate.APPTYPE_ANDPAD, info.getAppType());

		mCenter.makeCMSTransReqData(gen);
		// Each request gets a new transaction ID, so a second call must change it.
		assertNotEquals(info.getComTrId(), mCenter.getCMSTransInfo().getComTrId());
	}

	/**
	 * When unbound, every int call must return ERROR_BIND and every object call must return null,
	 * without throwing.
	 */
	private void assertEveryCallUnbound() throws RemoteException {
		assertEquals(LMSCenter.ERROR_BIND, mCenter.send(Collections.singletonList(new Learn())));
		assertEquals(LMSCenter.ERROR_BIND, mCenter.sendMail(new MailPdu()));
		assertNull(mCenter.getAccount());
		assertEquals(LMSCenter.ERROR_BIND, mCenter.checkARM("app.pkg", false));
		assertEquals(LMSCenter.ERROR_BIND, mCenter.checkAppRegistry("app.pkg", false));
		assertNull(mCenter.makeCMSTransReqData(new Generate()));
		assertNull(mCenter.getCMSTransInfo());
	}

	@Test
	public void everyCallReturnsErrorBindBeforeBindAfterUnbindAndAfterDisconnect() throws RemoteException {
		assertEveryCallUnbound();

		bind();
		mCenter.unbindService();
		assertEveryCallUnbound();

		bind();
		// This is the connection LMSCenter registered; calling onServiceDisconnected on it mimics
		// the service process dying, after which LMSCenter must behave as unbound.
		ServiceConnection connection = shadowOf(mApp).getBoundServiceConnections().get(0);
		connection.onServiceDisconnected(StandInLMSService.COMPONENT);
		assertEveryCallUnbound();
	}
}
