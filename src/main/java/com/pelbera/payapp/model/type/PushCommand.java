/*
 * Converts push command strings into enum constants and supplies a localized title for payment
 * pushes. getType matches a raw string against each constant's value, and getTitle looks up string
 * resources through the given Context.
 */
package com.pelbera.payapp.model.type;

import android.content.Context;

import com.pelbera.payapp.R;

public enum PushCommand {
    PAY_COMPLETE("payComplete"),
    PAY_CANCEL("payCancel"),
    MESSAGE("message"),
    ;

    private String val;

    PushCommand(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }

    /**
     * MESSAGE has no title resource, so it yields an empty string rather than null.
     */
    public String getTitle(Context context){
        String str = "";
        if(this == PushCommand.PAY_COMPLETE)
            str = context.getString(R.string.completeAccount);
        else if(this == PushCommand.PAY_CANCEL)
            str = context.getString(R.string.cancelAccountMent);

        return str;
    }

    /**
     * Matching is exact and case-sensitive, and any unknown value, including null, returns null,
     * so callers must check the result before using it.
     */
    public static PushCommand getType(final String value) {
        if(PushCommand.PAY_COMPLETE.getVal().equals(value))
            return PushCommand.PAY_COMPLETE;
        else if(PushCommand.PAY_CANCEL.getVal().equals(value))
            return PushCommand.PAY_CANCEL;
        else if(PushCommand.MESSAGE.getVal().equals(value))
            return PushCommand.MESSAGE;
        else
            return null;
    }
}
