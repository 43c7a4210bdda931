/*
 * Base row for a list of remote payment requests: keeps the Context it was built with and holds
 * the theme controller and phone TextView that MultiReqRemotePaymentAdapterView_ fills in.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.widget.TextView;

import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

public class MultiReqRemotePaymentAdapterView extends BaseJWLinearLayout {
    Context context;
    ThemeController themeController;
    TextView phoneTv;

    public MultiReqRemotePaymentAdapterView(Context context) {
        super(context);
        this.context = context;
    }

    public interface IEventListener {
    }
}
