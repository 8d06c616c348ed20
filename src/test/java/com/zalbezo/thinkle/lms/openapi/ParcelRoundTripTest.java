/*
 * Writes each Parcelable into a Parcel, reads it back through its CREATOR, and checks every field.
 * It also checks that reading used up exactly what was written. It covers the nested types
 * (Account with Child, Learn with Content, Step and Grade) and how absent values come back: a
 * missing used child as null, and unset MailPdu lists as empty. The child helper is shared with
 * LMSCenterTest.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbezo.thinkle.lms.openapi.cms.Generate;
import com.zalbezo.thinkle.lms.openapi.mail.MailPdu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Every call's data crosses the process boundary as these Parcelables.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

	static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		// Writing leaves the position at the end, so it is rewound before reading.
		parcel.setDataPosition(0);
		T copy = creator.createFromParcel(parcel);
		// The position equals the data size only if the reader consumed as many bytes as the
		// writer produced, so a field written but not read fails here even when every checked
		// field matches.
		assertEquals("unread bytes left", parcel.dataSize(), parcel.dataPosition());
		parcel.recycle();
		return copy;
	}

	static Child child(String id, String name) {
		Child child = new Child();
		child.setChildId(id);
		child.setChildName(name);
		return child;
	}

	@Test
	public void accountKeepsUsedChildAndChildren() {
		Account account = new Account();
		account.setAccountId("a1");
		account.setAccountName("Kim");
		account.setUsedChild(child("c2", "Jisu"));
		// Child c2 appears both as the used child and in the list, so both places must carry it.
		account.setChildren(Arrays.asList(child("c1", "Minji"), child("c2", "Jisu")));

		Account copy = roundTrip(account, Account.CREATOR);
		assertEquals("a1", copy.getAccountId());
		assertEquals("Kim", copy.getAccountName());
		assertEquals("c2", copy.getUsedChild().getChildId());
		assertEquals("Jisu", copy.getUsedChild().getChildName());
		assertEquals(2, copy.getChildren().size());
		assertEquals("c1", copy.getChildren().get(0).getChildId());
		// Index 1 must be Jisu, so the list order must survive.
		assertEquals("Jisu", copy.getChildren().get(1).getChildName());
	}

	@Test
	public void accountWithoutUsedChildComesBackWithNullChild() {
		Account account = new Account();
		account.setAccountName("Kim");
		account.setChildren(Collections.singletonList(child("c1", "Minji")));

		Account copy = roundTrip(account, Account.CREATOR);
		// The used child was never set, and it must come back as null without disturbing the
		// children list read after it.
		assertNull(copy.getUsedChild());
		assertEquals("Minji", copy.getChildren().get(0).getChildName());
	}

	@Test
	public void learnKeepsContentWithStepsAndGrades() {
		Step step1 = new Step();
		step1.setStepNo(1);
		step1.setState(2);
		Step step2 = new Step();
		// step2's state is left unset, so only step1's state of 2 is checked below.
		step2.setStepNo(2);
		Grade grade = new Grade();
		grade.setQuestionNo(7);
		grade.setResult("X");
		Content content = new Content();
		content.setCode("MATH-01");
		content.setName("Math");
		content.setDescript("fractions");
		content.setLevel(3);
		content.setStepTotalCnt(2);
		content.setExtra("q7");
		content.setStep(Arrays.asList(step1, step2));
		content.setGrade(Collections.singletonList(grade));
		Learn learn = new Learn();
		learn.setChildId("c1");
		learn.setPackageName("app.pkg");
		learn.setGoalDate("20261231");
		learn.setContent(Collections.singletonList(content));

		Learn copy = roundTrip(learn, Learn.CREATOR);
		assertEquals("c1", copy.getChildId());
		assertEquals("app.pkg", copy.getPackageName());
		assertEquals("20261231", copy.getGoalDate());
		Content c = copy.getContent().get(0);
		assertEquals("MATH-01", c.getCode());
		assertEquals("Math", c.getName());
		assertEquals("fractions", c.getDescript());
		assertEquals(3, c.getLevel());
		assertEquals(2, c.getStepTotalCnt());
		assertEquals("q7", c.getExtra());
		assertEquals(2, c.getStep().size());
		// step1's state of 2 and step2's number of 2 both read back correctly only if each Step
		// reads its two ints in order.
		assertEquals(2, c.getStep().get(0).getState());
		assertEquals(2, c.getStep().get(1).getStepNo());
		assertEquals(7, c.getGrade().get(0).getQuestionNo());
		assertEquals("X", c.getGrade().get(0).getResult());
	}

	@Test
	public void mailPduNullListsComeBackEmpty() {
		// To, Cc and attachment lists are never set here, and the test expects them back as empty
		// lists, not null, since isEmpty is called on them.
		MailPdu pdu = new MailPdu();
		pdu.setChildId("c1");
		pdu.setFrom("minji@example.com");
		pdu.setBccAddress(Arrays.asList("a@example.com", "b@example.com"));
		pdu.setSubject("hi");
		pdu.setMessage("done");
		pdu.setPackageName("app.pkg");

		MailPdu copy = roundTrip(pdu, MailPdu.CREATOR);
		assertEquals("c1", copy.getChildId());
		assertEquals("minji@example.com", copy.getFrom());
		assertTrue(copy.getToAddress().isEmpty());
		assertTrue(copy.getCcAddress().isEmpty());
		// The Bcc list must keep both addresses in order.
		assertEquals(Arrays.asList("a@example.com", "b@example.com"), copy.getBccAddress());
		assertEquals("hi", copy.getSubject());
		assertEquals("done", copy.getMessage());
		assertTrue(copy.getAttachFile().isEmpty());
		assertEquals("app.pkg", copy.getPackageName());
	}

	@Test
	public void generateKeepsEveryField() {
		// Every field gets a distinct value, so fields swapped between write and read order show
		// up as mismatches.
		Generate gen = new Generate();
		gen.setAppType(Generate.APPTYPE_ANDPHONE);
		gen.setReqType(Generate.CONTENTSEREQ_ALL);
		gen.setPackageName("pkg");
		gen.setContentId("content");
		gen.setSeqId("seq");
		gen.setContentVersion("ver");
		gen.setUserAgent("agent");
		gen.setAuthKey("key");
		gen.setComTrId("tr");
		gen.setComIFId("if");
		gen.setComIFVer("ifver");
		gen.setComReqDate("date");
		gen.setComReqUrl("url");

		Generate copy = roundTrip(gen, Generate.CREATOR);
		assertEquals(Generate.APPTYPE_ANDPHONE, copy.getAppType());
		assertEquals(Generate.CONTENTSEREQ_ALL, copy.getReqType());
		// The eleven strings are compared as one list, so a single failure shows every field at
		// once.
		assertEquals(Arrays.asList("pkg", "content", "seq", "ver", "agent", "key", "tr", "if", "ifver", "date", "url"),
			Arrays.asList(copy.getPackageName(), copy.getContentId(), copy.getSeqId(), copy.getContentVersion(),
				copy.getUserAgent(), copy.getAuthKey(), copy.getComTrId(), copy.getComIFId(), copy.getComIFVer(),
				copy.getComReqDate(), copy.getComReqUrl()));
	}
}
