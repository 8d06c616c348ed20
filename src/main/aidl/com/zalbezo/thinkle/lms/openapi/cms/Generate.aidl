package com.zalbezo.thinkle.lms.openapi.cms;

parcelable Generate;
