/*
 * Keeps one shared list of device contacts that have phone numbers, and tracks which of them are
 * checked. A static Rx subject tells screens when this holder changes. Until setInit runs, the
 * master list is empty. After that, its rows carry the checked flags that selectCheck, delete,
 * allUnCheck and getSelectData read or change. A keyword search queries the phone book again and
 * copies each flag from the master list onto the new rows, matching on both number and name.
 * observStart swaps in a fresh subject, call pushes this object to its subscribers, and observEnd
 * completes the stream.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.embed.PhoneBookData;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

@Singleton
public class SubAccountManyRegistSingleton extends Observable {

    /**
     * Static and reassigned by observStart, so a subscriber on an earlier subject gets no later
     * call emissions once the subject is replaced.
     */
    public static PublishSubject<SubAccountManyRegistSingleton> subject = PublishSubject.create();
    Context context;

    /**
     * Master list that holds the selection; setInit replaces it with new unchecked rows, which
     * drops any earlier selection.
     */
    private List<PhoneBookData> originPhoneBookData = new ArrayList<>();

    /**
     * The search rows are separate objects from the master rows, so checking one here has no
     * effect until selectCheck copies the flag back.
     */
    private List<PhoneBookData> searchPhoneBookData = new ArrayList<>();

    @Inject
    public SubAccountManyRegistSingleton(Context context) {
        this.context = context;
    }

    public void call() {
        if (getSubject() != null) {
            getSubject().onNext(this);
        }
    }

    public static PublishSubject getSubject() {
        return subject;
    }

    /**
     * When there are subscribers, the old subject is completed first, so they get onCompleted
     * rather than silently losing the stream; both branches end with a new subject.
     */
    public static void observStart() {
        if (!getSubject().hasObservers()) {
            subject = PublishSubject.create();
        } else {
            subject.onCompleted();
            subject = PublishSubject.create();
        }
    }

    /**
     * The subject is completed but not replaced, and a completed PublishSubject drops later
     * onNext, so call reaches no one until observStart runs again.
     */
    public static void observEnd() {
        if (getSubject().hasObservers()) {
            subject.onCompleted();
        }
    }

    public void setInit(){
        // An empty keyword makes the LIKE pattern %%, which matches any name.
        originPhoneBookData = getPhoneListData("");
        searchPhoneBookData.clear();
    }

    public List<PhoneBookData> getPhoneBookList(String keyword){
        if(StrLib.isEmptyStr(keyword)){
            // Returns the master list itself, not a copy, so flags set on these rows change the
            // selection directly.
            return originPhoneBookData;
        }else{
            searchPhoneBookData = getPhoneListData(keyword);
            // Must come after the query, because every new row starts unchecked.
            originCheckToSearchData();
            return searchPhoneBookData;
        }
    }

    private void originCheckToSearchData(){
        for(PhoneBookData origin : originPhoneBookData){
            for(PhoneBookData search : searchPhoneBookData){
                // If several master rows match one search row, the last in master order decides
                // its flag.
                if(origin.getPhoneNo().equals(search.getPhoneNo()) && origin.getName().equals(search.getName())){
                    search.setChecked(origin.isChecked());
                }
            }
        }
    }

    public void selectCheck(PhoneBookData data){
        for(PhoneBookData d: originPhoneBookData){
            // Example: data named A with number 1234 and checked true sets true on every master
            // row with exactly that name and number; if no row matches, nothing changes.
            if(d.getPhoneNo().equals(data.getPhoneNo()) && d.getName().equals(data.getName())){
                d.setChecked(data.isChecked());
            }
        }
    }


    public void delete(PhoneBookData data){
        for(int i=0; i<originPhoneBookData.size();i++){
            if(originPhoneBookData.get(i).getPhoneNo().equals(data.getPhoneNo())
                    && originPhoneBookData.get(i).getName().equals(data.getName())){
                // Unchecks rather than removes, so the row stays listed and can be selected again.
                originPhoneBookData.get(i).setChecked(false);
            }
        }
    }

    /**
     * 선택된 데이터 반환
     */
    public List<PhoneBookData> getSelectData(){
        // A new list of the same row objects, in master order (by display name), so changes to
        // these rows affect the master list.
        List<PhoneBookData> list = new ArrayList<>();
        for(PhoneBookData d : originPhoneBookData){
            if(d.isChecked()){
                list.add(d);
            }
        }
        return list;
    }

    /**
     * 전체 선택해제
     */
    public void allUnCheck(){
        // Only the master rows are cleared; rows from the last search keep their flags until the
        // next search copies them again.
        for(PhoneBookData d : originPhoneBookData){
            d.setChecked(false);
        }
    }

    /**
     * 연락처 리스트 추출
     */
    private List<PhoneBookData> getPhoneListData(String keyword){
        List<PhoneBookData> phoneBookDataList = new ArrayList<>();

        // The column order sets the cursor indexes read below: 0 is the name, 1 the number.
        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };
        String order = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC";

        String sel = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + "=1 AND " +
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ? ";
        // Gives a substring match: keyword ab becomes %ab% and matches Cab; a % or _ inside the
        // keyword still acts as a wildcard.
        String[] selArgs = new String[] { "%" + keyword + "%" };


        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, sel, selArgs, order);

        try {
            // The Phone table has one row per number, so a contact with two numbers gives two
            // entries with the same name.
            while (cursor.moveToNext()){
                PhoneBookData phoneBookData = new PhoneBookData();
                phoneBookData.setName(cursor.getString(0));
                // Only hyphens are removed: 12-34 becomes 1234, while spaces and brackets stay.
                phoneBookData.setPhoneNo(cursor.getString(1).replace("-",""));
                phoneBookData.setChecked(false);
                phoneBookDataList.add(phoneBookData);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }

        return phoneBookDataList;
    }
}
