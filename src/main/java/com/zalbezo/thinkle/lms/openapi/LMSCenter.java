/*
 * Wraps a bound connection to the remote LMS service and forwards learning uploads, mail, account
 * lookup, app checks and CMS request building to it. Callers first call bindService. The result
 * arrives through the ServiceBindListener that the given context must implement, and only after
 * that do the forwarding methods reach the service. While mRemoteService is null, each forwarder
 * returns ERROR_BIND or null without contacting anything. unbindService drops the connection and
 * clears the proxy, so later calls fall back to those results.
 */
package com.zalbezo.thinkle.lms.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zalbezo.thinkle.lms.openapi.cms.Generate;
import com.zalbezo.thinkle.lms.openapi.mail.MailPdu;

import java.util.List;

public class LMSCenter extends ContextWrapper {
	
	/**
	 * Result codes from the forwarding methods: negative values are errors and SUCCESS is 0.
	 */
	public static final int ERROR_DATA_INVALID = -1;
	public static final int ERROR_BAD_VALUE = -2;
	public static final int ERROR_MEMORY_LACK = -3;
	public static final int ERROR_BIND = -4;
	public static final int ERROR_WIFI_CONNECTED = -5;
	public static final int ERROR_NETWORK = -6;
	public static final int ERROR_APP_CERTIFICATION = -7;
	public static final int ERROR_UNKNOWN = -8;
	public static final int SUCCESS = 0;

	private Context mContext;
	private ILMSCenter mRemoteService;
	/**
	 * True once the system accepted the bind request; only then does unbindService release the
	 * connection.
	 */
	private boolean mBound;

	public LMSCenter(Context context) {
		super(context);
		mContext = context;
		Log.d("THINKLE LMS", "LMS API ver 1.6.0");
	}

	// 리모트 API를 사용해야 하므로 바인드 요청
	public void bindService() {
		// When a connection already exists, the listener is told SUCCESS synchronously and no
		// second bind is made. The context must implement ServiceBindListener, or this cast throws
		// ClassCastException.
		if (mRemoteService != null) {
			((ServiceBindListener)mContext).onServiceBind(LMSCenter.SUCCESS);
			return;
		}
		
		// Binding is asynchronous; the result arrives later through onServiceConnected.
		// Android 5.0+ takes only an explicit service Intent: the package serving the action is set.
		Intent intent = new Intent("com.zalbezo.thinkle.lms.intent.action.REMOTESERVICE");
		// The package of the first matching service is used; when none matches, the intent keeps
		// only its action.
		List<ResolveInfo> services = getPackageManager().queryIntentServices(intent, 0);
		if (!services.isEmpty()) intent.setPackage(services.get(0).serviceInfo.packageName);
		mBound = bindService(intent, mRemoteConnection, Context.BIND_AUTO_CREATE);
	}

	// 서비스와의 연결 해제 요청
	public void unbindService() {
		if (mBound) {
			unbindService(mRemoteConnection);
			mBound = false;
			// Clearing the proxy makes send return ERROR_BIND and getAccount return null until the
			// next bind completes.
			mRemoteService = null;
		}
	}
	
	// 전송 함수
	public int send(List<Learn> inLearn) throws RemoteException {
		if (mRemoteService != null) {
			return mRemoteService.send(inLearn);
		}
		return ERROR_BIND;
	}
	
	public int sendMail(MailPdu pdu) throws RemoteException {
		if (mRemoteService != null) {
			return mRemoteService.sendMail(pdu);
		}
		return ERROR_BIND;
	}
	
	public Account getAccount() throws RemoteException {
		if (mRemoteService != null) {
			return mRemoteService.getAccount();
		}
		return null;
	}
	
	public int checkARM(String packageName, boolean output) throws RemoteException {
		if (mRemoteService != null) {
			// With output false the remote check is skipped and SUCCESS comes back, but only while
			// bound; unbound, the result is ERROR_BIND either way. Example: bound, checkARM("x",
			// false) gives 0 without a remote call.
			if (!output) return SUCCESS;
			return mRemoteService.checkARM(packageName);
		}
		return ERROR_BIND;
	}

	public int checkAppRegistry(String packageName, boolean output) throws RemoteException {
		if (mRemoteService != null) {
			if (!output) return SUCCESS;
			return mRemoteService.checkAppRegistry(packageName);
		}
		return ERROR_BIND;
	}

	public byte[] makeCMSTransReqData(Generate inGen) throws RemoteException {
		if (mRemoteService != null) {
			// Returns null when unbound, so callers must check for null before using the bytes.
			return mRemoteService.makeCMSTransReqData(inGen);
		}
		return null;
	}

	public Generate getCMSTransInfo() throws RemoteException {
		if (mRemoteService != null) {
			return mRemoteService.getCMSTransInfo();
		}
		return null;
	}

	private ServiceConnection mRemoteConnection = new ServiceConnection() {

        /**
         * Called when the connection with the service is established
         */
		public void onServiceConnected(ComponentName className, IBinder service) {
        	// A proxy obtained earlier is kept, and the listener is still notified with SUCCESS on
        	// every connect.
        	if (mRemoteService == null) { 
        		mRemoteService = ILMSCenter.Stub.asInterface(service);
        	}
        	
        	((ServiceBindListener)mContext).onServiceBind(LMSCenter.SUCCESS);		
        }

        /**
         * Called when the connection with the service disconnects unexpectedly
         */
		public void onServiceDisconnected(ComponentName className) { // 연결이 비 정상 종료되였을 경우
			// mBound stays true here, so unbindService still releases the binding afterwards.
			mRemoteService = null;
		}
	};
}
