/*
 * Pushes itself, carrying selectIndex, to RxJava subscribers through one static PublishSubject.
 * observStart replaces the subject, so subscribers must call getSubject after observStart or they
 * stay attached to the old one. observEnd completes the current subject.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

@Singleton
public class SimpleObserverSingleton extends Observable {
    Context context;
    Integer selectIndex;
    public static PublishSubject<SimpleObserverSingleton> subject = PublishSubject.create();

    @Inject
    public SimpleObserverSingleton(Context context) {
        this.context = context;
    }

    public void call(){
         if (getSubject() != null) {
             getSubject().onNext(this);
         }
    }

    public static PublishSubject getSubject() {
        return subject;
    }

    public static void observStart(){
        if (!getSubject().hasObservers()) {
            // Whenever there are observers, the old subject is completed before being replaced, so
            // their subscriptions end.
            subject = PublishSubject.create();
        }else{
            subject.onCompleted();
            subject = PublishSubject.create();

        }

    }
    public static void observEnd(){
         if(getSubject().hasObservers()){

             subject.onCompleted();
         }
    }

    /**
     * Unboxes selectIndex, so calling it before setSelectIndex throws NullPointerException.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
