package com.zalbezo.thinkle.lms.openapi;

import com.zalbezo.thinkle.lms.openapi.Account;
import com.zalbezo.thinkle.lms.openapi.Learn;
import com.zalbezo.thinkle.lms.openapi.cms.Generate;
import com.zalbezo.thinkle.lms.openapi.mail.MailPdu;

// LMS 리모트 서비스의 인터페이스: 오류는 LMSCenter.ERROR_*, 성공은 LMSCenter.SUCCESS
interface ILMSCenter {
	int send(in List<Learn> learns);
	int sendMail(in MailPdu pdu);
	Account getAccount();
	int checkARM(String packageName);
	int checkAppRegistry(String packageName);
	byte[] makeCMSTransReqData(in Generate gen);
	Generate getCMSTransInfo();
}
