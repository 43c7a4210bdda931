/*
 * Runnable that handles one pending connection error, but only while its callback is started. It
 * launches the result's own resolution if there is one. Otherwise it shows an error dialog when
 * the availability helper has a resolution intent for the code, or an updating dialog for error
 * code 18. In every remaining case it reports failure to the callback.
 */
package com.norsania.mi.ocr;

import android.app.Dialog;
import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiActivity;

import java.util.Objects;

/**
 * 구글서비스 상태에 따라 구글서비스 호출결과를 처리한다.
 *
 */
public final class ConnectionResultHandler implements Runnable
{
	public final ConnectionErrorCallback callback;
	public final PendingConnectionError error;

	public ConnectionResultHandler(ConnectionErrorCallback callback, PendingConnectionError error)
	{
		// callback is dereferenced throughout run, so null is rejected here; error is not checked,
		// yet run dereferences it.
		Objects.requireNonNull(callback);
		this.callback = callback;
		this.error = error;
	}

	@Override
	public final void run()
	{
		// 시작된 상태에서만 처리한다
		if (!this.callback.started)
			return;

		PendingConnectionError error = this.error;
		ConnectionStatus result = error.getResult();	// 구글서비스 호출결과를 가져와서
		if (result.hasResolution())			// 해결 방법이 있는 경우
		{
			ConnectionErrorCallback callback = this.callback;
			// Launched with request code 1, after the resolution has been null-checked and cast to
			// PendingIntent.
			callback.fragment.startActivityForResult(GoogleApiActivity.a(callback.getActivity(), (PendingIntent) NullChecks.checkNotNull(result.getResolution()), error.getClientId(), false), 1);
		}
		else
		{
			ApiAvailability api = this.callback.availability;
			// 오류가 복구가능하면
			if (api.getErrorResolutionIntent(this.callback.getActivity(), result.getErrorCode(), null) != null)
			{
				api.showErrorDialogFragment(this.callback.getActivity(), this.callback.fragment, result.getErrorCode(), 2, this.callback);
			}
			else if (result.getErrorCode() == 18)   // 오류 코드가 18이면 대화상자를 띄우고 콜백을 등록한다
			{
				Dialog dialog = api.showUpdatingDialog(this.callback.getActivity(), this.callback);
				api.registerUpdateCallback(this.callback.getActivity().getApplicationContext(), new UpdateDialogCallback(this, dialog));
			}
			else
				this.callback.onFailure(result, error.getClientId());
		}
	}
}
