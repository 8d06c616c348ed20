package com.zalbezo.thinkle.lms.openapi;

parcelable Account;
