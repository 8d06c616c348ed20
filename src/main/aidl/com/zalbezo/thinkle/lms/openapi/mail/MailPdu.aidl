package com.zalbezo.thinkle.lms.openapi.mail;

parcelable MailPdu;
