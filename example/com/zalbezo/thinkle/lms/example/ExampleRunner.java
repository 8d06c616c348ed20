package com.zalbezo.thinkle.lms.example;

import android.os.Looper;

import com.zalbezo.thinkle.lms.openapi.Account;
import com.zalbezo.thinkle.lms.openapi.Child;
import com.zalbezo.thinkle.lms.stub.StandInLMSService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the example under Robolectric: the stand-in LMS service with an account
 * signed in, Log on standard output, then the Activity. Run: mvn -q test -Dtest=ExampleRunner
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunner {

	@Test
	public void run() {
		// Set before the Activity starts so its Log lines reach standard output.
		ShadowLog.stream = System.out;
		StandInLMSService service = StandInLMSService.install(RuntimeEnvironment.getApplication());
		Child first = new Child();
		first.setChildId("child-1");
		first.setChildName("Minji");
		Child second = new Child();
		second.setChildId("child-2");
		second.setChildName("Jisu");
		Account account = new Account();
		account.setAccountId("account-1");
		account.setAccountName("Kim");
		account.setUsedChild(first);
		account.setChildren(Arrays.asList(first, second));
		// Must happen before setup, because onServiceBind reads the account as soon as the binding
		// arrives.
		service.signIn(account);

		Robolectric.buildActivity(ExampleActivity.class).setup();
		// The bind callback waits on the main looper, so it and every LMS call in it run only when
		// the looper is idled here.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
