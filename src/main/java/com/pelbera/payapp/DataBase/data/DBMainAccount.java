package com.pelbera.payapp.DataBase.data;

import android.content.Context;

import com.pelbera.payapp.lib.AESECBCrypt;

/**
 * One row of MainAccountTable: a saved seller account of the account switcher.
 */
public class DBMainAccount {

    private int idx;
    private String groupId;
    private String userId;
    private String pw;
    private String phone;
    private String hash;
    private String inserDate;

    public int getIdx() { return idx; }
    public void setIdx(int idx) { this.idx = idx; }

    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public String getPw() { return pw; }
    public void setPw(String pw) { this.pw = pw; }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }

    public String getHash() { return hash; }
    public void setHash(String hash) { this.hash = hash; }

    public String getInserDate() { return inserDate; }
    public void setInserDate(String inserDate) { this.inserDate = inserDate; }

    /** The stored password decrypted with AESECBCrypt; "" when none is stored or it cannot be decrypted. */
    public String getDecryptPw(Context context) {
        if (pw == null || pw.isEmpty()) return "";
        try {
            return AESECBCrypt.decrypt(context, pw);
        } catch (Exception e) {
            return "";
        }
    }
}
